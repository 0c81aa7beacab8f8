/*
 * Handles a tap on a reply by storing its position on the activity and opening a reply dialog
 * addressed to its sender; text goes through ReplyToReplyAction.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog

internal class ReplyRecordClickAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function2<Int, ReplyRecord, Unit> {

  override fun invoke(position: Int, replyRecord: ReplyRecord) {
    activity.mCommentPosition = position
    ReturnCommentDialog(activity, replyRecord.fromNickName ?: "").apply {
      this.onCommentFinished(ReplyToReplyAction(activity, replyRecord))
      this.showPopupWindow()
    }
  }
}
