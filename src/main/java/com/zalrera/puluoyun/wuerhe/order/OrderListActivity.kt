/*
 * Shows the order list screen, backed by an OrderListViewModel from Koin and the
 * activity_order_list layout. Unlike the detail screens, it has no start helper and keeps the base
 * class's status bar settings.
 */
package com.zalrera.puluoyun.wuerhe.order

import android.os.Bundle

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.order.vm.OrderListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityOrderListBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderListActivity : BaseVMActivity<OrderListViewModel, ActivityOrderListBinding>() {
    override fun initVM(): OrderListViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_order_list

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }
}
