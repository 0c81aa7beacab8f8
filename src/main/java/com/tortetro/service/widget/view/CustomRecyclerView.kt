/*
 * Recycler view that paints an empty-state icon and text on its own canvas when the adapter has no
 * items, or no adapter is set, and showEmpty(true) has been called. Styled attributes read once in
 * init set the text look, the icon, top or centered placement and the top margin. setEmptyText and
 * setEmptyDrawable replace the text and icon later. onDraw draws the list first, then the icon,
 * then the text below it, placed from the current width, height and padding.
 */
package com.tortetro.service.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import cn.dorsavex.platform.library.ktx.ext.common.dp2px
import com.tortetro.service.R
import com.tortetro.service.util.DisplayUtil
import com.tortetro.service.util.ext.imageResource
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Stays false until showEmpty(true), and while false nothing is drawn for the empty state,
     * even with no items.
     */
    private var mIsShowEmpty: Boolean = false

    private var mEmptyText: String? = null
    private var mEmptyDrawable: Drawable? = null

    /**
     * Pixel width of mEmptyText, used to center it horizontally. setTextImpl measures it with the
     * paint as it is at that moment.
     */
    private var mTextWidth: Float? = 0f
    private var mGravity: Int? = null
    private var mTopMargin: Float? = null

    private val mPaint = Paint()

    init {
        mPaint.isAntiAlias = true

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView)
        val textColor = typedArray.getColor(
            R.styleable.CustomRecyclerView_empty_text_color,
            Color.parseColor("#DEDEDE")
        )
        val textSize = typedArray.getDimension(
            R.styleable.CustomRecyclerView_empty_text_size,
            DisplayUtil.dip2px(context, 12f).toFloat()
        )
        val textStyle = typedArray.getInt(R.styleable.CustomRecyclerView_empty_text_style, 0)
        // 1 (center) is the default. 0 puts the icon at paddingTop plus the top margin, with the
        // text just below it.
        mGravity = typedArray.getInt(R.styleable.CustomRecyclerView_empty_gravity, 1)
        // getDimension returns pixels, so the 50 fallback is raw pixels, not dp.
        mTopMargin =
            typedArray.getDimension(R.styleable.CustomRecyclerView_empty_margin_top, 50f)
        var emptyText = typedArray.getString(R.styleable.CustomRecyclerView_empty_text)
        val emptyIcon =
            typedArray.getResourceId(R.styleable.CustomRecyclerView_empty_image, R.mipmap.icon_no_data)
        val isEmptyImage =
            typedArray.getBoolean(R.styleable.CustomRecyclerView_is_show_empty_image, true)
        typedArray.recycle()
        if (isEmptyImage) {
            mEmptyDrawable = context.imageResource(emptyIcon)
        }

        // The paint must be configured before setTextImpl below, because the text width is
        // measured with its size and typeface.
        mPaint.typeface = Typeface.defaultFromStyle(textStyle)
        mPaint.color = textColor
        mPaint.textSize = textSize
        if (emptyText == null) {
            emptyText = context.getString(com.tortetro.service.R.string.no_data)
        }
        setTextImpl(emptyText)

        // Keeps at least 100 dp of height, so the empty state has room when there are no rows.
        setMinimumHeight(dp2px(100))
        //隐藏顶部和底部阴影
        overScrollMode = OVER_SCROLL_NEVER

    }

    fun showEmpty(isShow: Boolean) {
        mIsShowEmpty = isShow
        invalidate()
    }

    fun setEmptyText(text: String) {
        setTextImpl(text)

        // 如果当前没有数据，那么更新显示
        val adapter = adapter
        // Redraws only when an adapter is set and empty. With no adapter, the new text appears at
        // the next draw.
        if (adapter != null && adapter.itemCount == 0) {
            invalidate()
        }
    }

    fun setEmptyDrawable(@DrawableRes drawableId: Int) {
        // 0 is not a resource id, so the current drawable is kept.
        if (drawableId == 0) return
        mEmptyDrawable = context.imageResource(drawableId)
        if (isEmpty()) {
            invalidate()
        }
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // Drawn after super, so the empty state sits on top of whatever the list painted.
        if (isEmpty() && mIsShowEmpty) drawEmptyTextAndIcon(c)
    }

    private val adapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            if (adapter != null && isEmpty()) {
                invalidate()
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            onChanged()
        }
    }


    private fun setTextImpl(text: String?) {
        mEmptyText = text
        if (text != null) {
            mTextWidth = mPaint.measureText(mEmptyText, 0, mEmptyText!!.length)
        }
    }

    private fun isEmpty(): Boolean {
        val adapter = adapter
        val count = adapter?.itemCount ?: 0
        return count == 0
    }

    private fun drawEmptyTextAndIcon(canvas: Canvas) {
        drawEmptyIcon(canvas)
        drawEmptyText(canvas)
    }

    private fun drawEmptyIcon(canvas: Canvas) {
        mEmptyDrawable?.let {
            // The icon is centered on the full view width, ignoring padding, at its intrinsic
            // size.
            val left = (width - it.intrinsicWidth) / 2
            val right = left + it.intrinsicWidth
            var top = 0

            // 上下左右综合考虑，icon和text整体居中
            if (mGravity == GRAVITY_TOP) {
                mTopMargin?.let { top = (paddingTop + it).toInt() }
            } else {
                // gravity center
                val height = if (height == 0) dp2px(100) else height
                // Example: a height of 400 px and an 80 px icon give top = (400 - 160) / 2 = 120,
                // so the icon ends at 200, the vertical middle. A height of 0 before layout falls
                // back to 100 dp.
                top = (height - it.intrinsicHeight * 2) / 2
            }

            val bottom = top + it.intrinsicHeight
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
    }

    private fun drawEmptyText(canvas: Canvas) {
        mEmptyText?.let {
            val iconHeight = mEmptyDrawable?.intrinsicHeight ?: 0
            if (mGravity == GRAVITY_TOP) {
                val width = width - paddingLeft - paddingRight
                val startX =
                    paddingLeft + (width - (mTextWidth ?: 0f)) / 2
                // 加15为了和图片拉开距离
                val startY = paddingTop + (-mPaint.fontMetrics.ascent) + (mTopMargin
                    ?: 0f) + iconHeight + 15
                // startY is the baseline, so adding the ascent magnitude puts the top of the
                // glyphs at paddingTop + margin + icon height + 15 px.
                canvas.drawText(it, 0, it.length, startX, startY, mPaint)
            } else {
                val width = width - paddingLeft - paddingRight
                val height = height - paddingTop - paddingBottom

                val fm = mPaint.fontMetrics
                val textHeight = abs(mPaint.ascent()) + abs(mPaint.descent())
                val startX = paddingLeft + (width - (mTextWidth ?: 0f)) / 2
                // Example with no padding: a height of 400, text height 20 and icon 80 give (400 -
                // 20 + 40) / 2 = 210 for the text top, leaving a 10 px gap below an icon that ends
                // at 200.
                val startY =
                    paddingTop + (-fm.ascent) + ((height - textHeight + iconHeight / 2) / 2)
                canvas.drawText(it, 0, it.length, startX, startY, mPaint)
            }
        }
    }

    companion object {
        private const val GRAVITY_TOP = 0
        private const val GRAVITY_CENTER = 1
    }
}
