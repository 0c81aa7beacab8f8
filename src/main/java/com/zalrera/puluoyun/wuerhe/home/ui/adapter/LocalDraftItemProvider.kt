/*
 * Binds the draft-summary row of a multi-type list: for items of view type 1, it shows how many
 * notes are waiting and a cover image.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.LocalDraftItem

/**
 * 草稿条目适配器
 */
class LocalDraftItemProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_draft_item
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        when (item) {
            is LocalDraftItem -> {
                helper.setText(R.id.tvDraftNum, "有${item.num}篇笔记待发布")
                // Prefers imageUri and falls back to path when imageUri is null; an item that is
                // not a LocalDraftItem passes through the when and leaves the row untouched.
                Glide.with(context)
                    .load(item.imageUri ?: item.path)
                    .into(helper.getView<ImageView>(R.id.ivDraft))
            }
        }
    }
}
