/*
 * Binds one reply row per ReplyRecord, showing the avatar, the sender name, the reply text with an
 * optional addressee prefix, a shortened relative time, and the like icon and count. Like and more
 * taps are only registered here and reach the adapter's child click listener, while an avatar tap
 * opens that sender's home page directly.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.emotion.utils.SpanStringUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTimeFromServeData
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import java.util.Calendar

/**
 * 回复评论适配器
 */
class ReplyCommentAdapter :
    BaseQuickAdapter<ReplyRecord, BaseViewHolder>(R.layout.item_reply_comment, null) {

    init {
        addChildClickViewIds(
            R.id.ivLike,
            R.id.ivMore
        )
    }

    override fun convert(holder: BaseViewHolder, item: ReplyRecord) {
        holder.getView<ImageView>(R.id.civAvatar).loadImage(item.fromAvatar)
        holder.setText(R.id.tvName, item.fromNickName ?: "小禾苗")

        val toNickName = item.toNickName
        // Only replyType 1 gets a prefix, and it names the addressee only when toNickName has
        // text; every other type shows the content alone.
        val replayStr = when (item.replyType) {
            1 -> {
                when {
                    toNickName.isNullOrBlank() -> "回复 : "
                    else -> "回复 ${item.toNickName}: "
                }
            }
            else -> {
                ""
            }
        }
        holder.setText(
            R.id.tvComment,
            SpanStringUtils.getEmotionContentWithReply(1,
                context,
                holder.getView<TextView>(R.id.tvComment),
                replayStr,
                item.content)
        )

        // Built as the current year plus a hyphen, so the replace below strips it from the
        // relative time string. Timestamps from the current year then show without the year, while
        // older ones keep theirs; replace drops every occurrence, not only a leading one.
        val content = Calendar.getInstance().get(Calendar.YEAR)
            .toString() + "-"
        val time = TimeUtils.getFriendlyTimeSpanByNow(
            item.createTime.formatTimeFromServeData("yyyy-MM-dd HH:mm:ss")
        )
            .replace(
                content, ""
            )
        holder.setText(
            R.id.tvTime,
            time

        )
        holder.getView<ImageView>(R.id.ivLike)
            .setImageResource(if ("1" == item.likeState) R.drawable.ic_like_red else R.drawable.ic_like)
        val likes = item.likes
        // Hidden only when likes is exactly 0; a null count stays visible and shows "0".
        holder.setGone(R.id.tvLikeCount, likes != null && likes == 0)
        holder.setText(
            R.id.tvLikeCount,
            likes?.toString() ?: "0"
        )
        holder.getView<View>(R.id.civAvatar).clickWithTrigger {
            // A missing fromUid is passed as "0".
            PersonHomePageActivity.start(
                context,
                item.fromUid?.toString() ?: "0",
                item.fromNickName
            )
        }
    }
}
