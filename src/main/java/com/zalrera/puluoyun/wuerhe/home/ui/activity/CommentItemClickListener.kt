package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog

internal class CommentItemClickListener(
  private val activity: PictureDynamicsDetailActivity,
) : OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The position is stored on the activity before the dialog opens.
    activity.mCommentPosition = position
    // This cast throws if the adapter holds another item type.
    val itemResult = activity.dynamicCommentAdapter.getItem(position) as NoteComment
    // A missing nickname is passed as an empty string.
    ReturnCommentDialog(activity, itemResult.nickname ?: "").apply {
      this.onCommentFinished(ReplyToCommentAction(activity, itemResult))
      this.showPopupWindow()
    }
  }
}
