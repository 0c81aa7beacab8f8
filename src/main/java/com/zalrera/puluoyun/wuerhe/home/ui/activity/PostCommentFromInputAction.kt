/*
 * Posts the given text as a note comment, with the same body as PostCommentFromDialogAction.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

internal class PostCommentFromInputAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    activity.mViewModel.postNoteComment(text)
  }
}
