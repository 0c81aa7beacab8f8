/*
 * Shows a bottom-anchored payment sheet for a ride order over a dimmed background. It renders the
 * order's distance and price and lets the user pick one of two mutually exclusive pay options. On
 * confirm, it passes the amount, order id and channel to PayHelper.orderPrePay and relays the
 * result through the block registered with confirmPayResult.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.pay.PayHelper
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.DialogTaxiPayBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 网约车待支付
 */
class TaxiPayDialog(context: Context, private val taxiOrder: KuaiTaxiOrder) : BasePopupWindow(context) {
    /**
     * Starts as a no-op, so a pay result that arrives before confirmPayResult is called is
     * dropped.
     */
    private var confirmChannel: (payChannel: Int, isSucceed: Boolean) -> Unit = { _, _ -> }

    init {
        setContentView(R.layout.dialog_taxi_pay)
        setBackgroundColor(ContextCompat.getColor(context, R.color.library_resource_ct_30_000000))
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = DialogTaxiPayBinding.bind(contentView)
        // Distance is divided by 1000f, so a distance of 2500 shows as 2.5.
        binding.tvDistancePrice.text = "里程（${taxiOrder.distance / 1000f}公里）"
        binding.tvPrice.text = "${taxiOrder.price?.toPlainString()}"

        binding.cbWechat.clickWithTrigger {
            binding.cbAliPay.isSelected = false
            binding.cbWechat.isSelected = true
        }
        binding.cbAliPay.clickWithTrigger {
            binding.cbAliPay.isSelected = true
            binding.cbWechat.isSelected = false
        }
        binding.tvConfirm.clickWithTrigger {
            // Only the AliPay box is checked, so when neither box is selected the channel falls
            // back to 1, the same as WeChat.
            val payChannel = if (binding.cbAliPay.isSelected) 2 else 1
            // A missing price is sent as "0" and a missing order id as an empty string.
            PayHelper.orderPrePay("${taxiOrder.price?.toPlainString() ?: "0"}", taxiOrder.orderSeqId
                    ?: "", payChannel) { isSucceed ->
                confirmChannel(payChannel, isSucceed)
            }

        }
        binding.ivClose.clickWithTrigger { dismiss() }
    }

    fun confirmPayResult(block: (payChannel: Int, isSucceed: Boolean) -> Unit) {
        this.confirmChannel = block
    }
}
