/*
 * Binds a flight row whose content depends only on its adapter position, never on the item.
 * Positions 2 and 3 get fixed rank, route, price and duration texts. Every other position keeps
 * whatever the layout or an earlier binding left. A tap on the row opens the private flight detail
 * screen.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.ArriveLocationView

const val TYPE_FLIGHT = 1

class FlightItemProvider(
    override val itemViewType: Int = TYPE_FLIGHT,
    override val layoutId: Int = R.layout.item_flight
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val tvDestination: ArriveLocationView = helper.getView(R.id.tvDestination)
        // adapterPosition counts every row, titles included, so inserting a row above this one
        // changes which route it shows.
        if (helper.adapterPosition == 3) {
            helper.setText(R.id.tvLevel, "TOP2")
            tvDestination.setLeftText("那拉提")
            tvDestination.setRightText("乌尔禾")
            helper.setText(R.id.tvPrice, "￥780")
            helper.setText(R.id.tvTime, "1H 6M")
        } else if (helper.adapterPosition == 2) {
            helper.setText(R.id.tvLevel, "TOP1")
            tvDestination.setLeftText("乌尔禾")
            tvDestination.setRightText("那拉提")
            helper.setText(R.id.tvPrice, "￥680")
            helper.setText(R.id.tvTime, "1H 20M")
        }
        helper.itemView.clickWithTrigger {
            PrivateFlightDetailActivity.start(context)
        }
    }
}
