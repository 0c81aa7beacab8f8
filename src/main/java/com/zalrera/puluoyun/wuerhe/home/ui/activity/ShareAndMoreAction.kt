/*
 * Opens the share-and-more dialog for the shown note and connects its delete, edit and visibility
 * callbacks to the matching actions.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.home.ui.dialog.NoteShareAndMoreDialog
import com.tortetro.service.common.user.UserStateHelper

internal class ShareAndMoreAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function0<Unit> {

  override fun invoke() {
    val authorId = activity.socialFound.authorId
    val uid = UserStateHelper.userInfo?.uid
    // A user must be signed in; a null uid never counts as the author, even when authorId is also
    // null.
    val isAuthor = uid != null && authorId == uid
    NoteShareAndMoreDialog(activity, isAuthor).apply {
      this.onDeleteListener(DeleteNoteAction(activity = activity))
      this.onEditListener(EditNoteAction(activity = activity))
      this.onPermissionListener(NotePublicStateAction(activity = activity))
      this.showPopupWindow()
    }
  }
}
