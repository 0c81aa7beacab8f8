/*
 * Bottom popup that inflates the wait-pay layout and binds its controls once the content view
 * exists; the close button dismisses it. Unlike the other payment dialogs here, it sets no
 * background colour, leaving the BasePopupWindow default.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupWaitPayOrderBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 网约车订单待支付
 */
class WaitPayOrderDialog(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_wait_pay_order)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupWaitPayOrderBinding.bind(contentView)
        binding.ivClose.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger {
        }
    }
}
