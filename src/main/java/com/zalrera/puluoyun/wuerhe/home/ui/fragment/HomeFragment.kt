/*
 * Hosts two pages, a discovery feed and a video feed, behind a tab bar. The pager cannot be
 * swiped, so only the tab bar switches pages. The bar is recoloured whenever the video screen
 * posts a VIDEO_STATUS event.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import cn.dorsavex.platform.library.util.util.ColorUtils
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.vm.HomeViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.wrap.adapter.SimpleViewPager2ChildFragmentStateAdapter
import com.tortetro.urho.databinding.FragmentHomeBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *  主页
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>() {
    override fun provideLayoutId(): Int = R.layout.fragment_home

    override fun initVM(): HomeViewModel = getViewModel()

    override fun initData() {

    }

    override fun initView() {
        // Both page fragments are created up front, and the titles pair with the fragments by
        // index.
        mBinding.vp2.adapter = SimpleViewPager2ChildFragmentStateAdapter(this, listOf(FindFragment(), VideoFragment()), listOf("发现", "视频"))
        mBinding.vp2.isUserInputEnabled = false
        mBinding.vp2.offscreenPageLimit = 3
        // The delegate ties tab taps to the ViewPager2 and page changes back to the tab highlight.
        mBinding.tabLayout.setupViewPager(ViewPager2Delegate(mBinding.vp2, mBinding.tabLayout, false))
    }

    override fun startObserve() {
        LiveEventBus.get("VIDEO_STATUS", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // A value of true makes the selected tab white, and false makes it black.
                // Unselected tabs take the paired colour resource for that case.
                mBinding.tabLayout.setTabLayoutConfig {
                    setTabSelectColor(ColorUtils.getColor(if (it) R.color.white else R.color.black))
                    setTabDeselectColor(ColorUtils.getColor(if (it) R.color.library_resource_ct_80_ffffff else R.color.library_resource_ct_20_000000))
                }
            }
    }
}
