/*
 * A bottom dialog configured through chained setters, each of which stores one value and returns
 * the dialog. onCreate builds the whole layout in code from those values: a header row with the
 * title and a text button, above a NumberPicker showing the items. Since onCreate reads the values
 * only when the dialog is first created, setters called after that have no effect on it.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.tortetro.service.base.dialog.BaseBottomDialog

/**
 * A bottom dialog with a title, a wheel of items and a confirm button; the button reports the
 * item the wheel stands on.
 */
class MyWheelViewDialog(context: Context) : BaseBottomDialog(context) {

    private var titleText = ""
    private var buttonText = "确定"
    private var buttonColor = Color.BLACK
    private var buttonSize = 16
    private var styleColor = Color.BLACK
    private var items: List<String> = emptyList()
    /**
     * Receives the wheel's index and the item string at that index.
     */
    private var listener: ((index: Int, item: String) -> Unit)? = null

    fun setTitle(title: String) = apply { titleText = title }
    fun setButtonText(text: String) = apply { buttonText = text }
    fun setButtonColor(color: Int) = apply { buttonColor = color }
    fun setButtonSize(sp: Int) = apply { buttonSize = sp }
    fun setDialogStyle(color: Int) = apply { styleColor = color }
    fun setItems(items: List<String>) = apply { this.items = items }
    fun setOnDialogItemClickListener(listener: (index: Int, item: String) -> Unit) = apply { this.listener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp in pixels, used as the header's padding on all four sides.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val wheel = NumberPicker(context).apply {
            // Blocks focus on the picker's inner text field, so values can be scrolled but not
            // typed.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = false
            // With no items the picker keeps its default range, and the button only dismisses.
            if (items.isNotEmpty()) {
                minValue = 0
                // maxValue is the last index, so three items give the range 0..2 and wheel.value
                // indexes items directly.
                maxValue = items.size - 1
                displayedValues = items.toTypedArray()
            }
        }
        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = titleText
                setTextColor(styleColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                text = buttonText
                setTextColor(buttonColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize.toFloat())
                setOnClickListener {
                    // Reports the value the wheel rests on at the moment of the tap, then always
                    // dismisses.
                    if (items.isNotEmpty()) listener?.invoke(wheel.value, items[wheel.value])
                    dismiss()
                }
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(header)
            addView(wheel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
