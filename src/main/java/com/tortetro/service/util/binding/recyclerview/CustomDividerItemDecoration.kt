package com.tortetro.service.util.binding.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider under each item of a vertical list: [space] px high, drawn in [color] and inset by
 * the left and right margins. The first [skipCount] items get no divider.
 */
class CustomDividerItemDecoration private constructor(
    private val space: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
    private val color: Int,
    private val skipCount: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = this@CustomDividerItemDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position < skipCount) return
        outRect.set(0, 0, 0, space)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position < skipCount) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + marginLeft).toFloat(), top,
                (parent.width - parent.paddingRight - marginRight).toFloat(), top + space, paint
            )
        }
    }

    class Builder {
        private var space = 0
        private var marginLeft = 0
        private var marginRight = 0
        private var color = Color.TRANSPARENT
        private var skipCount = 0

        fun setSpace(space: Int, marginLeft: Int = 0, marginRight: Int = 0): Builder {
            this.space = space
            this.marginLeft = marginLeft
            this.marginRight = marginRight
            return this
        }

        fun setColor(color: Int): Builder {
            this.color = color
            return this
        }

        /** Leaves out the dividers of the first [count] items (headers, say). */
        fun skip(count: Int): Builder {
            this.skipCount = count
            return this
        }

        fun build(): CustomDividerItemDecoration =
            CustomDividerItemDecoration(space, marginLeft, marginRight, color, skipCount)
    }
}
