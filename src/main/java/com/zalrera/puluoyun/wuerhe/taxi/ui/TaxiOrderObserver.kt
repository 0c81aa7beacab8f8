/*
 * Updates the TakeTaxiActivity screen whenever its observed list of taxi orders changes. Only the
 * first order is used and republished to the view model's taxiOrderLive. Any state other than
 * STATUS_PAIED shows the ordering panel; STATUS_PAIED hides the bottom sheet and starts a
 * per-second timer whose subscription is stored in the activity's disposable.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiOrderPayStatusEnum
import com.tortetro.service.util.ext.dp
import com.tortetro.urho.databinding.ActivityTakeTaxiBinding
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class TaxiOrderObserver(val activity: TakeTaxiActivity) : Observer<List<KuaiTaxiOrder>> {

    override fun onChanged(list: List<KuaiTaxiOrder>) {
        // An empty list only hides the ordering panel; the bottom sheet, map and timer are left
        // unchanged.
        if (list.isNullOrEmpty()) {
            activity.mBinding.clOrdering.gone()
            return
        }

        // Any orders after the first are ignored.
        val taxiOrder = list[0]

        activity.mViewModel.taxiOrderLive.value = taxiOrder
        if (taxiOrder.state != TaxiOrderPayStatusEnum.STATUS_PAIED.status) {
            activity.behavior.peekHeight = 320f.dp.toInt()
            activity.mBinding.clOrdering.visible()
            activity.mBinding.tvOrderStartLocation.text = taxiOrder.originName
            activity.mBinding.tvOrderEndLocation.text = taxiOrder.destinationName
        } else {
            // This must be set before the state becomes STATE_HIDDEN below, because
            // BottomSheetBehavior rejects the hidden state on a sheet that is not hideable.
            activity.behavior.isHideable = true
            val mapLayoutParams = activity.mBinding.map.layoutParams as ConstraintLayout.LayoutParams
            mapLayoutParams.bottomMargin = 100f.dp.toInt()
            // Reassigning the params makes the map lay out again with the new margin.
            activity.mBinding.map.layoutParams = mapLayoutParams
            activity.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            activity.mBinding.rlSearchingOrder.visible()
            // A null wait time is passed to the consumer as zero.
            val orderWaitTime = taxiOrder.orderWaitTime ?: 0L
            // Emit a tick every second, starting immediately
            activity.disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(Int.MAX_VALUE.toLong())
                    .dispatchIo2Main()
                    .subscribe(TakeTaxiElapsedWaitConsumer(this, orderWaitTime))
        }
    }
}
