/*
 * Binds follow notifications as view-type 0 rows: avatar, nickname, relative time and a
 * follow-state label whose text and colors depend on followStatus. This provider uses no view
 * model. A tap anywhere on the row opens the follower's profile page.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.TimeUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView

class FollowItemProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_dynamic_follow
) : BaseItemProvider<DynamicItem>() {

    override fun convert(holder: BaseViewHolder, item: DynamicItem) {
        Glide.with(context).load(item.avatar ?: "").error(R.drawable.ic_default_avatar)
            .into(holder.getView<ImageView>(R.id.civAvatar))
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
        // "1" and "2" each get their own text. Any other value, null included, falls to the else
        // branch, which uses the same colors as "2" but different text.
        item.followStatus.let {
            when (it) {
                "1" -> {
                    holder.setText(R.id.tvFollow, "已关注")
                    // Each branch sets the label text, the CornerTextView color and the text color
                    // together. This way a recycled row never keeps part of an earlier item's
                    // status styling.
                    holder.getView<CornerTextView>(R.id.tvFollow)
                        .setColor(Color.parseColor("#c7c7c7"))
                    holder.setTextColor(R.id.tvFollow, Color.parseColor("#959595"))
                }
                "2" -> {
                    holder.setText(R.id.tvFollow, "互关中")
                    holder.getView<CornerTextView>(R.id.tvFollow)
                        .setColor(Color.parseColor("#3344C6B3"))
                    holder.setTextColor(R.id.tvFollow, ColorUtils.getColor(R.color.c44C6B3))
                }
                else -> {
                    holder.setText(R.id.tvFollow, "回关")
                    holder.getView<CornerTextView>(R.id.tvFollow)
                        .setColor(Color.parseColor("#3344C6B3"))
                    holder.setTextColor(R.id.tvFollow, ColorUtils.getColor(R.color.c44C6B3))
                }
            }
        }
        // The listener is set again on each bind and captures the current item. A recycled row
        // therefore opens the profile of the item it now shows, passing fromUid as a string along
        // with the nickname.
        holder.itemView.clickWithTrigger {
            PersonHomePageActivity.start(context, item.fromUid.toString(), item.nickname)
        }
    }
}
