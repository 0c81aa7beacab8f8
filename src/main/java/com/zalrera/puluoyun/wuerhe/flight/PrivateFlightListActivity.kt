/*
 * Shows a private flight list whose slFlight entry opens PrivateFlightDetailActivity. Callers
 * launch it through start, which stores an Int under the "position" extra key. Koin resolves the
 * view model, and initView attaches the click handler.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPrivateFlightListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrivateFlightListActivity : BaseVMActivity<FlightViewModel, ActivityPrivateFlightListBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, position: Int) {
            // The key is the literal string "position", so any code that reads this value must use
            // exactly the same string.
            val intent = Intent(context, PrivateFlightListActivity::class.java)
                .putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun initVM(): FlightViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.slFlight.clickWithTrigger {
            // The detail screen is started with no extras, so the position given to this screen is
            // not passed along to it.
            PrivateFlightDetailActivity.start(this)
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_private_flight_list

    override fun startObserve() {

    }
}
