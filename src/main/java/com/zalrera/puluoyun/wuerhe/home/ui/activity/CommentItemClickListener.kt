/*
 * Handles a tap on a comment row by opening a reply dialog addressed to that comment's author, and
 * sends the submitted text through ReplyToCommentAction.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog

internal class CommentItemClickListener(
  private val activity: PictureDynamicsDetailActivity,
) : OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The tapped row is stored on the activity before the dialog opens; the item is read from the
    // activity's own comment adapter, not the adapter argument.
    activity.mCommentPosition = position
    val itemResult = activity.dynamicCommentAdapter.getItem(position)
    ReturnCommentDialog(activity, itemResult.nickname ?: "").apply {
      this.onCommentFinished(ReplyToCommentAction(activity, itemResult))
      this.showPopupWindow()
    }
  }
}
