// Stand-in for ViewPager2Delegate (com.angcyo.tablayout.delegate2): keeps a ViewPager2 and a
// DslTabLayout on the same index in both directions.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    /** Whether a tab tap scrolls the pager smoothly; null scrolls smoothly to a neighbour only. */
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback() {

    init {
        dslTabLayout?.setupViewPager(this)
        viewPager.registerOnPageChangeCallback(this)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, fromUser = false)
    }

    /** A tab was chosen by the user: move the pager to it. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        val smooth = forceSmoothScroll ?: (Math.abs(toIndex - fromIndex) <= 1)
        viewPager.setCurrentItem(toIndex, smooth)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
