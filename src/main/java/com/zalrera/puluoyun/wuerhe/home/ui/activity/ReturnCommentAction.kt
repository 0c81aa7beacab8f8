/*
 * Opens a comment dialog with no addressee when the view is clicked; the clicked view is ignored,
 * and the submitted text becomes a new comment.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.view.View
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog

internal class ReturnCommentAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function1<View, Unit> {

  override fun invoke(view: View) {
    ReturnCommentDialog(activity).apply {
      this.onCommentFinished(PostCommentFromDialogAction(activity))
      this.showPopupWindow()
    }
  }
}
