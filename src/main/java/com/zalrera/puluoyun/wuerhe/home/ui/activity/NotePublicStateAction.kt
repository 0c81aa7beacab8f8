/*
 * Opens the visibility dialog with the note's current public state, treating null as true; a
 * change in the dialog runs PublicStateToggleAction, which flips that state.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.home.ui.dialog.NotePublicStateSettingDialog

internal class NotePublicStateAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function0<Unit> {

  override fun invoke() {
    NotePublicStateSettingDialog(
      activity,
      this.activity.socialFound.publicState ?: true
    ).apply {
      this.setStateListener(PublicStateToggleAction(activity))
      this.showPopupWindow()
    }
  }
}
