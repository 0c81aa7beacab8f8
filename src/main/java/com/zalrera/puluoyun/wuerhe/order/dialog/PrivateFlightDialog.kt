/*
 * Bottom dialog for a private flight that inflates dialog_private_flight. Its pay button opens a
 * SelectSeatDialog with the same context and then dismisses this dialog, so the seat dialog takes
 * its place.
 */
package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context
import android.os.Bundle

import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.dialog.BaseBottomDialog
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView

class PrivateFlightDialog(context: Context) : BaseBottomDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_private_flight)
        findViewById<CornerTextView>(com.tortetro.urho.R.id.tvPay).clickWithTrigger {
            SelectSeatDialog(context).show()
            dismiss()
        }
    }
}
