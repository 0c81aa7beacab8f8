/*
 * Lets the user pick a rental time in a bottom date picker whose start date is set to the current
 * time. The picker opens on a copy of selectTime, or on the current time when selectTime is null.
 * Reset returns it to that value. Confirm hands the picker's selected date to the callback set
 * through onConfirmClick.
 */
package com.zalrera.puluoyun.wuerhe.travel.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupSelectRentTimeBinding
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

class SelectRentCarTimePopup(context: Context, val selectTime: Calendar?) :
    BasePopupWindow(context) {
    /**
     * Until onConfirmClick sets it, this no-op runs.
     */
    private var confirm: (Calendar) -> Unit = {}

    init {
        setContentView(R.layout.popup_select_rent_time)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupSelectRentTimeBinding.bind(contentView)
        binding.datePickerView.startDate = Calendar.getInstance()
        binding.datePickerView.selectedDate = selectTime.getSelectTime() ?: Calendar.getInstance()
        // Passes the picker's own selectedDate object, not a copy.
        binding.tvConfirm.clickWithTrigger { confirm(binding.datePickerView.selectedDate) }
        binding.tvReset.clickWithTrigger {
            // Builds a fresh copy on every reset, so the picker never holds the caller's
            // selectTime instance.
            binding.datePickerView.selectedDate = selectTime.getSelectTime() ?: Calendar.getInstance()
        }
    }

    // Copies date and time down to seconds onto a fresh calendar
    private fun Calendar?.getSelectTime() = this?.let {
        // The milliseconds are not copied, so this field keeps the value it had at the current
        // instant.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, it.get(Calendar.YEAR))
            set(Calendar.MONTH, it.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, it.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, it.get(Calendar.MINUTE))
            set(Calendar.SECOND, it.get(Calendar.SECOND))
        }
    }

    fun onConfirmClick(block: (Calendar) -> Unit) {
        confirm = block
    }
}
