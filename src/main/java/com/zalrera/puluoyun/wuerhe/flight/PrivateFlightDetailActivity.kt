/*
 * Shows a private flight detail screen whose buy button opens a PrivateFlightDialog. Callers reach
 * it only through the static start helper, which launches it with no extras, so the screen needs
 * no input. Koin supplies the view model, provideLayoutId names the layout, and initView sets up
 * the one click handler.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.zalrera.puluoyun.wuerhe.order.dialog.PrivateFlightDialog
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPrivateFlightDetailBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrivateFlightDetailActivity : BaseVMActivity<FlightViewModel, ActivityPrivateFlightDetailBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateFlightDetailActivity::class.java))
        }
    }

    override fun initVM(): FlightViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvBuy.clickWithTrigger {
            // A new dialog is built on each click, and no field keeps a reference to it.
            PrivateFlightDialog(this).show()
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_private_flight_detail

    override fun startObserve() {

    }
}
