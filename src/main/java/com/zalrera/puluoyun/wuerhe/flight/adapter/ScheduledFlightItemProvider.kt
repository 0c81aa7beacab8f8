/*
 * Binds the type-3 scheduled flight row. A tap only shows a short toast and opens no screen, and
 * the item is never read.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * Equals TYPE_OTHER_FLIGHT. Only ScheduledFlightAdapter registers this provider, so the two values
 * never meet in one adapter.
 */
const val TYPE_SCHEDULED_FLIGHT = 3

class ScheduledFlightItemProvider(
    override val itemViewType: Int = TYPE_SCHEDULED_FLIGHT,
    override val layoutId: Int = R.layout.item_shceduled_flight
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.itemView.clickWithTrigger {
            ToastUtils.showShort("暂未开通")
        }
    }

}
