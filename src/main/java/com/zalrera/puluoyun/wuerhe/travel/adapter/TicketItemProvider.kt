/*
 * Binds a ticket row from fixed texts chosen by adapter position, never reading the item. Position
 * 10 shows a second ticket and opens its detail screen with the argument 1. Every other position
 * shows the default ticket and opens the detail screen without an argument. Both branches set the
 * name, image, price and all three labels, so a recycled row shows no stale values.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.TicketDetailActivity

const val TYPE_TICKET = 4

class TicketItemProvider(
    override val itemViewType: Int = TYPE_TICKET,
    override val layoutId: Int = R.layout.item_hot_ticket
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // This listener is the default. Position 10 overrides it below, which works because a view
        // keeps only the last listener set.
        helper.itemView.setOnClickListener {
            TicketDetailActivity.start(context)
        }
        // The position counts every row in the adapter's data, titles included, so this matches
        // one fixed slot.
        if (helper.adapterPosition == 10) {
            helper.setText(R.id.tvTicketName, "独子山大峡谷")
            helper.setImageResource(R.id.raivTicket, R.mipmap.img_ticket_2)
            helper.setText(R.id.tvTicketPrice, "¥30")
            helper.itemView.setOnClickListener { TicketDetailActivity.start(context, 1) }
            helper.setText(R.id.tvLabel1, "丛林徒步")
            helper.setText(R.id.tvLabel2, "滑翔伞")
            helper.setText(R.id.tvLabel3, "亲子同乐")
        } else { // A reused row shows the layout's default ticket again.
            helper.setText(R.id.tvTicketName, "世界魔鬼城")
            helper.setImageResource(R.id.raivTicket, R.drawable.img_ticket)
            helper.setText(R.id.tvTicketPrice, "¥61")
            helper.setText(R.id.tvLabel1, "观光火车")
            helper.setText(R.id.tvLabel2, "滑翔伞")
            helper.setText(R.id.tvLabel3, "随定随用")
        }
    }
}
