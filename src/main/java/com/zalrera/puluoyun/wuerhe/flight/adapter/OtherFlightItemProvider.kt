/*
 * Binds view type 3 in FlightAdapter. A tap anywhere on the row opens PrivateFlightDetailActivity,
 * and the item itself is never read.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * Equals TYPE_SCHEDULED_FLIGHT, but the two providers are never registered in the same adapter.
 */
const val TYPE_OTHER_FLIGHT = 3

class OtherFlightItemProvider(
    override val itemViewType: Int = TYPE_OTHER_FLIGHT,
    override val layoutId: Int = R.layout.item_other_flight
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.itemView.clickWithTrigger {
            PrivateFlightDetailActivity.start(context)
        }
    }
}
