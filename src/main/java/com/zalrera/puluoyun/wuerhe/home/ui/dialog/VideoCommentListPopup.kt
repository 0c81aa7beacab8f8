/*
 * Shows a bottom popup that lists a post's comments and their replies, and routes every like,
 * reply, delete and load-more action to PictureDynamicViewModel. Taps in DynamicCommentAdapter
 * only record which comment or reply was touched (noteComment, mReplyRecord, mCommentPosition) and
 * fire a view-model request. The LiveData observers registered in onViewCreated then apply each
 * result to that remembered item in place and redraw the list. Because the observers read those
 * shared fields, a result is applied to whatever item was touched most recently. setCommentList
 * and setNoteCommentCount let the caller refresh the list and the title from outside.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.data.social.ReplyTypeEnum
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.home.ui.adapter.DynamicCommentAdapter
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupVideoCommentListBinding
import razerdp.basepopup.BasePopupWindow

class VideoCommentListPopup(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var commentList: List<NoteComment>,
    private val socialFound: SocialFound,
    private val mViewModel: PictureDynamicViewModel
) : BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated, so setNoteCommentCount must run after the content view
     * exists, otherwise the lateinit access throws.
     */
    private lateinit var binding: PopupVideoCommentListBinding

    private val dynamicCommentAdapter = DynamicCommentAdapter()
    /**
     * Index of the comment targeted by the latest reply, load-more or reply-menu action; the reply
     * and load-more observers look it up with getItem.
     */
    private var mCommentPosition = 0
    /**
     * Last comment whose like or more button was tapped; the comment-delete and comment-like
     * observers update this object.
     */
    private var noteComment: NoteComment? = null
    /**
     * Last reply whose like or more button was tapped; the reply-delete and reply-like observers
     * act on this object.
     */
    private var mReplyRecord: ReplyRecord? = null

    init {
        setContentView(R.layout.popup_video_comment_list)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupVideoCommentListBinding.bind(contentView)
        binding.rvList.adapter = dynamicCommentAdapter
        // The adapter gets its own mutable copy, so later insertions and removals change the
        // adapter's data and not commentList.
        dynamicCommentAdapter.setNewInstance(commentList.toMutableList())
        // The count comes from the initial list; setCommentList does not update it, only
        // setNoteCommentCount does.
        binding.tvTitle.text = "共${commentList.size}条评论"

        binding.ivClose.clickWithTrigger {
            dismiss()
        }

        binding.tvComment.clickWithTrigger {
            ReturnCommentDialog(context).apply {
                onCommentFinished {
                    mViewModel.postNoteComment(it)
                }
            }.showPopupWindow()
        }

        // 点赞、评论、删除回调
        dynamicCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = dynamicCommentAdapter.getItem(position)
            // Stored before any branch so the delete and like observers know which comment the
            // result belongs to.
            noteComment = item
            if (view.id == R.id.ivLike) { // 点赞
                if ("1" == item.likeState) { // 1：是 0：否 -》 取消点赞
                    // An existing like is removed by its likeId, with the type set to comment.
                    mViewModel.unlikeNoteComment(item.likeId ?: 0, ReplyTypeEnum.TYPE_COMMENT.type)
                } else {
                    mViewModel.likeNoteComment(
                        item.id ?: 0, item.uid ?: 0, socialFound.id ?: 0,
                        false, item.likeState?.toInt() ?: 0, socialFound.authorId
                    )
                }
            } else if (view.id == R.id.ivMore) { // 评论删除
                // Controls what CommentMorePopup offers, based on comparing the comment's uid with
                // the signed-in user's uid.
                val isCommentAuthor =
                    noteComment?.uid ?: 0 == (UserStateHelper.userInfo?.uid ?: 0)
                CommentMorePopup(
                    context,
                    noteComment?.content ?: "",
                    isCommentAuthor
                ).apply {
                    deleteComment {
                        // A missing id becomes an empty string rather than skipping the call.
                        mViewModel.deleteNoteComment((noteComment?.id)?.toString() ?: "")
                    }
                }.showPopupWindow()
            }
        }

        // 回复点赞回调
        dynamicCommentAdapter.onReplyLikeClickListener {
            // Stored so likeReplyRecordLive can copy the new like state onto this same reply
            // object.
            mReplyRecord = it
            if ("1" == it.likeState) { // 1：是 0：否 -》 取消点赞
                mViewModel.unlikeNoteComment(it.likeId ?: 0, ReplyTypeEnum.TYPE_REPLY.type)
            } else {
                mViewModel.likeNoteCommentReply(
                    it.id ?: 0, it.fromUid ?: 0, socialFound.id ?: 0, false,
                    it.likeState?.toInt() ?: 0, it.toUid ?: 0, ReplyTypeEnum.TYPE_REPLY.type
                )
            }
        }

        // 回复评论回调
        dynamicCommentAdapter.onReplyItemClickListener { position, replyRecord ->
            mCommentPosition = position
            // The dialog is opened with the replied-to user's nickname; the submitted text becomes
            // a reply that carries the comment id, the reply id and that nickname.
            ReturnCommentDialog(context, replyRecord.fromNickName ?: "").apply {
                onCommentFinished {
                    mViewModel.replyNoteComment(
                        replyRecord.commentId?.toInt() ?: 0,
                        it,
                        replyRecord.id ?: 0,
                        1,
                        replyRecord.fromNickName ?: ""
                    )
                }
            }.showPopupWindow()
        }

        // 评论回调
        dynamicCommentAdapter.setOnItemClickListener { adapter, view, position ->
            mCommentPosition = position
            val item = dynamicCommentAdapter.getItem(position)
            // Replying directly to a comment sends only the comment id and the text; the result
            // arrives through postReplyCommentRecordLive.
            ReturnCommentDialog(context, item.nickname ?: "").apply {
                onCommentFinished {
                    mViewModel.replyNoteComment(item.id ?: 0, it)
                }
            }.showPopupWindow()
        }

        // 查看更多回复回调
        dynamicCommentAdapter.onReplyLoadMoreListener { position, noteComment ->
            mCommentPosition = position
            // The last loaded reply's id is sent as the cursor. If there are no replies yet,
            // nothing is requested.
            val record = noteComment.reply?.records?.lastOrNull()
            if (null != record) {
                // The page requested is one past the stored page, but reply.current itself is only
                // advanced by the replyRecordListLive observer.
                var current = noteComment.reply?.current ?: 0
                current += 1
                mViewModel.getReplyMoreCommentList(noteComment.id ?: 0, record.id ?: 0, current)
            }
        }

        // 回复点击更多回调
        dynamicCommentAdapter.onReplyClickMoreListener { position, replyRecord ->
            mCommentPosition = position
            mReplyRecord = replyRecord
            val isCommentAuthor =
                mReplyRecord?.fromUid ?: 0 == (UserStateHelper.userInfo?.uid ?: 0)
            CommentMorePopup(
                context,
                mReplyRecord?.content ?: "",
                isCommentAuthor
            ).apply {
                deleteComment {
                    // The extra "1" argument goes with reply deletion; the delete observer treats
                    // any result other than "0" as a reply.
                    mViewModel.deleteNoteComment(replyRecord.id?.toString() ?: "", "1")
                }
            }.showPopupWindow()
        }

        /**
         * 加载更多回复数据
         */
        mViewModel.replyRecordListLive.observe(lifecycleOwner, {
            // The page is applied to the comment at mCommentPosition, which the load-more tap set.
            val noteComment = dynamicCommentAdapter.getItem(mCommentPosition)
            noteComment.reply?.let { reply ->
                if (it.isNotEmpty() && it.size >= 5) {
                    // The stored page only advances when at least 5 replies come back. For
                    // example, with current 2, a page of 5 sets it to 3, while a page of 3 leaves
                    // it at 2 and only appends.
                    val current = (reply.current ?: 0) + 1
                    reply.current = current
                }
                reply.records?.addAll(it)
                dynamicCommentAdapter.notifyDataSetChanged()
            }
        })

        /**
         * 添加评论数据
         */
        mViewModel.postNoteCommentLive.observe(lifecycleOwner, {
            // A newly posted comment is inserted at the top of the list.
            dynamicCommentAdapter.addData(0, it)
            dynamicCommentAdapter.notifyDataSetChanged()
        })

        /**
         * 添加回复数据
         */
        mViewModel.postReplyCommentRecordLive.observe(lifecycleOwner, {
            val noteComment = dynamicCommentAdapter.getItem(mCommentPosition)
            noteComment.reply?.let { reply ->
                reply.records?.let { records ->
                    records.add(0, it)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            }
        })

        /**
         * 增加子回复数据
         */
        mViewModel.postReplyReplyRecordLive.observe(lifecycleOwner, {
            val noteComment = dynamicCommentAdapter.getItem(mCommentPosition)
            noteComment.reply?.let { reply ->
                reply.records?.let { records ->
                    records.add(it)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            }
        })

        /**
         * 删除评论或回复，刷新数据
         */
        mViewModel.deleteCommentLive.observe(lifecycleOwner, {
            ToastUtils.showShort("删除成功")
            if ("0" == it) { // 评论
                // The removed object is the comment stored by the last like or more tap, matched
                // by equals in the adapter's data.
                noteComment?.let { noteComment ->
                    dynamicCommentAdapter.data.remove(noteComment)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            } else { // 回复
                val noteComment = dynamicCommentAdapter.getItem(mCommentPosition)
                noteComment.reply?.let { reply ->
                    val records = reply.records
                    if (null != records && null != mReplyRecord) {
                        // Only a reply picked through its more menu or like button can be removed;
                        // nothing changes when mReplyRecord is null.
                        records.remove(mReplyRecord)
                        dynamicCommentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        /**
         * 评论点赞
         */
        mViewModel.likeCommentLive.observe(lifecycleOwner, {
            // The server's like state, count and likeId are copied onto the stored comment, so a
            // later tap chooses like or unlike correctly.
            noteComment?.let { comment ->
                comment.likeState = it.likeState
                comment.likes = it.likes
                comment.likeId = it.likeId
            }
            dynamicCommentAdapter.notifyDataSetChanged()
        })

        /**
         * 回复点赞
         */
        mViewModel.likeReplyRecordLive.observe(lifecycleOwner, {
            // Same in-place update as for comments, applied to the last reply touched.
            mReplyRecord?.let { replyRecord ->
                replyRecord.likeState = it.likeState
                replyRecord.likes = it.likes
                replyRecord.likeId = it.likeId
            }
            dynamicCommentAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 设置评论列表
     */
    fun setCommentList(commentList: List<NoteComment>) {
        // Replaces the data with a fresh mutable copy; the title count is left unchanged.
        this.commentList = commentList
        dynamicCommentAdapter.setNewInstance(commentList.toMutableList())
    }

    /**
     * 设置文案
     */
    fun setNoteCommentCount(noteCommentCountHits: Int?) {
        binding.tvTitle.text = "共${noteCommentCountHits ?: 0}条评论"
    }

    fun updateNoteComment(position: Int, noteComment: NoteComment) {

    }
}
