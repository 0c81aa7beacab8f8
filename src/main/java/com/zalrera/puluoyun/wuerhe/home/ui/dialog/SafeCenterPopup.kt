/*
 * Bottom-anchored popup that shows the safe-center layout and closes when the title bar's right
 * image is tapped.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.urho.databinding.PopupSafeCenterBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Features: 安全中心
 */
class SafeCenterPopup(context: Context) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_safe_center)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        PopupSafeCenterBinding.bind(contentView).apply {
            // This right-image listener is the only dismissal hook set here.
            title.setOnRightImgClickListener{
                dismiss()
            }
        }
    }

}
