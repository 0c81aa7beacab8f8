/*
 * Shows a popup anchored to the bottom over a dimmed background for a single comment. It offers
 * copy and cancel, plus delete when isSelf is true. Every action dismisses the popup. Delete runs
 * the block last passed to deleteComment, which is read only at tap time, so registering it any
 * time before the tap takes effect.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.copyToClipboard
import com.tortetro.urho.databinding.PopupCommentMoreBinding
import razerdp.basepopup.BasePopupWindow

class CommentMorePopup(
    context: Context,
    private val comment: String,
    private val isSelf: Boolean
) : BasePopupWindow(context) {

    /**
     * Stays a no-op until deleteComment replaces it, so tapping delete with no registered block
     * only closes the popup.
     */
    private var delete: () -> Unit = {}

    init {
        setContentView(R.layout.popup_comment_more)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.library_resource_ct_30_000000
            )
        )
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        PopupCommentMoreBinding.bind(contentView).apply {
            tvComment.text = comment
            // When isSelf is false, isVisible hides the view as GONE, so the delete handler below
            // is still attached but the button cannot be reached.
            tvDelete.isVisible = isSelf
            tvDelete.clickWithTrigger {
                delete()
                dismiss()
            }
            tvCopy.clickWithTrigger {
                comment.copyToClipboard()
                dismiss()
            }
            tvCancel.clickWithTrigger {
                dismiss()
            }
        }
    }

    /**
     * Each call overwrites the previous block, so only the most recent one runs.
     */
    fun deleteComment(block: () -> Unit) {
        delete = block
    }
}
