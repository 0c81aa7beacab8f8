/*
 * Deletes the shown note through the view model, sending id 0 when the note has none.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

internal class DeleteNoteAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function0<Unit> {

  override fun invoke() {
    this.activity.mViewModel.deleteSocialNote(activity.socialFound.id ?: 0L)
  }
}
