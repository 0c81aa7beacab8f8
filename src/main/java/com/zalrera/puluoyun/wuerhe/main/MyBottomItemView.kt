/*
 * Builds a bottom tab in code. A vertical LinearLayout holding the icon and the title fills the
 * item, and a round badge sits near the top centre. Every setter for the checked state, the two
 * drawables or the two text colours stores its value and then calls refresh, so these can be set
 * in any order. setMessageNumber updates only the badge.
 */
package com.zalrera.puluoyun.wuerhe.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.library.widget.bottomnavigation.item.BaseTabItem
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * A bottom-bar tab: an icon over its title, each in its default or checked look, with a number
 * badge.
 */
class MyBottomItemView(context: Context) : BaseTabItem(context) {

    private val icon = ImageView(context)
    private val titleView = TextView(context).apply { textSize = 11f; gravity = Gravity.CENTER }
    private val badge = TextView(context).apply {
        textSize = 9f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // A radius of 100px is more than half the badge's side, which makes it round. At density
        // 3.0 the badge is 54px, and half of that is 27.
        background = GradientDrawable().apply { setColor(Color.RED); cornerRadius = 100f }
        visibility = GONE
    }
    private var defaultDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var textDefaultColor = 0
    private var textCheckedColor = 0
    /**
     * Starts false, so refresh shows the default drawable and textDefaultColor. That colour is 0,
     * fully transparent, until it is set.
     */
    private var checked = false

    init {
        // 24dp in pixels. At density 3.0 this is 72, giving a 72px icon and a 54px badge.
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(icon, LinearLayout.LayoutParams(size, size))
            addView(titleView)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The badge is three quarters of the icon size, and a left margin of one icon width moves
        // it right of the centre.
        addView(badge, LayoutParams(size * 3 / 4, size * 3 / 4, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { leftMargin = size })
    }

    fun initialize(@DrawableRes drawableRes: Int, @DrawableRes checkedDrawableRes: Int, title: String) {
        defaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        selectedDrawable = ContextCompat.getDrawable(context, checkedDrawableRes)
        titleView.text = title
        refresh()
    }

    fun setTextDefaultColor(color: Int) {
        textDefaultColor = color
        refresh()
    }

    fun setTextCheckedColor(color: Int) {
        textCheckedColor = color
        refresh()
    }

    fun setDefaultDrawable(drawable: Drawable?) {
        defaultDrawable = drawable
        refresh()
    }

    fun setSelectedDrawable(drawable: Drawable?) {
        selectedDrawable = drawable
        refresh()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refresh()
    }

    override fun setMessageNumber(number: Int) {
        // A count over 99 shows 99+, so 150 reads 99+. A count of zero or less hides the badge,
        // but its text is still written.
        badge.text = if (number > 99) "99+" else number.toString()
        badge.visibility = if (number > 0) VISIBLE else GONE
    }

    override fun setTitle(title: String) {
        titleView.text = title
    }

    override fun getTitle(): String = titleView.text.toString()

    private fun refresh() {
        // A null drawable for the current state clears the icon.
        icon.setImageDrawable(if (checked) selectedDrawable else defaultDrawable)
        titleView.setTextColor(if (checked) textCheckedColor else textDefaultColor)
    }
}
