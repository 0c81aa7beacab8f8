package com.tortetro.service.wrap.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a fixed list of fragments, hosted by an activity.
 */
class SimpleViewPager2FragmentStateAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
    private val titles: List<String> = emptyList()
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getPageTitle(position: Int): String = titles.getOrElse(position) { "" }
}
