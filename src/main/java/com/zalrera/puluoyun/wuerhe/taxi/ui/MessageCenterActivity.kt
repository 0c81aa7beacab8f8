/*
 * Message centre screen that places ServiceMessageFragment and AnnouncementFragment, in that
 * order, in a ViewPager2 linked to a tab layout through ViewPager2Delegate. It calls
 * NotificationUtils.cancelAll each time it opens, and the title bar's right text opens
 * TaxiOrderListActivity.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.NotificationUtils
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.wrap.adapter.SimpleViewPager2FragmentStateAdapter
import com.tortetro.urho.databinding.ActivityMessageCenterBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 消息中心
 */
class MessageCenterActivity : BaseVMActivity<MessageViewModel, ActivityMessageCenterBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        intent.getStringExtra("orderNo")
        // Only used below to pick the first page; cancelAll runs whatever its value.
        val id = intent.getIntExtra("id", 0)
        NotificationUtils.cancelAll()

        mBinding.vp2.adapter = SimpleViewPager2FragmentStateAdapter(
            this,
            listOf(
                ServiceMessageFragment.newInstance(),
                AnnouncementFragment.newInstance()
            )
        )

        ViewPager2Delegate.install(mBinding.vp2, mBinding.tabLayout, false)

        if (id > 0) {
            // A positive id jumps to the service message page at index 0, with no scroll
            // animation.
            mBinding.vp2.setCurrentItem(0, false)
        }

        mBinding.titleBar.setOnRightTextClickListener {
            TaxiOrderListActivity.start(this)
        }
    }

    override fun initVM(): MessageViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun provideLayoutId(): Int = R.layout.activity_message_center

    override fun startObserve() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are added, so id stays 0 and the page selection in initView is skipped.
            context.startActivity(Intent(context, MessageCenterActivity::class.java))
        }
    }
}
