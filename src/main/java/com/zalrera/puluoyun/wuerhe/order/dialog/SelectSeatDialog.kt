/*
 * Shows the seat selection layout in a bottom dialog. Its confirm button only shows a short "敬请期待"
 * toast and neither stores a choice nor dismisses the dialog.
 */
package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context
import android.os.Bundle

import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.dialog.BaseBottomDialog
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView

class SelectSeatDialog(context: Context) : BaseBottomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_seat)
        // The confirm id comes from com.tortetro.urho.R, not the module R imported above.
        findViewById<CornerTextView>(com.tortetro.urho.R.id.tvConfirm).clickWithTrigger {
            ToastUtils.showShort("敬请期待")
        }
    }
}
