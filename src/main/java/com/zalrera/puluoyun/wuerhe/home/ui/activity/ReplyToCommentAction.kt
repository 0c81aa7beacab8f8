/*
 * Sends text as a reply to the given comment through the view model, using id 0 when the comment
 * has none.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.NoteComment

internal class ReplyToCommentAction(
  private val activity: PictureDynamicsDetailActivity,
  private val comment: NoteComment,
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    activity.mViewModel.replyNoteComment(comment.id ?: 0, text)
  }
}
