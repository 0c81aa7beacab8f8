/*
 * Bottom payment dialog that inflates dialog_payment and wires two buttons. The close icon only
 * dismisses the dialog. Confirm opens the flight order detail screen and then dismisses.
 */
package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.order.FlightOrderDetailActivity
import com.tortetro.service.base.dialog.BaseBottomDialog
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView

/**
 * 支付弹窗
 * @param context
 */
class PayDialog(context: Context) : BaseBottomDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_payment)
        // The ids come from the com.tortetro.urho R class, not this module's R. They are looked up
        // after setContentView so the views exist.
        findViewById<ImageView>(com.tortetro.urho.R.id.ivClose).clickWithTrigger {
            dismiss()
        }
        findViewById<CornerTextView>(com.tortetro.urho.R.id.tvConfirm).clickWithTrigger {
            FlightOrderDetailActivity.start(context)
            dismiss()
        }
    }
}
