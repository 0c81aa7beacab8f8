package com.tortetro.service.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tortetro.service.R

/**
 * Text view whose compound drawables all get one shared size, drawableWidth by drawableHeight in
 * pixels; a size not given (0) is the drawable's own.
 */
class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var leftDrawable: Drawable? = null
    private var drawableRight: Drawable? = null
    private var drawableTop: Drawable? = null
    private var drawableBottom: Drawable? = null
    var drawableWidth = 0
    var drawableHeight = 0

    init {
        // 获取自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        // Only attributes set in XML are visited, so unset drawables stay null and unset sizes
        // stay 0.
        for (i in 0 until array.indexCount) {
            val atr = array.getIndex(i)
            when (atr) {
                R.styleable.DrawableTextView_drawableRight -> {
                    drawableRight = array.getDrawable(atr)
                }
                R.styleable.DrawableTextView_drawableLeft -> {
                    leftDrawable = array.getDrawable(atr)
                }

                R.styleable.DrawableTextView_drawableTop -> {
                    drawableTop = array.getDrawable(atr)
                }

                R.styleable.DrawableTextView_drawableBottom -> {
                    drawableBottom = array.getDrawable(atr)
                }

                R.styleable.DrawableTextView_drawableWidth -> {
                    drawableWidth = array.getDimensionPixelSize(atr, 0)
                }

                R.styleable.DrawableTextView_drawableHeight -> {
                    drawableHeight = array.getDimensionPixelSize(atr, 0)
                }
            }
        }
        // Recycled after the last read; the typed array must not be used after this.
        array.recycle()
        //设置四个方向Drawable的宽高
        leftDrawable?.fit()
        drawableRight?.fit()
        drawableTop?.fit()
        drawableBottom?.fit()
        // Argument order is left, top, right, bottom. With none of them given, the android:
        // drawables of the layout stay.
        if (leftDrawable != null || drawableTop != null || drawableRight != null || drawableBottom != null)
            setCompoundDrawables(leftDrawable, drawableTop, drawableRight, drawableBottom)
    }

    private fun Drawable.fit() = setBounds(0, 0, if (drawableWidth > 0) drawableWidth else intrinsicWidth,
        if (drawableHeight > 0) drawableHeight else intrinsicHeight)


    /**
     * Null removes the left drawable and keeps the others. Bounds use the current size (else the
     * drawable's own), so set drawableWidth and drawableHeight first; changing them later does not
     * resize drawables already set.
     */
    fun setDrawableLeft(drawable: Drawable?) {
        leftDrawable = drawable
        leftDrawable?.fit()
        setCompoundDrawables(leftDrawable, drawableTop, drawableRight, drawableBottom)
    }

    fun setDrawableLeft(@DrawableRes drawableId: Int) {
        setDrawableLeft(ContextCompat.getDrawable(context, drawableId))
    }

    fun setDrawableTop(@DrawableRes drawableId: Int) {
        drawableTop = ContextCompat.getDrawable(context, drawableId)
        drawableTop?.fit()
        setCompoundDrawables(leftDrawable, drawableTop, drawableRight, drawableBottom)
    }

    fun setDrawableRight(@DrawableRes drawableId: Int) {
        drawableRight = ContextCompat.getDrawable(context, drawableId)
        drawableRight?.fit()
        setCompoundDrawables(leftDrawable, drawableTop, drawableRight, drawableBottom)
    }
}
