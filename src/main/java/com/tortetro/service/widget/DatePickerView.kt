package com.tortetro.service.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import com.tortetro.service.R
import java.util.Calendar

/**
 * Picks a day and a time of day. startDate is the earliest day offered; selectedDate is what the
 * pickers show, read as a new Calendar each time, in whole minutes.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // Wheels (spinner mode), each half the height: a calendar would fill a popup's box and leave
    // the time none.
    private val datePicker = DatePicker(context, null, 0, android.R.style.Widget_DatePicker)
    private val timePicker = TimePicker(context, null, 0, R.style.TimePickerSpinner).apply { setIs24HourView(true) }

    init {
        orientation = VERTICAL
        addView(datePicker, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(timePicker, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    var startDate: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            datePicker.minDate = value.timeInMillis - 1000
        }

    init {
        datePicker.minDate = startDate.timeInMillis - 1000
    }

    var selectedDate: Calendar
        get() = Calendar.getInstance().apply {
            set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
            set(Calendar.MILLISECOND, 0)
        }
        set(value) {
            datePicker.updateDate(value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH))
            timePicker.hour = value.get(Calendar.HOUR_OF_DAY)
            timePicker.minute = value.get(Calendar.MINUTE)
        }
}
