/*
 * Shows a popup at the bottom of the screen with cancel and delete actions. Cancel dismisses the
 * popup, and delete runs the block stored by deleteClick, which is an empty block by default.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupDeleteTipBinding
import razerdp.basepopup.BasePopupWindow

class DeleteTipDialog(context: Context) : BasePopupWindow(context) {

    private var deleteBlock: () -> Unit

    init {
        setContentView(R.layout.popup_delete_tip)

        setPopupGravity(Gravity.BOTTOM)

        deleteBlock = {}
    }

    override fun onViewCreated(contentView: View) {

        super.onViewCreated(contentView)

        PopupDeleteTipBinding.bind(contentView).apply {
            tvCancel.clickWithTrigger {
                dismiss()
            }

            tvDelete.clickWithTrigger {
                // The block is read when the click happens, so deleteClick can be called before or
                // after the popup is shown. This click does not dismiss the popup.
                deleteBlock()
            }
        }
    }

    fun deleteClick(block: () -> Unit) {
        this.deleteBlock = block
    }
}
