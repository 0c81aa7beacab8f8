/*
 * Tab selection handler that shows either the trip input rows or the not-open hint in the
 * activity's binding.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.invisible
import cn.dorsavex.platform.library.ktx.ext.view.visible

class TakeTaxiTabSelectListener(private val config: TakeTaxiTabConfig) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, selectIndexList: List<Int>, isChecked: Boolean, isReselect: Boolean) {
        // Only the first tab shows the start/end inputs; the others show the "not open" hint
        if (selectIndexList.first() == 0) {
            config.activity.mBinding.llStart.visible()
            config.activity.mBinding.llEnd.visible()
            config.activity.mBinding.llNotOpen.gone()
        } else {
            // invisible keeps the space of the input rows in the layout, while the hint uses gone
            // and gives its space up.
            config.activity.mBinding.llStart.invisible()
            config.activity.mBinding.llEnd.invisible()
            config.activity.mBinding.llNotOpen.visible()
        }
    }
}
