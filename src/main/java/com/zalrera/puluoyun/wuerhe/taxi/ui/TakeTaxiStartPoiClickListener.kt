/*
 * Click handler for the pickup field: it opens a city-scoped POI search popup and passes the
 * chosen tip to TakeTaxiStartPointPicked.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.widget.TextView
import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.PoiSearchPopup

class TakeTaxiStartPoiClickListener(private val activity: TakeTaxiActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        PoiSearchPopup(activity, true, activity.mAmapLocation?.city
                ?: "").apply {
            onItemClick(TakeTaxiStartPointPicked(activity))
            showPopupWindow()
        }
    }
}
