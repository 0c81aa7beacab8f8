package com.tortetro.service.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tortetro.service.R

/**
 * A route label: departure on the left, an arrow, destination on the right.
 */
class ArriveLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView: TextView
    private val arrowView: TextView
    private val rightView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArriveLocationView)
        val color = a.getColor(R.styleable.ArriveLocationView_alv_textColor, Color.parseColor("#333333"))
        val size = a.getDimension(
            R.styleable.ArriveLocationView_alv_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        )
        val left = a.getString(R.styleable.ArriveLocationView_alv_leftText)
        val right = a.getString(R.styleable.ArriveLocationView_alv_rightText)
        a.recycle()
        fun label(text: String?) = TextView(context).apply {
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            this.text = text
        }
        leftView = label(left)
        arrowView = label("→").apply {
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(pad, 0, pad, 0)
        }
        rightView = label(right)
        addView(leftView)
        addView(arrowView)
        addView(rightView)
    }

    fun setLeftText(text: CharSequence?) {
        leftView.text = text
    }

    fun setRightText(text: CharSequence?) {
        rightView.text = text
    }
}
