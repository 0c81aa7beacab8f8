/*
 * Acts both as the screen that starts a WeChat payment and as the screen WeChat reports back to.
 * When started with a WeChatPayBody extra, it registers the body's app id, copies the body's
 * fields into a PayReq and sends it. Otherwise it hands the intent to the SDK, as onNewIntent
 * always does, and the SDK then calls onResp. Both the send failure and a pay response end in
 * payResult, which posts and closes the activity.
 */
package com.zalrera.puluoyun.wuerhe.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalrera.puluoyun.wuerhe.data.pay.WeChatPayBody

/**
 * Sends the WeChat pay request for the extra "WeChatPayBody" and receives WeChat's answer; the outcome
 * goes to LiveEventBus "wechat_pay_success" (true only for a paid answer).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? gives null both when the extra is absent and when it holds another type, so either
        // case is handled as a returning intent.
        val body = intent.getSerializableExtra("WeChatPayBody") as? WeChatPayBody
        api = WXAPIFactory.createWXAPI(this, body?.appid)
        if (body == null) {
            api.handleIntent(intent, this)
            return
        }
        api.registerApp(body.appid)
        val req = PayReq().apply {
            appId = body.appid
            partnerId = body.partnerId
            prepayId = body.prepayId
            packageValue = body.packageValue
            nonceStr = body.noncestr
            timeStamp = body.timestamp
            sign = body.sign
        }
        // Without WeChat on the device the request is not sent: the payment stays unpaid.
        if (!api.sendReq(req)) payResult(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses of other types are ignored and leave the activity open; any pay errCode other
        // than ERR_OK posts false.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) payResult(resp.errCode == BaseResp.ErrCode.ERR_OK)
    }

    private fun payResult(success: Boolean) {
        LiveEventBus.get("wechat_pay_success", Boolean::class.java).post(success)
        finish()
    }
}
