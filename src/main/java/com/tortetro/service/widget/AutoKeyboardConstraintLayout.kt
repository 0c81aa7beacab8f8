package com.tortetro.service.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that, once autoScrollBottomViews() is called, lifts its bottom-anchored views
 * above the soft keyboard: while the keyboard is open, its bottom padding is the keyboard's height.
 */
class AutoKeyboardConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val basePaddingBottom = paddingBottom
    private val rect = Rect()
    private var enabled = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        val keyboard = screenHeight - rect.bottom
        // Less than a sixth of the screen is the navigation bar, not a keyboard.
        val bottom = if (keyboard > screenHeight / 6) keyboard else 0
        if (paddingBottom != basePaddingBottom + bottom) {
            setPadding(paddingLeft, paddingTop, paddingRight, basePaddingBottom + bottom)
        }
    }

    /** Starts following the keyboard; calling it again changes nothing. */
    fun autoScrollBottomViews() {
        if (enabled) return
        enabled = true
        if (isAttachedToWindow) viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (enabled) viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }
}
