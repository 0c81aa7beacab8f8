/*
 * Inline reply-comment panel that inflates its layout into this LinearLayout. It fills the avatar
 * and name from the signed-in user, and passes non-blank input to the callback set by
 * onCommentFinished before hiding itself. setReplyName rewrites the tip only for a non-blank name,
 * so a blank name keeps the layout's default tip.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.common.emotion.utils.KeyboardUtil
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.view.CornerTextView
import com.tortetro.urho.R

/**
 * Features: 回复评论view
 */
class ReturnCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, com.zalrera.puluoyun.wuerhe.R.layout.popup_return_comment, this)
        findViewById<CornerTextView>(R.id.tvConfirm).clickWithTrigger {
            val comment = findViewById<EditText>(R.id.etComment).text.toString()
            // Empty or whitespace-only text is rejected with a toast, and the view stays visible.
            if (comment.isBlank()) {
                ToastUtils.showShort("请输入评论内容")
                return@clickWithTrigger
            }
            // Qualified with this@ReturnCommentView because the local val comment shadows the
            // callback property inside this lambda.
            this@ReturnCommentView.comment.invoke(comment)
            gone()
        }
        // With no user info, the avatar and name keep their layout defaults.
        UserStateHelper.userInfo?.let { userInfo ->
            findViewById<CircleImageView>(R.id.civAvatar).loadImage(userInfo.avatar)
            findViewById<TextView>(R.id.tvName).text = userInfo.nickname
        }
        findViewById<ImageView>(R.id.ivEmoji).clickWithTrigger {
            // Toggle: if the llKeyboard panel is already visible, the soft keyboard comes back.
            // Otherwise the panel is revealed and the keyboard is hidden. Nothing here hides the
            // panel again.
            if (findViewById<RelativeLayout>(R.id.llKeyboard).visibility == View.VISIBLE) {
                KeyboardUtil.showKeyboard(findViewById<EditText>(R.id.etComment))
            } else {
                findViewById<RelativeLayout>(R.id.llKeyboard).visible()
                KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.etComment))
            }
        }
    }

    /**
     * Initialized after the init block runs, which works because init reads it only inside a click
     * lambda.
     */
    private var comment: (String) -> Unit = {}

    fun setReplyName(replayName: String) {
        if (replayName.isNotBlank()) {
            findViewById<TextView>(R.id.tvTip).text = "回复：$replayName"
        }
    }

    fun onCommentFinished(block: (String) -> Unit) {
        comment = block
    }
}
