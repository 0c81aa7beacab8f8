/*
 * Binds scheduled title rows. A String item fills tvTitle. Only tvMore, not the whole row, reacts
 * to taps, and the position at tap time picks the action.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import android.widget.TextView
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.flight.PrivateFlightListActivity
import com.tortetro.service.util.ext.clickWithTrigger

const val TYPE_SCHEDULED_TITLE = 1

class ScheduledTitleItemProvider(
    override val itemViewType: Int = TYPE_SCHEDULED_TITLE,
    override val layoutId: Int = R.layout.item_scheduled_title
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is String) {
            helper.setText(R.id.tvTitle, item)
        }
        helper.getView<TextView>(R.id.tvMore).clickWithTrigger {
            // The title at position 0 shows a toast. A title at any other position opens
            // PrivateFlightListActivity with 0, the same value FlightAdapter's first title passes.
            if (helper.adapterPosition == 0) {
                ToastUtils.showShort("暂未开通")
            } else {
                PrivateFlightListActivity.start(context, 0)
            }
        }
    }
}
