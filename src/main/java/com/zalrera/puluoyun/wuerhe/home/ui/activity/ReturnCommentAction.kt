package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog
import com.tortetro.service.widget.view.CornerTextView

internal class ReturnCommentAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function1<CornerTextView, Unit> {

  /**
   * Opens the comment dialog with no nickname; the finished text is posted as a note comment.
   */
  override fun invoke(view: CornerTextView) {
    ReturnCommentDialog(activity).apply {
      this.onCommentFinished(PostCommentFromDialogAction(activity))
      this.showPopupWindow()
    }
  }
}
