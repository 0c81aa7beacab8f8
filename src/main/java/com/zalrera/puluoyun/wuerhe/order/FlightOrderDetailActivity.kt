/*
 * Shows a flight order detail screen. The base activity gets an OrderViewModel from Koin and the
 * activity_order_detail layout. The screen is launched through start.
 */
package com.zalrera.puluoyun.wuerhe.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.order.vm.OrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityOrderDetailBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class FlightOrderDetailActivity : BaseVMActivity<OrderViewModel, ActivityOrderDetailBinding>() {
    override fun initVM(): OrderViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_order_detail

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    /**
     * This screen supplies a colour resource for the status bar and opts out of fitting system
     * windows.
     */
    override fun statusBarColor(): Int = R.color.c00FF0000

    override fun fitsSystemWindows(): Boolean = false

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,FlightOrderDetailActivity::class.java))
        }
    }
}
