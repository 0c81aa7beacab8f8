package com.tortetro.service.widget.countdownview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Counts down the time left, shown as "d天HH:mm:ss" (the day part only when there are whole days),
 * and stops at zero.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER
    }

    private val handler = Handler(Looper.getMainLooper())
    private var endAt = 0L
    private var running = false

    /** Time left in milliseconds, as last shown. */
    var remainTime = 0L
        private set

    private val tick = object : Runnable {
        override fun run() {
            remainTime = (endAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            textView.text = format(remainTime)
            if (remainTime > 0) handler.postDelayed(this, 1000L - remainTime % 1000L)
        }
    }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Starts counting down from [millis]; a running count is replaced. */
    fun start(millis: Long) {
        handler.removeCallbacks(tick)
        endAt = SystemClock.elapsedRealtime() + millis.coerceAtLeast(0L)
        running = true
        tick.run()
    }

    /** Stops the count, leaving the last time shown. */
    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            handler.removeCallbacks(tick)
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(tick)
    }

    companion object {
        @JvmStatic
        fun format(millis: Long): String {
            val totalSeconds = millis / 1000
            val days = totalSeconds / 86400
            val hours = totalSeconds % 86400 / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            val hms = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            return if (days > 0) "${days}天$hms" else hms
        }
    }
}
