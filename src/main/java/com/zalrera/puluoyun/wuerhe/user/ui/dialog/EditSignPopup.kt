/*
 * Shows a centered popup for editing a sign: the field is prefilled with the current value and
 * opens the keyboard, and confirm hands the trimmed text to the listener.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.showSoftInput
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupEditSignBinding
import razerdp.basepopup.BasePopupWindow

class EditSignPopup(
    context: Context,
    val sign: String,
    val listener: (String) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_edit_sign)
        setPopupGravity(Gravity.CENTER)
        setAutoShowKeyboard(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupEditSignBinding.bind(contentView)
        binding.etSign.setText(sign)
        binding.etSign.showSoftInput()
        binding.tvConfirm.clickWithTrigger {
            // Trimming first means "  hi " reaches the listener as "hi", and input of only spaces
            // counts as empty, so a toast is shown and the popup stays open.
            val inputSign = binding.etSign.text.trim().toString()
            if (inputSign.isNotBlank()) {
                listener(inputSign)
                dismiss()
            } else ToastUtils.showShort("请输入个人签名")
        }
    }
}
