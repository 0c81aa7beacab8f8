/*
 * Binds a list of EvaluateLabel items to recycler rows, showing each label's text and copying its
 * selected flag onto the row's text view.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R

class EvaluateLabelAdapter : BaseQuickAdapter<EvaluateLabel, BaseViewHolder>(R.layout.item_evaluate_label) {
    override fun convert(holder: BaseViewHolder, item: EvaluateLabel) {
        holder.setText(R.id.tvGood, item.content)
        // Selected is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        holder.getView<TextView>(R.id.tvGood).isSelected = item.selected
    }
}
