/*
 * Replies to a reply by converting its commentId with toInt; null ids fall back to 0 and a null
 * sender name falls back to an empty string.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord

internal class ReplyToReplyAction(
  private val activity: PictureDynamicsDetailActivity,
  private val record: ReplyRecord,
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    activity.mViewModel.replyNoteComment(
      record.commentId?.toInt() ?: 0,
      text,
      record.id ?: 0,
      1,
      record.fromNickName ?: ""
    )
  }
}
