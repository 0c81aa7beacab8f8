// Stand-in for DslTabLayoutConfig (com.angcyo.tablayout): the selection listener and tab text
// colours of a DslTabLayout.
package com.angcyo.tablayout

class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** Called on each selection with (fromIndex, selectIndexList, reselect, fromUser). */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    private var selectColor: Int? = null
    private var deselectColor: Int? = null

    fun setTabSelectColor(color: Int) {
        selectColor = color
    }

    fun setTabDeselectColor(color: Int) {
        deselectColor = color
    }

    internal fun color(selected: Boolean): Int? = if (selected) selectColor else deselectColor
}
