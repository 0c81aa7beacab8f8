/*
 * Shows a bottom popup that lets the user switch a note between public and private. Its labels are
 * picked from the current publicState. The confirm button runs the block from setStateListener and
 * then dismisses. The block receives no argument, so the caller must already know which state to
 * apply.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupPublicStateSettingBinding
import razerdp.basepopup.BasePopupWindow

class NotePublicStateSettingDialog(context: Context, private val publicState: Boolean) :
    BasePopupWindow(context) {


    /**
     * Stays a no-op until setStateListener sets it, so confirming with no listener only closes the
     * popup.
     */
    private var setState: () -> Unit = {}

    init {
        setContentView(R.layout.popup_public_state_setting)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.library_resource_ct_30_000000
            )
        )
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        PopupPublicStateSettingBinding.bind(contentView).apply {
            // When publicState is true, the button offers 仅自己可见 (hide the note). When it is false,
            // the button offers 公开 (make it public).
            tvStateSet.text = if (publicState) "仅自己可见" else "公开"
            tvTitle.text = if (publicState) "将笔记设置为隐藏" else "将笔记设置为公开"
            tvStateSet.clickWithTrigger {
                setState()
                dismiss()
            }
            tvCancel.clickWithTrigger {
                dismiss()
            }
        }
    }

    fun setStateListener(block: () -> Unit) {
        setState = block
    }

}
