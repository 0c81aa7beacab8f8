package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context

import com.zalrera.puluoyun.wuerhe.common.pay.PayHelper
import com.tortetro.service.base.dialog.BaseBottomDialog

/**
 * 支付通用弹窗
 * @param context
 */
open class BasePayDialog(context: Context) : BaseBottomDialog(context) {

    /**
     * 确认回调
     */
    var confirmChannel: (Int, Boolean) -> Unit = { _, _ -> }

    /**
     * 确认支付的结果
     * @param block (payChannel:Int,isSuccess:Boolean)->Unit
     */
    fun confirmPayResult(block: (Int, Boolean) -> Unit) {
        // Replaces any earlier callback; only the most recently registered block receives payment
        // results.
        confirmChannel = block
    }

    /**
     * 订单预付款
     * @param price String
     * @param orderNo String
     * @param payChannel Int
     */
    fun orderPrePay(price: String, orderNo: String, payChannel: Int) {
        // The channel is passed back together with PayHelper's boolean result, so one callback can
        // serve several payment channels.
        PayHelper.orderPrePay(price, orderNo, payChannel){
            confirmChannel(payChannel,it)
        }
    }
}
