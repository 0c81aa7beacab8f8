/*
 * On long press, stores the reply and its position on the activity, then shows a popup with the
 * reply's text and a delete option.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommentMorePopup
import com.tortetro.service.common.user.UserStateHelper

internal class ReplyRecordLongClickAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function2<Int, ReplyRecord, Unit> {

  override fun invoke(position: Int, replyRecord: ReplyRecord) {
    activity.mCommentPosition = position
    activity.mReplyRecord = replyRecord
    // Null ids on both sides become 0, so a reply without fromUid matches a signed-out user.
    val isValid =
      (activity.mReplyRecord?.fromUid ?: 0L) == (UserStateHelper.userInfo?.uid ?: 0L)
    CommentMorePopup(
      activity,
      activity.mReplyRecord?.content ?: "",
      isValid
    ).apply {
      this.deleteComment(DeleteReplyAction(activity, replyRecord))
      this.showPopupWindow()
    }
  }
}
