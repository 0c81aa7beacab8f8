/*
 * A screen with four text tabs over one fragment container. Selecting a tab replaces the
 * container's fragment with a new instance for that position. The first tab's fragment is shown
 * explicitly, but only on a fresh start. initData calls the view model once for each of the types
 * 0, 1 and 2.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.DynamicCommentFragment
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.DynamicFollowFragment
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.DynamicLikeAndFavFragment
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.MyDynamicFragment
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.urho.databinding.ActivityMyDynamicBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * My notifications: all of them (this month and earlier), then comments, follows, and likes and
 * collections, one tab each.
 */
class MyDynamicActivity : BaseBindingActivity<ActivityMyDynamicBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDynamicActivity::class.java))
        }
    }

    /**
     * The order must match the positions in show: 0 all, 1 comments, 2 follows, 3 likes and
     * collections.
     */
    private val tabs = listOf("全部", "评论", "关注", "赞和收藏")

    override fun provideLayoutId(): Int = R.layout.activity_my_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab triggers nothing; the explicit show(0) below covers the first fragment.
        tabs.forEach { mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it)) }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selection builds a new fragment instance, so switching away and back reloads a
            // tab instead of keeping its state.
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This is skipped on recreation because the fragment manager restores the fragment that
        // was in flContainer.
        if (savedInstanceState == null) show(0)
    }

    private fun show(position: Int) {
        // Any position other than 1 to 3 falls back to the all-notifications fragment, as position
        // 0 does.
        val fragment: Fragment = when (position) {
            1 -> DynamicCommentFragment.newInstance()
            2 -> DynamicFollowFragment.newInstance()
            3 -> DynamicLikeAndFavFragment.newInstance()
            else -> MyDynamicFragment.newInstance()
        }
        // replace removes whatever is in flContainer. The transaction is not added to the back
        // stack, so back leaves the screen instead of stepping through tabs.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 全部 shows every type (0 follow, 1 comment, 2 like and favourite): mark them read.
        val viewModel = getViewModel<MyDynamicViewModel>()
        listOf(0, 1, 2).forEach { viewModel.updateDynamicUnreadType(it) }
    }
}
