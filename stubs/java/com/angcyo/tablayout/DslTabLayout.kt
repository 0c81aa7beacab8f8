// Stand-in for DslTabLayout (com.angcyo.tablayout): a horizontal row whose children are the tabs;
// a tap selects one, the selected tab is marked and coloured, and the config's listener is told.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig(this)
    var currentItemIndex = -1
        private set
    private var viewPagerDelegate: ViewPager2Delegate? = null

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabs()
    }

    fun setTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) = configTabLayoutConfig(config)

    fun setupViewPager(delegate: ViewPager2Delegate) {
        viewPagerDelegate = delegate
    }

    /** Selects the tab at [index]; a user's choice is passed on to the pager, if one is set up. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return // the pager following a change already made
        currentItemIndex = index
        updateTabs()
        if (notify) tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
        if (fromUser && !reselect) viewPagerDelegate?.onSetCurrentItem(from, index)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) currentItemIndex = 0
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            if (tab is TextView) {
                tabLayoutConfig.color(selected)?.let { tab.setTextColor(it) }
            }
        }
    }
}
