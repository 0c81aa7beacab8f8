package com.zalrera.puluoyun.wuerhe.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R

/**
 * 民宿评价列表: each item is the comment text; a blank item keeps the layout's sample comment.
 */
class CommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_stay_comment) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvComment = holder.getView<TextView>(R.id.tvComment)
        val sample = tvComment.getTag(R.id.tvComment) as? CharSequence
            ?: tvComment.text.also { tvComment.setTag(R.id.tvComment, it) }
        holder.setText(R.id.tvComment, if (item.isNotBlank()) item else sample)
    }
}
