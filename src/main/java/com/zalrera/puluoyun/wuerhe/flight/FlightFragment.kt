/*
 * Flight home tab that lists flight categories, opens the scheduled-flight search and a calendar
 * dialog, and lets the user pick and swap the departure and destination. The two name fields and
 * the two text views are kept in step through startIsTop, which records whether the departure view
 * is still in its top slot after the swap animation. The location pickers read this flag, and the
 * exchange button reads and flips it, so the view that shows the departure name depends on the
 * flag rather than being fixed.
 */
package com.zalrera.puluoyun.wuerhe.flight

import android.animation.ObjectAnimator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.adapter.FlightAdapter
import com.zalrera.puluoyun.wuerhe.flight.dialog.SelectLocationPopup
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.calendarview.CalendarViewDialog
import com.tortetro.urho.databinding.FragmentFlightBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.abs

class FlightFragment : BaseVMFragment<FlightViewModel, FragmentFlightBinding>() {
    /**
     * Default departure before any pick; the exchange button swaps it with endLocationName.
     */
    var startLocationName: String = "乌尔禾"
    var endLocationName: String = "那拉提"
    /**
     * Bound in initView after the click listeners are registered; the listeners read it only on
     * later taps, and by then it is set.
     */
    lateinit var startTextView: TextView
    lateinit var endTextView: TextView
    var startIsTop: Boolean = true//起飞地是否是top的TextView
    override fun initView() {
        mBinding.rvPrivateFlight.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvPrivateFlight.adapter = FlightAdapter().apply {
            // The list alternates title strings and Int values and is handed to FlightAdapter as
            // one mixed list.
            setNewInstance(mutableListOf(
                "私人包机",
                2,
                "观光专线航班",
                2,
                "其他飞行任务",
                3,
            ))
        }
        mBinding.slSearch.clickWithTrigger {
            ScheduledFlightActivity.start(requireContext())
        }
        //时间选择
        mBinding.llTime.clickWithTrigger {
            CalendarViewDialog(requireContext()).show()
        }
        mBinding.tvWeather.text = TimeUtils.getStringByNow(
            0L,
            TimeUtils.getSafeDateFormat("MM月dd日"),
            86400000
        )
        mBinding.slStartLocation.clickWithTrigger {
            SelectLocationPopup(requireContext(), {
                startLocationName = it
                // The flag picks whichever view currently shows the departure name, because a swap
                // moves the views on screen without rewriting either text.
                if (startIsTop) {
                    startTextView.text = it
                } else {
                    endTextView.text = it
                }
            }).showPopupWindow()
        }
        mBinding.slEndLocation.clickWithTrigger {
            SelectLocationPopup(requireContext(), {
                endLocationName = it
                if (startIsTop) {
                    endTextView.text = it
                } else {
                    startTextView.text = it
                }
            }).showPopupWindow()
        }
        startTextView = mBinding.etStartName
        endTextView = mBinding.etDestinationName
        mBinding.slExchange.clickWithTrigger {
            var name = endLocationName
            endLocationName = startLocationName
            startLocationName = name

            val top = mBinding.etStartName.top;
            val bottom = mBinding.etDestinationName.top
            LogUtils.e(top, bottom)
            // Distance between the two views' top edges. For example, tops of 100 and 250 give
            // 150, so each view slides exactly into the other's slot.
            var abs = abs(bottom - top).toFloat()
            if (startIsTop) {
                val anim1 = ObjectAnimator.ofFloat(startTextView, "translationY", 0F, abs);
                val anim2 = ObjectAnimator.ofFloat(endTextView, "translationY", 0F, -abs);
                anim1.duration = 400
                anim1.start()
                anim2.duration = 400
                anim2.start()
            } else {
                // On the return tap, both views animate from their swapped offsets back to 0,
                // which puts them in their layout positions again.
                val anim1 = ObjectAnimator.ofFloat(endTextView, "translationY", -abs, 0F);
                val anim2 = ObjectAnimator.ofFloat(startTextView, "translationY", abs, 0F);
                anim1.duration = 400
                anim1.start()
                anim2.duration = 400
                anim2.start()
            }
            startIsTop = !startIsTop
        }
    }

    override fun initVM(): FlightViewModel {
        return getViewModel()
    }

    override fun initData() {

    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_flight
    }

}
