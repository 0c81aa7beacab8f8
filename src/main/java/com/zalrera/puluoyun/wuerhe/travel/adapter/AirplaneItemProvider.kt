/*
 * Binds the private-airplane row without reading the item: it only makes the slFlight view open
 * the private flight detail screen when tapped.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * TravelAdapter.getItemType returns an Int item unchanged, so an Int 3 in the data selects this
 * provider.
 */
const val TYPE_PRIVATE_AIRPLANE = 3

class AirplaneItemProvider(
    override val itemViewType: Int = TYPE_PRIVATE_AIRPLANE,
    override val layoutId: Int = R.layout.item_private_airplane_2
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getView<View>(R.id.slFlight).clickWithTrigger {
            PrivateFlightDetailActivity.start(context)
        }
    }
}
