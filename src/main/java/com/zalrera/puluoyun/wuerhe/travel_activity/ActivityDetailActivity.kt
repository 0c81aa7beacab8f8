/*
 * Shows one social activity's detail and its comment thread, and turns taps on comments and
 * replies into view model requests whose results come back through observed live data. initView
 * reads the activity id, requests the detail and wires the adapter callbacks. startObserve fills
 * the header and the owner-only delete menu. initData applies returned comment changes to the
 * adapter's list in place and redraws it. Click handlers store their target in mCommentPosition,
 * noteComment or mReplyRecord before calling the view model, and the observers read those same
 * fields later, so each result is applied to whichever item was tapped last.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatToMobileHtmlBody
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivityDetail
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.home.ui.adapter.DynamicCommentAdapter
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommentMorePopup
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.urho.databinding.ActivityActivityDetailBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityDetailActivity : BaseVMActivity<ActivityViewModel, ActivityActivityDetailBinding>() {

    /**
     * Index of the comment last acted on through a reply, load-more or reply-menu tap. The reply
     * observers in initData look the comment up by this index, so it must be set before the
     * matching request is sent.
     */
    private var mCommentPosition = 0
    private var mReplyRecord: ReplyRecord? = null
    /**
     * Last comment whose child view was tapped. The like observer and the top-level delete
     * observer mutate or remove this exact object.
     */
    private var noteComment: NoteComment? = null

    /**
     * Set by the detail observer. The comment-like branch reads its uid, so a like tap before the
     * detail has loaded throws.
     */
    lateinit var socialActivityDetail: SocialActivityDetail

    private val dynamicCommentAdapter = DynamicCommentAdapter()


    override fun initVM(): ActivityViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_activity_detail

    override fun startObserve() {
        mViewModel.socialActivityDetail.observe(this) {
            socialActivityDetail = it

            Glide.with(this).load(it.avatar ?: "")
                .error(R.drawable.ic_default_avatar)
                .load(it.avatar)
                .into(mBinding.civAvatar)

            mBinding.tvName.text = it.nickname ?: ""

            mBinding.tvTitle.text = it.title ?: ""

            // Each newline becomes a break and every image tag gets two breaks before it. For
            // example, "a\nb<img src=x>" becomes "a<br />b<br/><br/><img  src=x>" before the
            // result is wrapped for mobile display.
            mBinding.tvContent.loadData(
                (it.content ?: "")
                    .replace("\n", "<br />")
                    .replace("<img", "<br/><br/><img ")
                    .formatToMobileHtmlBody(), "", ""
            )

            mBinding.tvTime.text = it.createTime

            // Missing ids on either side fall back to 0 before the comparison. Only when they
            // match does the title bar get the more icon that opens the delete prompt.
            if ((it.uid?.toLong() ?: 0) == (UserStateHelper.userInfo?.uid ?: 0)) {
                mBinding.titleBar.setIvRight(R.drawable.ic_baseline_more_horiz_24)

                mBinding.titleBar.setOnRightImgClickListener {
                    val deleteTipDialog = DeleteTipDialog(this)
                    deleteTipDialog.deleteClick {
                        mViewModel.deleteSocialActivity(it.id)
                    }
                    deleteTipDialog.showPopupWindow()
                }
            }
        }
        // Closes the screen once the deletion is reported.
        mViewModel.deleteActivityLive.observe(this) {
            ToastUtils.showShort("删除成功")
            finishActivity()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key matches the one start() puts; without it, the detail for id 0 is requested. This
        // id is also captured by the like callbacks below as the activity id.
        val id = intent.getIntExtra("id", 0)

        mViewModel.getSocialActivityDetail(id)

        mBinding.rvCommentList.adapter = dynamicCommentAdapter

        mBinding.tvToComment.clickWithTrigger {
            val commentDialog = ReturnCommentDialog(this)
            // The finished text is sent as a new comment on this activity.
            commentDialog.onCommentFinished {
                mViewModel.postActivityComment(it)
            }
            commentDialog.showPopupWindow()
        }

        dynamicCommentAdapter.setOnItemChildClickListener { _, view, position ->
            noteComment = dynamicCommentAdapter.getItem(position)
            noteComment?.let {
                when (view.id) {
                    R.id.ivLike -> {
                        // A likeState of "1" sends an unlike of the stored likeId with replyType
                        // 1. Any other state sends a like carrying the comment id, its author,
                        // this activity's id, the current state and the activity owner's uid.
                        if (it.likeState == "1") {
                            mViewModel.unlikeActivityComment(id = it.likeId ?: 0, replyType = 1)
                        } else {
                            mViewModel.likeActivityComment(
                                it.id ?: 0,
                                it.uid ?: 0,
                                id.toLong(),
                                false,
                                it.likeState?.toInt() ?: 0,
                                socialActivityDetail.uid?.toLong() ?: 0
                            )
                        }
                    }
                    R.id.ivMore -> {
                        // 对评论的更多操作
                        val isOwner =
                            noteComment?.uid ?: 0 == (UserStateHelper.userInfo?.uid ?: 0)

                        // The popup gets the comment text and whether the current user wrote it.
                        // Delete sends the comment id as text, or an empty string when the id is
                        // null.
                        val more =
                            CommentMorePopup(this, noteComment?.content ?: "", isOwner)
                        more.deleteComment {
                            mViewModel.deleteActivityComment(noteComment?.id?.toString() ?: "")
                        }
                        more.showPopupWindow()
                    }
                }
            }
        }

        dynamicCommentAdapter.setOnItemClickListener { _, _, position ->
            // 对评论回复
            mCommentPosition = position

            // The position is recorded first so the reply result lands in this comment's reply
            // list.
            val item = dynamicCommentAdapter.getItem(position)

            val commentDialog =
                ReturnCommentDialog(this, item.nickname ?: "")
            commentDialog.onCommentFinished {
                mViewModel.replyActivityComment(commentId = item.id ?: 0, it)
            }
            commentDialog.showPopupWindow()
        }

        dynamicCommentAdapter.onReplyLikeClickListener {
            // 对回复点赞或取消点赞
            this.mReplyRecord = it

            // Unlike uses replyType 0 here, against 1 for comments. mCommentPosition is not
            // updated, because the like observer mutates mReplyRecord directly.
            if (it.likeState == "1") {
                mViewModel.unlikeActivityComment(id = it.likeId ?: 0, replyType = 0)
            } else {
                mViewModel.likeActivityCommentReply(
                    it.id ?: 0,
                    it.fromUid ?: 0,
                    id.toLong(),
                    false,
                    it.likeState?.toInt() ?: 0,
                    it.toUid ?: 0,
                    1
                )
            }
        }
        dynamicCommentAdapter.onReplyLoadMoreListener { position, item ->
            // 评论更多回复的点击
            mCommentPosition = position
            // A null or empty records list returns early.
            val lastReplyRecord = item.reply?.records?.lastOrNull() ?: return@onReplyLoadMoreListener
            // current is the last page loaded. The request asks for the next page, anchored on the
            // id of the last reply shown.
            val current = item.reply?.current ?: 0
            mViewModel.getReplyMoreCommentList(
                commentId = item.id ?: 0,
                replyId = lastReplyRecord.id ?: 0,
                pageNum = current + 1
            )
        }

        // 评论回复item的点击
        dynamicCommentAdapter.onReplyItemClickListener { position, item ->
            mCommentPosition = position
            val commentDialog = ReturnCommentDialog(this, item.fromNickName ?: "")
            commentDialog.onCommentFinished {
                // Replying to a reply targets the parent comment id and also passes the tapped
                // reply's id, 1, and that reply author's name.
                mViewModel.replyActivityComment(
                    commentId = item.commentId?.toInt() ?: 0,
                    it,
                    item.id ?: 0,
                    1,
                    item.fromNickName ?: ""
                )
            }
            commentDialog.showPopupWindow()
        }
        dynamicCommentAdapter.onReplyClickMoreListener { position, item ->
            mCommentPosition = position
            mReplyRecord = item
            val more =
                CommentMorePopup(
                    this,
                    mReplyRecord?.content ?: "",
                    mReplyRecord?.fromUid ?: 0 == (UserStateHelper.userInfo?.uid ?: 0)
                )
            more.deleteComment {
                // The extra "1" is passed only for replies. In the delete observer, any value
                // other than "0" removes mReplyRecord from the comment at mCommentPosition.
                mViewModel.deleteActivityComment(item.id?.toString() ?: "", "1")
            }
            more.showPopupWindow()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.deleteCommentLive.observe(this) {
            ToastUtils.showShort("删除成功")
            // A value of "0" removes the stored top-level comment by identity; nothing happens if
            // no comment was tapped.
            if (it == "0") {
                noteComment?.let {
                    dynamicCommentAdapter.data.remove(it)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            } else {
                dynamicCommentAdapter.getItem(mCommentPosition).reply?.records?.let { records ->
                    mReplyRecord?.let { replyRecord ->
                        records.remove(replyRecord)
                        dynamicCommentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        mViewModel.likeCommentLive.observe(this) {
            // Copies the returned like state, count and like id onto the tapped comment, so the
            // next tap takes the opposite branch.
            noteComment?.likeState = it.likeState
            noteComment?.likes = it.likes
            noteComment?.likeId = it.likeId

            dynamicCommentAdapter.notifyDataSetChanged()
        }

        mViewModel.likeReplyRecordLive.observe(this) {
            // Same update for the reply last liked or unliked. No position is needed because the
            // record object itself is changed.
            mReplyRecord?.likeState = it.likeState
            mReplyRecord?.likes = it.likes
            mReplyRecord?.likeId = it.likeId
            dynamicCommentAdapter.notifyDataSetChanged()
        }

        mViewModel.postReplyReplyRecordLive.observe(this) {
            // Appended at the end of the comment's reply list. If that comment has no reply list,
            // the result is dropped.
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.records?.let { records ->
                records.add(it)
                dynamicCommentAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.postReplyCommentRecordLive.observe(this) {
            // Inserted at the front of the comment's reply list instead of the end.
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.records?.let { records ->
                records.add(0, it)
                dynamicCommentAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.postNoteCommentLive.observe(this) {
            // New top-level comments go to the top of the list.
            dynamicCommentAdapter.addData(0, it)
            dynamicCommentAdapter.notifyDataSetChanged()
        }


        mViewModel.replyRecordListLive.observe(this) {
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.let { reply ->
                if (it.isNotEmpty() && it.size >= 5) {
                    reply.current = (reply.current ?: 0) + 1
                }
                reply.records?.addAll(it)
                dynamicCommentAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.commentListLive.observe(this) {
            // An empty list shows the empty view but is still installed, replacing whatever was
            // shown.
            if (it.isEmpty()) {
                dynamicCommentAdapter.showEmptyView()
            }
            dynamicCommentAdapter.setNewInstance(it.toMutableList())
        }

        mViewModel.activityCommentCountLive.observe(this) {
            // The count is shown after a fixed prefix as received, with no formatting.
            mBinding.tvReplyCount.text = "回复${it}"
        }
    }

    private val mPictureViewModel: PictureDynamicViewModel by viewModel()

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            // Launches the screen with the activity id under the key initView reads.
            val intent = Intent(context, ActivityDetailActivity::class.java)
                .putExtra(
                    "id", id
                )
            context.startActivity(intent)
        }
    }


}
