/*
 * Deletes one reply through the view model; a null reply id is sent as an empty string, always
 * with the fixed second argument "1".
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord

internal class DeleteReplyAction(
  private val activity: PictureDynamicsDetailActivity,
  private val record: ReplyRecord,
) : Function0<Unit> {

  override fun invoke() {
    activity.mViewModel.deleteNoteComment(record.id?.toString() ?: "", "1")
  }
}
