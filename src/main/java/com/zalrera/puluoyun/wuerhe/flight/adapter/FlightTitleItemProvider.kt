/*
 * Binds title rows in FlightAdapter. A String item fills tvTitle. A tap on the row opens one of
 * three list screens, chosen by the row's position.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightListActivity
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightListActivity2
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightListActivity3
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * FlightAdapter.getItemType returns this for every String item.
 */
const val TYPE_TITLE = 0

class FlightTitleItemProvider(
    override val itemViewType: Int = TYPE_TITLE,
    override val layoutId: Int = R.layout.item_title
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is String) {
            helper.setText(R.id.tvTitle, item)
        }
        helper.itemView.clickWithTrigger {
            // The position is read when the tap happens, not when the row is bound. Positions 0, 2
            // and 4 each open a different list activity and pass that position along. A title at
            // any other position does nothing on tap.
            when(helper.adapterPosition) {
                0 -> PrivateFlightListActivity.start(context, helper.adapterPosition)
                2 -> PrivateFlightListActivity2.start(context, helper.adapterPosition)
                4 -> PrivateFlightListActivity3.start(context, helper.adapterPosition)
            }
        }
    }
}
