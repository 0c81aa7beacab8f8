/*
 * Shows a centered popup with a date picker; confirm passes the picker's selected Calendar to the
 * listener and then closes the popup.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupSelectBirthdayBinding
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

class SelectBirthdayPopup(
    context: Context,
    private val listener: (Calendar) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_select_birthday)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupSelectBirthdayBinding.bind(contentView)
        binding.tvConfirm.clickWithTrigger {
            // The date is read only at confirm time, so the listener gets whatever the picker
            // shows then; closing the popup any other way does not call the listener.
            val calendar = binding.datePickerView.selectedDate
            listener.invoke(calendar)
            dismiss()
        }
    }
}
