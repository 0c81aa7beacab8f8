/*
 * Runs a payment: orderPrePay asks the server for a prepay payload, then hands it either to the
 * Alipay SDK on a worker thread or to WXPayEntryActivity for WeChat. Results come back through one
 * shared callback field, which orderPrePay replaces on each call. Alipay results arrive as a
 * handler message, and WeChat results arrive as a LiveEventBus event that is observed from init.
 */
package com.zalrera.puluoyun.wuerhe.common.pay

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.ActivityUtils
import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.data.PayRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.pay.WeChatPayBody
import com.zalrera.puluoyun.wuerhe.wxapi.WXPayEntryActivity
import com.tortetro.service.net.subscribeApiNext

object PayHelper {


  private val payRemoteDateSource = PayRemoteDataSource()

  const val SDK_PAY_FLAG = 1

  // 支付回调
  private val mHandler: Handler = object : Handler() {
    // The message obj is the map returned by payV2. Only status "9000" counts as success, so any
    // other status, including a missing one, calls the listener with false.
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        SDK_PAY_FLAG -> {
          @Suppress("UNCHECKED_CAST")
          val payResultData = PayResult((msg.obj as Map<String?, String?>))
          val resultText = payResultData.result
          LogUtils.e("PayHelper", resultText)
          val resultStatus = payResultData.resultStatus

          // resultStatus 为 9000 表示支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            payResult(true)
            LogUtils.e("支付成功")
            ToastUtils.showShort("支付成功")
          } else {
            // 其他状态值则为支付失败
            ToastUtils.showShort("支付失败")
            LogUtils.e("支付失败")
            payResult(false)
          }
        }
        else -> {
        }
      }
    }
  }

  /**
   * Holds only the latest listener, so a second orderPrePay before the first finishes sends both
   * outcomes to the newer listener.
   */
  private var payResult: (Boolean) -> Unit = {}


  init {
    // Registered once, when PayHelper is first used, and the event value is forwarded as the
    // success flag.
    LiveEventBus.get("wechat_pay_success", Boolean::class.java).observeForever { payResult(it) }
  }

  fun orderPrePay(amount: String, orderNo: String, payChannel: Int, listener: (success: Boolean) -> Unit) {
    payResult = listener


    payRemoteDateSource
        .orderPrePay(amount, orderNo, payChannel)
        .dispatchIo2Main()
        .subscribeApiNext {

          LogUtils.e(it)

          // Channel 2 selects Alipay with body taken as the order string, and any other value is
          // treated as WeChat.
          if (payChannel == 2) {
            aliPayV2(it.body as String)
          } else {
            // Writing body back to JSON and parsing it again converts whatever type the response
            // parser produced into WeChatPayBody.
            val o =
                GsonUtils.fromJson(GsonUtils.toJson(it.body), WeChatPayBody::class.java)

            weChatPay(o)
          }
        }
  }

  internal fun weChatPay(orderInfo: WeChatPayBody) {
    val topActivity = ActivityUtils.getTopActivity()
    val intent = Intent(ActivityUtils.getTopActivity(), WXPayEntryActivity::class.java)
    intent.putExtra("WeChatPayBody", orderInfo)
    // The outcome is expected later on the wechat_pay_success event observed in init.
    topActivity.startActivity(intent)
  }

  /**
   * 支付宝服务端查询
   */
  fun alipayNotify() {
    payRemoteDateSource
        .alipayNotify()
        .dispatchIo2Main()
        .subscribeApiNext {
          LogUtils.e("查询后台结果：支付成功")
        }
  }

  //支付宝支付
  fun aliPayV2(orderInfo: String) {
    // payV2 blocks until the user finishes, so it runs on a new thread and posts its result map
    // back to mHandler.
    val runnable = Runnable {
      val alipay = PayTask(ActivityUtils.getTopActivity())
      val result = alipay.payV2(orderInfo, true)
      Log.i("msp", result.toString())

      val msg = Message()
      msg.what = SDK_PAY_FLAG
      msg.obj = result
      mHandler.sendMessage(msg)
    }

    // 在子线程中调用 payV2
    val payThread = Thread(runnable)
    payThread.start()
  }

}
