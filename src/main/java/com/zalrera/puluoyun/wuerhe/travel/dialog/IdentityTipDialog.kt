/*
 * Shows a popup that displays only the fixed identity-tip layout, with no behaviour of its own.
 */
package com.zalrera.puluoyun.wuerhe.travel.dialog

import android.content.Context
import com.zalrera.puluoyun.wuerhe.R
import razerdp.basepopup.BasePopupWindow

class IdentityTipDialog(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_identity_tip)
    }
}
