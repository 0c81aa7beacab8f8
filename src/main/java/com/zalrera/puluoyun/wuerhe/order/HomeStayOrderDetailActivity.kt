/*
 * Shows a home-stay order detail screen backed by the same OrderViewModel type as the flight
 * detail screen. Its binding is typed only as the generic ViewDataBinding, so no layout-specific
 * views are reachable through it without a cast.
 */
package com.zalrera.puluoyun.wuerhe.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.order.vm.OrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeStayOrderDetailActivity : BaseVMActivity<OrderViewModel, ViewDataBinding>() {
    override fun initVM(): OrderViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_home_stay_order_detail

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    override fun statusBarColor(): Int = R.color.c00FF0000

    override fun fitsSystemWindows(): Boolean = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras and no new-task flag, so the context passed in should
            // be an Activity.
            context.startActivity(Intent(context, HomeStayOrderDetailActivity::class.java))
        }
    }
}
