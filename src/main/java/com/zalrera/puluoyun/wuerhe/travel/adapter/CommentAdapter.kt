package com.zalrera.puluoyun.wuerhe.travel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R

/**
 * 民宿评价列表: each item is the comment text; a blank item keeps the layout's sample comment.
 */
class CommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_stay_comment) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (item.isNotBlank()) holder.setText(R.id.tvComment, item)
    }
}
