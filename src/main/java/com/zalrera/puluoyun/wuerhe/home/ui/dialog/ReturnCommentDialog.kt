/*
 * Places one ReturnCommentView in a popup shown at the bottom of the screen, and gives it the
 * reply name before it becomes the content.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import razerdp.basepopup.BasePopupWindow

/**
 * 评论/回复输入框：ReturnCommentView 在底部弹出，发送后关闭。replyName 不为空时提示"回复：replyName"。
 */
class ReturnCommentDialog(context: Context, replyName: String = "") : BasePopupWindow(context) {

    private val returnCommentView = ReturnCommentView(context)

    init {
        returnCommentView.setReplyName(replyName)
        setContentView(returnCommentView)
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Each call registers a new callback on the view. After block receives the text, the popup
     * dismisses itself.
     */
    fun onCommentFinished(block: (String) -> Unit) {
        returnCommentView.onCommentFinished {
            block(it)
            dismiss()
        }
    }
}
