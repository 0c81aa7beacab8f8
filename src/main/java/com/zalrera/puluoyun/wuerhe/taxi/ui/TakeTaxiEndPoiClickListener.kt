/*
 * Click handler for the destination field. It opens a POI search popup scoped to the current
 * location's city, passes a chosen tip to TakeTaxiEndPointPicked, and adds a header that lets the
 * user pick the destination on the map instead.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.PoiSearchPopup
import com.tortetro.service.widget.view.CornerTextView

class TakeTaxiEndPoiClickListener(private val activity: TakeTaxiActivity) : (CornerTextView) -> Unit {
    override fun invoke(it: CornerTextView) {
        PoiSearchPopup(activity, true, activity.mAmapLocation?.city
                ?: "").apply {
            onItemClick(TakeTaxiEndPointPicked(activity))
            showSelectInMapHeaderView {
                // The map picker's result comes back to the activity under request code 1000, and
                // the popup is closed.
                SelectLocationInMapActivity.startActivityForResult(activity, 1000)
                dismiss()
            }
            showPopupWindow()
        }
    }
}
