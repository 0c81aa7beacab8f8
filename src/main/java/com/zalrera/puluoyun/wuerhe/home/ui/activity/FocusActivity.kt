/*
 * Shows two FocusFragment pages for one account, opened through start with uid, name and source
 * extras. initView reads those extras and sets the title bar to name. It then builds both pages
 * with the same account id, links the pager to the tab layout and jumps to the page chosen by
 * source.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.FocusFragment
import com.zalrera.puluoyun.wuerhe.home.vm.FocusViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.wrap.adapter.SimpleViewPager2FragmentStateAdapter
import com.tortetro.urho.databinding.ActivityFocusBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FocusActivity : BaseVMActivity<FocusViewModel, ActivityFocusBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, uid: String, name: String, source: Int) = context.startActivity(
            Intent(context, FocusActivity::class.java)
                .putExtra("uid", uid)
                .putExtra("name", name)
                .putExtra("source", source)
        )
    }

    override fun initVM() = getViewModel<FocusViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Missing uid or name extras become empty strings, so both fragments and the title always
        // receive a non-null value.
        val accountId = intent.getStringExtra("uid").orEmpty()
        val name = intent.getStringExtra("name").orEmpty()
        // source picks the first page shown: 0 is the first fragment and 1 the second, and a
        // missing extra defaults to 0.
        val index = intent.getIntExtra("source", 0)
        mBinding.titleBar.setTitleNavigationBarText(name)
        mBinding.vp2.apply {
            adapter = SimpleViewPager2FragmentStateAdapter(
                this@FocusActivity,
                listOf(
                    FocusFragment.newInstance(0, accountId),
                    FocusFragment.newInstance(1, accountId)
                )
            )
            // Swiping is turned off, so the page can change only through the tab layout that the
            // delegate links in the next line.
            isUserInputEnabled = false
            ViewPager2Delegate.install(this, mBinding.tabLayout)
        }
        // This runs after the adapter is set so the target page exists. Passing false jumps there
        // without a scroll animation.
        mBinding.vp2.setCurrentItem(index, false)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun startObserve() {}

    override fun provideLayoutId() = R.layout.activity_focus
}
