/*
 * Shows a payment dialog for a rental car order. The confirm button shows the order's pay amount,
 * and two options choose WeChat or Alipay. Confirming passes the amount, the order number and the
 * chosen method code to orderPrePay from BasePayDialog.
 */
package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.widget.DrawableTextView
import com.tortetro.service.widget.view.CornerTextView
import com.tortetro.urho.R

class RentCarPayDialog(
    context: Context,
    private val rentalCarOrder: RentalCarOrder
) : BasePayDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zalrera.puluoyun.wuerhe.R.layout.dialog_pay_rent_car)

        findViewById<CornerTextView>(R.id.tvConfirm).text = "确认支付${rentalCarOrder.payAmount}元"

        // WeChat starts selected, so confirming without touching either option sends code 1.
        findViewById<DrawableTextView>(R.id.cbWechat).isSelected = true
        // Each option clears the other and selects itself, so just one stays selected and the
        // confirm handler can read cbAliPay alone.
        findViewById<DrawableTextView>(R.id.cbWechat).clickWithTrigger {
            findViewById<DrawableTextView>(R.id.cbAliPay).isSelected = false
            findViewById<DrawableTextView>(R.id.cbWechat).isSelected = true
        }
        findViewById<DrawableTextView>(R.id.cbAliPay).clickWithTrigger {
            findViewById<DrawableTextView>(R.id.cbAliPay).isSelected = true
            findViewById<DrawableTextView>(R.id.cbWechat).isSelected = false
        }

        // The selection is read at click time: if the user taps Alipay and then confirms, payWay
        // is 2.
        findViewById<CornerTextView>(R.id.tvConfirm).clickWithTrigger {
            // 2 = Alipay, 1 = WeChat
            val payWay = if (findViewById<DrawableTextView>(R.id.cbAliPay).isSelected) {
                2
            } else {
                1
            }
            orderPrePay(rentalCarOrder.payAmount, rentalCarOrder.orderNo, payWay)
        }

        // Closing dismisses the dialog without calling orderPrePay.
        findViewById<ImageView>(R.id.ivClose).clickWithTrigger {
            dismiss()
        }
    }
}
