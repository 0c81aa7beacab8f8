/*
 * Order-entry screen: the pay button opens a payment dialog, and the add button only shows a short
 * "stay tuned" toast. The shared flight view model comes from Koin, and the data and observer
 * hooks are empty.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.zalrera.puluoyun.wuerhe.order.dialog.PayDialog
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityEnterOrderBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterOrderActivity : BaseVMActivity<FlightViewModel, ActivityEnterOrderBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvPay.clickWithTrigger {
            // Each accepted tap builds a new PayDialog tied to this activity.
            PayDialog(this).show()
        }
        mBinding.tvAdd.clickWithTrigger {
            ToastUtils.showShort("敬请期待")
        }
    }

    override fun initVM(): FlightViewModel {
        return getViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_enter_order
    }

    override fun startObserve() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with a bare intent and no extras, so the screen receives no order data from
            // its caller.
            context.startActivity(Intent(context, EnterOrderActivity::class.java))
        }
    }
}
