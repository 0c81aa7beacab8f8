/*
 * Shows a centered confirmation popup with a title and two buttons, sized to five sixths of the
 * screen width. onViewCreated creates binding and wires each button to run its stored listener and
 * then dismiss. leftClick and rightClick swap that listener and set the button label through
 * binding. Because binding is lateinit, they work only after onViewCreated has assigned it.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.dorsavex.platform.library.util.util.ScreenUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupCommonTipBinding
import razerdp.basepopup.BasePopupWindow

class CommonTipDialog(context: Context, private val tipText: String = "") : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_common_tip)
        setPopupGravity(Gravity.CENTER)
        // Uses integer arithmetic, so a 1080 px wide screen gives 1080 * 5 / 6 = 900 px.
        setWidth(ScreenUtils.getScreenWidth() * 5 / 6)
    }

    /**
     * Assigned only in onViewCreated, and read by leftClick and rightClick.
     */
    lateinit var binding: PopupCommonTipBinding
    private var leftClickListener: () -> Unit = {}
    private var rightClickListener: () -> Unit = {}

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupCommonTipBinding.bind(contentView).apply {
            // A blank or omitted tipText keeps whatever title the layout defines.
            if (!tipText.isBlank()) {
                tvTitle.text = tipText
            }
            tvLeft.clickWithTrigger {
                leftClickListener()
                dismiss()
            }
            tvRight.clickWithTrigger {
                rightClickListener()
                dismiss()
            }
        }
    }

    /**
     * With the default arguments, the label becomes 取消 and the action is a no-op. The label is
     * written immediately through binding.
     */
    fun leftClick(leftText: String = "取消", block: () -> Unit = {}) {
        leftClickListener = block
        binding.tvLeft.text = leftText
    }


    /**
     * Works the same way as leftClick, but with the default label 确定.
     */
    fun rightClick(rightText: String = "确定", block: () -> Unit = {}) {
        rightClickListener = block
        binding.tvRight.text = rightText
    }

}
