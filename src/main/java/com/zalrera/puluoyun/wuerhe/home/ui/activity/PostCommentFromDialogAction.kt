/*
 * Posts the text entered in the comment dialog as a new note comment through the view model.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

internal class PostCommentFromDialogAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    activity.mViewModel.postNoteComment(text)
  }
}
