/*
 * Collects a rental-car review in a bottom popup made of a star rating, six praise tags that can
 * each be switched on or off, and free text. A rating change updates a label. Each tag click flips
 * that tag's selected state. The confirm button reads all of these at click time and builds one
 * string. The rating and that string go to the callback stored by onConfirmCommentListener.
 */
package com.zalrera.puluoyun.wuerhe.travel.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.ratingbar.AndRatingBar
import com.tortetro.urho.databinding.PopupCommentRentalCarBinding
import razerdp.basepopup.BasePopupWindow

class CommentRentalCarPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Until onConfirmCommentListener replaces it, this no-op runs, so pressing confirm has no
     * visible effect.
     */
    private var confirm: (Int, String) -> Unit = { _, _ ->

    }

    init {
        setContentView(R.layout.popup_comment_rental_car)
        setPopupGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupCommentRentalCarBinding.bind(contentView)
        // Together with the keyboard adaptation set in init, this opens the soft keyboard on the
        // comment field when the popup is shown.
        setAutoShowKeyboard(binding.etComment, true)

        binding.ratingBar.onRatingChangeListener = object : AndRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(ratingBar: AndRatingBar, rating: Float) {
                // Only the exact whole ratings 1 to 5 match a branch; any other value, such as 0
                // or 2.5, shows the same label as 1.
                binding.tvTextScore.text = when (rating) {
                    1f -> "不满意"
                    2f -> "一般般"
                    3f -> "比较满意，有待提高"
                    4f -> "满意"
                    5f -> "非常满意"
                    else -> "不满意"
                }
            }
        }

        // Each tag's selected state is the only record that it was chosen; the confirm handler
        // reads it back.
        binding.tvGood1.clickWithTrigger {
            binding.tvGood1.isSelected = !binding.tvGood1.isSelected
        }

        binding.tvGood2.clickWithTrigger {
            binding.tvGood2.isSelected = !binding.tvGood2.isSelected
        }

        binding.tvGood3.clickWithTrigger {
            binding.tvGood3.isSelected = !binding.tvGood3.isSelected
        }

        binding.tvGood4.clickWithTrigger {
            binding.tvGood4.isSelected = !binding.tvGood4.isSelected
        }

        binding.tvGood5.clickWithTrigger {
            binding.tvGood5.isSelected = !binding.tvGood5.isSelected
        }

        binding.tvGood6.clickWithTrigger {
            binding.tvGood6.isSelected = !binding.tvGood6.isSelected
        }

        binding.tvConfirm.clickWithTrigger {
            val text = binding.etComment.text.toString().trim()
            // toInt truncates, so a rating of 3.5 is reported as 3.
            confirm(binding.ratingBar.rating.toInt(), buildString {
                // Selected tags are appended in fixed order, each followed by one space, and the
                // trimmed comment comes last; choosing tags 1 and 4 with the comment "ok" gives
                // the first tag text, a space, the fourth tag text, a space, then "ok".
                if (binding.tvGood1.isSelected) {
                    append("服务态度好")
                    append(" ")
                }
                if (binding.tvGood2.isSelected) {
                    append("商家不坑人讲信用")
                    append(" ")
                }
                if (binding.tvGood3.isSelected) {
                    append("24小时紧急服务")
                    append(" ")
                }
                if (binding.tvGood4.isSelected) {
                    append("免押金")
                    append(" ")
                }
                if (binding.tvGood5.isSelected) {
                    append("短途送车")
                    append(" ")
                }
                if (binding.tvGood6.isSelected) {
                    append("流程简单")
                    append(" ")
                }
                append(text)
            })
        }
    }

    /**
     * Each call overwrites the previous callback, so only the last one registered receives
     * confirms.
     */
    fun onConfirmCommentListener(block: (Int, String) -> Unit) {
        confirm = block
    }

    companion object {
        /**
         * No callback is registered on this instance, so confirm keeps the no-op default.
         */
        fun show(context: Context) {
            CommentRentalCarPopup(context).showPopupWindow()
        }
    }
}
