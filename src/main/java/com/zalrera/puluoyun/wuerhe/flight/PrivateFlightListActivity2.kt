/*
 * Shows a second private flight list screen that works like PrivateFlightListActivity but inflates
 * activity_private_flight_list2 through its own binding class. Its start helper puts an Int under
 * "position", and tapping slFlight opens PrivateFlightDetailActivity.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPrivateFlightList2Binding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrivateFlightListActivity2 : BaseVMActivity<FlightViewModel, ActivityPrivateFlightList2Binding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, position: Int) {
            // The Intent targets PrivateFlightListActivity2, so this helper starts only this
            // variant.
            val intent = Intent(context, PrivateFlightListActivity2::class.java)
                .putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun initVM(): FlightViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.slFlight.clickWithTrigger {
            // Each tap opens the same detail screen as the other list variants, without extras.
            PrivateFlightDetailActivity.start(this)
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_private_flight_list2

    override fun startObserve() {

    }
}
