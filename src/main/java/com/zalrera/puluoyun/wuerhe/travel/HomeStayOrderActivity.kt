/*
 * Shows the home-stay order layout and opens the order detail screen when the pay view is tapped.
 * The view model is created through Koin, but no data is loaded or observed. The start method is
 * the entry point and passes no extras.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.order.HomeStayOrderDetailActivity
import com.zalrera.puluoyun.wuerhe.travel.vm.HomeStayOrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.HomeStayOrderBinding
import com.zalrera.puluoyun.wuerhe.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeStayOrderActivity : BaseVMActivity<HomeStayOrderViewModel, HomeStayOrderBinding>() {

    override fun initVM(): HomeStayOrderViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.home_stay_order

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tapping pay here only navigates to the detail screen. This listener does no payment work
        // of its own.
        mBinding.tvPay.clickWithTrigger {
            HomeStayOrderDetailActivity.start(this)
        }
    }

    override fun startObserve() {
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeStayOrderActivity::class.java))
        }
    }
}
