/*
 * Shows a section title and sends a tap to a list screen chosen by the row's position. Positions
 * 4, 8 and 11 open the car, ticket and home-stay lists. Every other position opens the private
 * flight list and passes the position along.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightListActivity
import com.zalrera.puluoyun.wuerhe.travel.HomeStayListActivity
import com.zalrera.puluoyun.wuerhe.travel.RentalCarListActivity
import com.zalrera.puluoyun.wuerhe.travel.TicketListActivity
import com.tortetro.service.util.ext.clickWithTrigger

const val TYPE_TITLE = 0

class TitleItemProvider(
    override val itemViewType: Int = TYPE_TITLE,
    override val layoutId: Int = R.layout.item_title
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // A non-String item leaves the title text as the layout or an earlier binding left it.
        if (item is String) {
            helper.setText(R.id.tvTitle, item)
        }
        helper.itemView.clickWithTrigger {
            // adapterPosition is read inside the click lambda, so it gives the row's position at
            // tap time, not at bind time.
            if (helper.adapterPosition == 4) {
                RentalCarListActivity.start(context)
            } else if (helper.adapterPosition == 8) {
                TicketListActivity.start(context)
            } else if (helper.adapterPosition == 11) {
                HomeStayListActivity.start(context)
            } else {
                // The first title at position 0 passes 0. RecyclerView.NO_POSITION (-1) also lands
                // here when the row is no longer in the adapter.
                PrivateFlightListActivity.start(context, helper.adapterPosition)
            }
        }
    }
}
