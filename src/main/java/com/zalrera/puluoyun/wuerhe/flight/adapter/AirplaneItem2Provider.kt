/*
 * Binds the view-type-2 airplane row used by both adapters. A tap on the whole row or on slFlight
 * opens PrivateFlightDetailActivity. The row's adapter position picks the image and price to show.
 * Only positions 1 and 3 get set here, so a row at any other position keeps what the layout or a
 * reused holder already shows.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * View type 2 is used by both FlightAdapter and ScheduledFlightAdapter, so it must stay clear of
 * the other types registered in each.
 */
const val TYPE_AIRPLANE_2 = 2

class AirplaneItem2Provider(
    override val itemViewType: Int = TYPE_AIRPLANE_2,
    override val layoutId: Int = R.layout.item_private_airplane_2
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.itemView.clickWithTrigger {
            PrivateFlightDetailActivity.start(context)
        }
        helper.getView<View>(R.id.slFlight).clickWithTrigger {
            PrivateFlightDetailActivity.start(context)
        }

        // Position 1 shows tvPriceTip and position 3 sets it gone, so a holder reused between them
        // does not keep the other's tip state.
        when(helper.adapterPosition) {
            1 -> {
                helper.setImageResource(R.id.ivAirplane, R.drawable.img_airplane_2)
                helper.setText(R.id.tvPrice, "￥28600")
                helper.setVisible(R.id.tvPriceTip, true)
            }
            3 -> {
                helper.setImageResource(R.id.ivAirplane, R.drawable.img_flight_dazongxiong)
                helper.setText(R.id.tvPrice, "￥3800")
                helper.setGone(R.id.tvPriceTip, true)
            }
        }
    }

}
