/*
 * Binds each NoteComment row with avatar, name, emoji-rendered text, a relative time, like state
 * and a nested ReplyCommentAdapter holding its reply records. Taps inside the nested list and on
 * the expand label are forwarded to four callback fields. Each field starts as a no-op and is
 * replaced through the on…Listener setters. The nested listeners read these fields only when
 * tapped, so a callback set after binding still takes effect.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.setGone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.emotion.utils.SpanStringUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTimeFromServeData
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import java.util.Calendar

class DynamicCommentAdapter :
    BaseQuickAdapter<NoteComment, BaseViewHolder>(R.layout.item_note_comment) {
    private var replyLoadMoreClick: (position: Int, item: NoteComment) -> Unit = { _, _ -> }
    private var replyItemClick: (position: Int, item: ReplyRecord) -> Unit = { _, _ -> }
    private var replyMoreClick: (position: Int, item: ReplyRecord) -> Unit = { _, _ -> }
    private var replyLikeClick: (item: ReplyRecord) -> Unit = {}

    init {
        // The comment's own like and more icons go through the base adapter's child-click
        // listener, not through the reply callbacks.
        addChildClickViewIds(R.id.ivLike, R.id.ivMore)
    }

    override fun convert(holder: BaseViewHolder, item: NoteComment) {
        holder.getView<ImageView>(R.id.civAvatar).loadImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname ?: "小禾苗")
        val replyContent = SpanStringUtils.getEmotionContent(
            1, context, holder.getView<TextView>(R.id.tvComment),
            item.content.toString()
        )
        // The current year plus a dash is removed from the friendly text, so times in this year
        // show without the year, while other years keep it.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString() + "-"
        val time = item.createTime.formatTimeFromServeData("yyyy-MM-dd HH:mm:ss")
        val friendlyTime = TimeUtils.getFriendlyTimeSpanByNow(time).replace(year, "")
        holder.setText(R.id.tvTime, friendlyTime)
        holder.setText(R.id.tvComment, replyContent)
        val replyList = item.reply?.records
        val replyRecyclerview = holder.getView<RecyclerView>(R.id.rvReplyCommentList)
        val replyLoadMore = holder.getView<TextView>(R.id.tvReplyMore)
        // A null reply object or an empty record list hides both the nested list and the expand
        // label.
        if (replyList.isNullOrEmpty()) {
            replyRecyclerview.gone()
            replyLoadMore.gone()
        } else {
            replyRecyclerview.visible()
            replyLoadMore.visible()
            // A fresh nested adapter is built on every bind, so a recycled row never keeps another
            // comment's replies.
            val replyCommentAdapter = ReplyCommentAdapter()
            replyCommentAdapter.setNewInstance(replyList.toMutableList())
            replyCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivLike) {
                    replyLikeClick(replyCommentAdapter.getItem(position))
                } else if (view.id == R.id.ivMore) {
                    // holder.layoutPosition is read at tap time, so it gives the row's current
                    // position rather than the one it had when bound.
                    replyMoreClick(holder.layoutPosition, replyCommentAdapter.getItem(position))
                }
            }
            replyCommentAdapter.setOnItemClickListener { adapter, view, position ->
                replyItemClick(holder.layoutPosition, replyCommentAdapter.getItem(position))
            }
            replyRecyclerview.adapter = replyCommentAdapter
            // Remaining replies are total minus loaded records, clamped at zero. For example,
            // total 12 with 3 records gives 9, while total 2 with 3 records, or a null total,
            // gives 0.
            val replyLoadMoreCount = if ((item.reply?.total
                    ?: 0) - replyList!!.size > 0
            ) (item.reply?.total ?: 0) - replyList!!.size else 0
            // The label was made visible above and is hidden again here when nothing remains to
            // expand.
            replyLoadMore.setGone(replyLoadMoreCount <= 0)
            replyLoadMore.text = "展开${replyLoadMoreCount}条回复"
            replyLoadMore.clickWithTrigger {
                // getItemPosition looks the comment up in the data list when tapped, rather than
                // using the holder position.
                replyLoadMoreClick(getItemPosition(item), item)
            }
        }
        holder.getView<ImageView>(R.id.ivLike)
            .setImageResource(if ("1" == item.likeState) R.drawable.ic_like_red else R.drawable.ic_like)
        // Only a count of exactly 0 hides the view; a null count stays visible and shows "0".
        holder.setGone(R.id.tvLikeCount, item.likes == 0)
        holder.setText(R.id.tvLikeCount, item.likes?.toString() ?: "0")
        // 点击头像
        holder.getView<View>(R.id.civAvatar).clickWithTrigger {
            PersonHomePageActivity.start(
                context,
                item.uid?.toString() ?: "0",
                item.nickname
            )
        }
    }

    fun onReplyLikeClickListener(block: (item: ReplyRecord) -> Unit) {
        replyLikeClick = block
    }

    fun onReplyLoadMoreListener(block: (position: Int, item: NoteComment) -> Unit) {
        replyLoadMoreClick = block
    }

    fun onReplyItemClickListener(block: (position: Int, item: ReplyRecord) -> Unit) {
        replyItemClick = block
    }

    fun onReplyClickMoreListener(block: (position: Int, item: ReplyRecord) -> Unit) {
        replyMoreClick = block
    }

}
