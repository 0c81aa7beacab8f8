/*
 * Renders comment notifications as view-type 1 rows in the message list. Each row shows the
 * sender's avatar, nickname, comment text, a relative time and an optional thumbnail taken from
 * the item's extra JSON. Tapping the avatar opens the sender's profile page. Tapping the row
 * either opens an activity detail screen or hands the note id and comment id to the shared view
 * model, and the owning adapter opens a note screen when that view model emits.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.adapter

import android.view.View
import android.widget.ImageView

import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.DynamicExtra
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.travel_activity.ActivityDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * viewModel is the instance DynamicAdapter passes in and observes, so the requests made from a
 * click here and the adapter's navigation share one view model.
 */
class CommentItemProvider(
    val viewModel: PictureDynamicViewModel,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_dynamic_comment
) : BaseItemProvider<DynamicItem>() {

    override fun convert(holder: BaseViewHolder, item: DynamicItem) {
        Glide.with(context).load(item.avatar ?: "").error(R.drawable.ic_default_avatar)
            .into(holder.getView<ImageView>(R.id.civAvatar))
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
        // Rows are recycled, so any image loaded for an earlier item is cleared first. Without
        // this, a row whose extra is empty, has no url or fails to parse would keep the previous
        // thumbnail.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
        try {
            item.extra.let {
                if (!it.isNullOrEmpty()) {
                    // Malformed extra JSON throws here. The catch below only logs it, and the row
                    // still gets its click handlers bound.
                    GsonUtils.fromJson(item.extra, DynamicExtra::class.java).run {
                        url.let {
                            if (!it.isNullOrEmpty()) {
                                // url may hold several comma-separated images; show the first
                                holder.getView<ImageView>(R.id.ivImage).loadImage(
                                    it.split(",")[0],
                                    R.drawable.img_banner_default_sys_activity
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.getView<View>(R.id.civAvatar).clickWithTrigger {
            PersonHomePageActivity.start(
                context,
                item.fromUid.toString(),
                item.nickname
            )
        }
        // Rows with bizType "1" open ActivityDetailActivity with bizId directly. Other rows need a
        // non-empty extra that parses and a numeric bizId. A parse failure, or a bizId that toLong
        // cannot convert, ends in the catch with a short toast and no request.
        holder.itemView.clickWithTrigger {
            if (item.bizType == "1") {
                ActivityDetailActivity.start(context, item.bizId)
            } else {
                if (!item.extra.isNullOrEmpty()) {
                    try {
                        GsonUtils.fromJson(item.extra, DynamicExtra::class.java).run {
                            // The note id reaches the view model through its noteId field, which
                            // is set before the call. The commentId from the parsed extra is
                            // passed as the argument so the opened note can point at that comment.
                            viewModel.noteId = item.bizId.toLong()
                            viewModel.getNoteDetailDynamic(commentId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("数据异常")
                    }
                } else {
                    ToastUtils.showShort("数据异常")
                }
            }
        }
    }
}
