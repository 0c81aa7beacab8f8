/*
 * Shows a calendar in a centered dialog sized to six sevenths of the screen width. Selecting a
 * date shows a short toast of its year, month and day. The confirm button only dismisses the
 * dialog, so the selection is not passed out of this class.
 */
package com.tortetro.service.widget.calendarview

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import cn.dorsavex.platform.library.util.util.ScreenUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.tortetro.service.R
import com.tortetro.service.base.dialog.BaseCenterDialog
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView

class CalendarViewDialog(context: Context) : BaseCenterDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_view)

        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                ToastUtils.showShort("${calendar.year}年${calendar.month}月${calendar.day}日")
            }

        })

        findViewById<CornerTextView>(R.id.tvConfirm).clickWithTrigger {
            dismiss()
        }
    }

    override fun configAttrs(params: WindowManager.LayoutParams?, it: Window) {
        super.configAttrs(params, it)
        // The multiplication runs before the integer division, so a 1080 px screen gives 6480 / 7
        // = 925 px. With null params the width is left unchanged.
        params?.width = ScreenUtils.getScreenWidth() * 6/7
    }
}
