/*
 * Reacts to a new taxi order by switching the screen from payment to waiting. It closes the pay
 * dialog, shows success in the pay-status dialog and closes it two seconds later, hides the bottom
 * sheet and sets the map's bottom margin, then shows the searching panel. A once-a-second timer is
 * then started, and TakeTaxiWaitTimeConsumer renders its ticks as the wait time. The subscription
 * is stored in the activity's disposable.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.ktx.ext.view.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.tortetro.service.util.ext.dp
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class TakeTaxiOrderObserver(val activity: TakeTaxiActivity) : Observer<KuaiTaxiOrder> {

    override fun onChanged(order: KuaiTaxiOrder) {
        activity.taxiPayDialog?.dismiss()
        // The dialog is shown only if it is hidden, so showSuccess always acts on a visible
        // dialog.
        if (!activity.payStatusDialog.isShowing)
            activity.payStatusDialog.show()
        activity.payStatusDialog.showSuccess()
        Handler().postDelayed(TakeTaxiDismissPayStatusRunnable(this), 2000)
        // The sheet must be hideable before STATE_HIDDEN is set below, or BottomSheetBehavior
        // ignores the hidden state.
        activity.behavior.isHideable = true
        (activity.mBinding.map.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 100f.dp.toInt()
        // Assigning the params back makes the map apply the changed margin.
        activity.mBinding.map.layoutParams = activity.mBinding.map.layoutParams
        activity.behavior.state = BottomSheetBehavior.STATE_HIDDEN
        activity.mBinding.rlSearchingOrder.visible()
        // Ticks start at 0 immediately, then go up by one each second.
        activity.disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Int.MAX_VALUE.toLong())
                .dispatchIo2Main()
                .subscribe(TakeTaxiWaitTimeConsumer(this))
    }
}
