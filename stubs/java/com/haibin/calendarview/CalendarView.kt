// Stand-in for com.haibin.calendarview.CalendarView: draws one month as a grid under a header
// (the arrows at its ends change month) and reports the tapped day to OnCalendarSelectListener.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, as it has no date range, while the library
         * calls it when a day outside its set range is chosen.
         */
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private val today = java.util.Calendar.getInstance()
    private var year = today.get(java.util.Calendar.YEAR)
    private var month = today.get(java.util.Calendar.MONTH) + 1
    private var selectedCalendar = Calendar(year, month, today.get(java.util.Calendar.DAY_OF_MONTH))
    private var listener: OnCalendarSelectListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setOnCalendarSelectListener(l: OnCalendarSelectListener?) {
        listener = l
    }

    private fun rowHeight() = width / 7f * 0.8f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(w, resolveSize((w / 7f * 0.8f * 8).toInt(), heightMeasureSpec))
    }

    /** Day-of-week column (0 = Sunday) of the month's first day, and the month's length. */
    private fun monthShape(): Pair<Int, Int> {
        val c = java.util.Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) to c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    }

    override fun onDraw(canvas: Canvas) {
        val cw = width / 7f
        val rh = rowHeight()
        val dy = (paint.textSize / 3)
        paint.color = Color.BLACK
        canvas.drawText("‹", cw / 2, rh / 2 + dy, paint)
        canvas.drawText("${year}年${month}月", width / 2f, rh / 2 + dy, paint)
        canvas.drawText("›", width - cw / 2, rh / 2 + dy, paint)
        "日一二三四五六".forEachIndexed { i, ch ->
            paint.color = Color.GRAY
            canvas.drawText(ch.toString(), cw * i + cw / 2, rh * 1.5f + dy, paint)
        }
        val (first, days) = monthShape()
        for (d in 1..days) {
            val cell = first + d - 1
            val cx = cw * (cell % 7) + cw / 2
            val cy = rh * (2 + cell / 7) + rh / 2
            val selected = selectedCalendar == Calendar(year, month, d)
            if (selected) {
                paint.color = 0xFF44C6B3.toInt()
                canvas.drawCircle(cx, cy, minOf(cw, rh) * 0.42f, paint)
            }
            paint.color = if (selected) Color.WHITE else Color.BLACK
            canvas.drawText(d.toString(), cx, cy + dy, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val col = (event.x / (width / 7f)).toInt().coerceIn(0, 6)
        val row = (event.y / rowHeight()).toInt()
        if (row == 0 && (col == 0 || col == 6)) {
            // Months change here only through the header arrows, while the library's CalendarView
            // also changes month by swiping its month pages.
            month += if (col == 0) -1 else 1
            if (month < 1) { month = 12; year-- }
            if (month > 12) { month = 1; year++ }
            invalidate()
        } else if (row >= 2) {
            val (first, days) = monthShape()
            val d = (row - 2) * 7 + col - first + 1
            if (d in 1..days) {
                selectedCalendar = Calendar(year, month, d)
                invalidate()
                listener?.onCalendarSelect(selectedCalendar, true)
            }
        }
        performClick()
        return true
    }
}
