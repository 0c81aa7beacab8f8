/*
 * Handles taps on the like and more buttons inside a row of the picture detail activity's comment
 * list. It first records the tapped comment as the activity's noteComment. A like tap then toggles
 * that comment's like through the activity's view model. A more tap opens a popup whose delete
 * action asks the view model to remove the comment. All state it reads or writes belongs to the
 * activity passed in.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.ReplyTypeEnum
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommentMorePopup
import com.tortetro.service.common.user.UserStateHelper

class CommentChildClick(val activity: PictureDynamicsDetailActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is kept on the activity so a later reply or delete targets it.
        val item = activity.dynamicCommentAdapter.getItem(position)
        activity.noteComment = item
        when (view.id) {
            R.id.ivLike -> {
                //点赞
                if ("1" == item.likeState) {
                    activity.mViewModel.unlikeNoteComment(
                        item.likeId ?: 0,
                        ReplyTypeEnum.TYPE_COMMENT.type
                    )
                } else {
                    // Missing ids fall back to 0, and the current likeState is sent as an Int,
                    // with 0 when it is null.
                    activity.mViewModel.likeNoteComment(
                        item.id ?: 0,
                        item.uid ?: 0L,
                        activity.socialFound.id ?: 0L,
                        false,
                        item.likeState?.toInt() ?: 0,
                        activity.socialFound.authorId
                    )
                }
            }
            R.id.ivMore -> {
                // Both uids default to 0 when missing, and the popup offers own-comment options
                // only when they match.
                val isSelfComment = (activity.noteComment?.uid ?: 0L) == (UserStateHelper.userInfo?.uid ?: 0L)
                val popup = CommentMorePopup(
                    activity,
                    activity.noteComment?.content ?: "",
                    isSelfComment
                )
                // The callback reads activity.noteComment when it runs, not when the popup was
                // built, so it deletes whichever comment was tapped last.
                popup.deleteComment {
                    //删除评论
                    activity.mViewModel.deleteNoteComment((activity.noteComment?.id ?: "").toString())
                }
                popup.showPopupWindow()
            }
        }
    }

}
