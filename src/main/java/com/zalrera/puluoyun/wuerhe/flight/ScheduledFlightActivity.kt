/*
 * Shows a scheduled flight screen. Tapping the month label opens a calendar dialog, and a
 * RecyclerView is filled from a fixed list of items. The adapter is created as a field when the
 * activity is constructed, then filled and attached in initView. The start helper passes no
 * extras.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.adapter.ScheduledFlightAdapter
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.calendarview.CalendarViewDialog
import com.tortetro.urho.databinding.ActivityScheduledFlightBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScheduledFlightActivity : BaseVMActivity<FlightViewModel, ActivityScheduledFlightBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScheduledFlightActivity::class.java))
        }
    }

    /**
     * The adapter is created before the layout exists, so it is ready when initView attaches it.
     */
    val scheduledFlightAdapter = ScheduledFlightAdapter()

    override fun initVM(): FlightViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvMonth.clickWithTrigger {
            // A new calendar dialog is created on every tap.
            CalendarViewDialog(this).show()
        }

        // apply fills the adapter before the RecyclerView receives it, so the list already has its
        // items when it is first attached.
        mBinding.rvFlightInfoList.adapter = scheduledFlightAdapter.apply {
            // The list mixes String and Int values, so mutableListOf infers a shared supertype and
            // the adapter's item type must accept both. There are six items: a String, three 3s, a
            // second String, and a 2.
            setNewInstance(mutableListOf("通航固定航班", 3, 3, 3, "私人包机", 2))
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_scheduled_flight

    override fun startObserve() {

    }
}
