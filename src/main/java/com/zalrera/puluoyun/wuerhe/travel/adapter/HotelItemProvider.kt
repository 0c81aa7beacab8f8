/*
 * Binds a hot-hotel row without reading the item, and a tap anywhere on the row opens the
 * home-stay detail screen.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.HomeStayDetailActivity

/**
 * TravelAdapter gives this type one grid span, so hotel rows pair up side by side.
 */
const val TYPE_HOTEL = 5

class HotelItemProvider(
    override val itemViewType: Int = TYPE_HOTEL,
    override val layoutId: Int = R.layout.item_hot_hotel
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // setOnClickListener replaces any listener left from an earlier binding of this recycled
        // view.
        helper.itemView.setOnClickListener {
            HomeStayDetailActivity.start(context)
        }
    }
}
