/*
 * Tab-layout setup that installs TakeTaxiTabSelectListener to handle tab selection changes.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import com.angcyo.tablayout.DslTabLayoutConfig

class TakeTaxiTabConfig(val activity: TakeTaxiActivity) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(config: DslTabLayoutConfig) {
        config.apply {
            onSelectIndexChange = TakeTaxiTabSelectListener(this@TakeTaxiTabConfig)
        }
    }
}
