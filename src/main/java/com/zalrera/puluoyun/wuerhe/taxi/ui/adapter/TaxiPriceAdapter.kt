/*
 * Binds estimated distance-and-price entries to list rows. Each row gets a plain speed line and a
 * price line built from styled spans, with the price highlighted between a prefix and a unit.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.adapter

import android.graphics.Color
import cn.dorsavex.platform.library.util.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.EstimateDistanceAndPrice

class TaxiPriceAdapter : BaseQuickAdapter<EstimateDistanceAndPrice, BaseViewHolder>(R.layout.item_taxi_price) {

    override fun convert(holder: BaseViewHolder, item: EstimateDistanceAndPrice) {
        // A null speed is shown as 0, giving 预估：0公里/小时.
        holder.setText(R.id.tvSpeed, "预估：${item.speed ?: "0"}公里/小时")
        // Three spans are appended in order: the prefix, the price in size 18, bold and coloured,
        // then the unit. create() applies the result to the bound view.
        SpanUtils.with(holder.getView(R.id.tvPrice))
                .append("一口价 ")
                .setVerticalAlign(2)
                .append(item.price.stripTrailingZeros().toPlainString())
                .setForegroundColor(Color.parseColor("#1BB49E"))
                .setFontSize(18, true)
                .setBold()
                .append(" 元")
                .setVerticalAlign(2)
                .create()

    }

}
