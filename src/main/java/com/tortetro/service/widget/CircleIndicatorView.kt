package com.tortetro.service.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots for a pager: one per page, the selected one in the selected colour.
 */
class CircleIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var radius = 3 * density
    private var spacing = 3 * density
    private var normalColor = Color.LTGRAY
    private var selectedColor = Color.DKGRAY
    private var pageCount = 0
    private var selected = 0

    /** Sets the dot radius and the gap between dots, both in dp. */
    fun setIndicator(radiusDp: Int, spacingDp: Int) {
        radius = radiusDp * density
        spacing = spacingDp * density
        requestLayout()
    }

    fun setIndicatorColor(normal: Int, selected: Int) {
        normalColor = normal
        selectedColor = selected
        invalidate()
    }

    fun setPageCount(count: Int) {
        pageCount = count
        if (selected >= count) selected = 0
        requestLayout()
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageCount > 0) (pageCount * 2 * radius + (pageCount - 1) * spacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 0) return
        val total = pageCount * 2 * radius + (pageCount - 1) * spacing
        var cx = (width - total) / 2 + radius
        val cy = height / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + spacing
        }
    }
}
