/*
 * A centred dialog built in code from a title, a hint and two tappable texts. Each tap is
 * forwarded to the listener's onRecollect or onReturn. Neither tap dismisses the dialog here, so
 * the listener decides when to close it. With no listener set, the taps do nothing.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tortetro.service.base.dialog.BaseCenterDialog

/**
 * Shown when the face collection timed out: collect again, or return.
 */
class TimeoutDialog(context: Context) : BaseCenterDialog(context) {

    interface OnTimeoutDialogClickListener {
        fun onRecollect()
        fun onReturn()
    }

    private var listener: OnTimeoutDialogClickListener? = null

    fun setDialogListener(listener: OnTimeoutDialogClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pixels per dp, used to convert every size below; on a density 3 screen, 12 dp becomes 36
        // px.
        val dp = context.resources.displayMetrics.density
        // Local factory that gives every line centred text and 12 dp top and bottom padding, which
        // also sets the two buttons' tap height.
        fun text(value: String, sp: Float, color: Int) = TextView(context).apply {
            text = value
            gravity = Gravity.CENTER
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
            setPadding(0, (12 * dp).toInt(), 0, (12 * dp).toInt())
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A white background with 12 dp rounded corners.
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * dp
            }
            setPadding((24 * dp).toInt(), (16 * dp).toInt(), (24 * dp).toInt(), (8 * dp).toInt())
            addView(text("人脸采集超时", 17f, Color.parseColor("#333333")))
            addView(text("请保持正脸对准屏幕，光线充足", 14f, Color.parseColor("#666666")))
            addView(text("重新采集", 16f, Color.parseColor("#44C6B3")).apply {
                setOnClickListener { listener?.onRecollect() }
            }, LinearLayout.LayoutParams((240 * dp).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(text("返回", 16f, Color.parseColor("#999999")).apply {
                setOnClickListener { listener?.onReturn() }
            })
        })
    }
}
