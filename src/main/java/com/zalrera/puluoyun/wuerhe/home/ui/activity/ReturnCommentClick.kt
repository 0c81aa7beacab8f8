/*
 * Handles the reply button of the picture detail activity by opening a ReturnCommentDialog. When a
 * reply is submitted, it sends it to the comment stored in the activity's noteComment by
 * CommentChildClick. The view model call it uses depends on whether the post is a picture or a
 * video, and any other post type sends nothing.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.ReplyTypeEnum
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog
import com.tortetro.service.widget.DrawableTextView

class ReturnCommentClick(private val activity: PictureDynamicsDetailActivity) : (DrawableTextView) -> Unit {
    override fun invoke(it: DrawableTextView) {
        //评论
        val publishCommentPopupWindow = ReturnCommentDialog(activity)

        publishCommentPopupWindow.onCommentFinished {
            // Login is checked when the reply is submitted, not when the dialog opens, and a
            // logged-out submit is dropped.
            if (!activity.isLogin()) return@onCommentFinished
            when (activity.socialFound.type) {
                SocialType.PICTURE.value -> {
                    val replyType = ReplyTypeEnum.TYPE_COMMENT.type
                    val uid = activity.noteComment?.uid ?: 0L
                    // With no comment selected, uid and commentId fall back to 0.
                    val commentId = activity.noteComment?.id ?: 0
                    activity.mViewModel.publishFoundCommentReply(
                        it, replyType, uid, commentId, 0
                    )
                }
                SocialType.VIDEO.value -> {
                    val replyType = ReplyTypeEnum.TYPE_COMMENT.type
                    val uid = activity.noteComment?.uid ?: 0L
                    val commentId = activity.noteComment?.id ?: 0
                    // This path passes the last argument as 0L, where the picture path passes an
                    // Int 0.
                    activity.mViewModel.publishVideoCommentReply(
                        it, replyType, uid, commentId, 0L
                    )
                }
            }
        }
        publishCommentPopupWindow.showPopupWindow()
    }

}
