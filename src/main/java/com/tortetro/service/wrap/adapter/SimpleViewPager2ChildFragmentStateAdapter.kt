package com.tortetro.service.wrap.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a fixed list of child fragments, hosted by a fragment.
 */
class SimpleViewPager2ChildFragmentStateAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>,
    private val titles: List<String> = emptyList()
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getPageTitle(position: Int): String = titles.getOrElse(position) { "" }
}
