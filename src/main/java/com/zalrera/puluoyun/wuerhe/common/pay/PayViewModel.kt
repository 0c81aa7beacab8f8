/*
 * Sends the same prepay request as PayHelper from a view model, but only logs the response and
 * starts no payment SDK.
 */
package com.zalrera.puluoyun.wuerhe.common.pay

import android.annotation.SuppressLint
import android.app.Application
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.zalrera.puluoyun.wuerhe.data.PayRemoteDataSource
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.net.subscribeApiNext
import com.youth.banner.util.LogUtils

class PayViewModel(application: Application, private val payRemoteDateSource: PayRemoteDataSource) : WhBaseViewModel(application) {


  @SuppressLint("CheckResult")
  fun orderPrePay(amount: String, orderNo: String, payChannel: Int) {
    // Passing the view model to doOnSubscribe gives it the subscription when the request starts.
    payRemoteDateSource.orderPrePay(amount, orderNo, payChannel)
        .dispatchIo2Main()
        .doOnSubscribe(this)
        .subscribeApiNext {
          LogUtils.e(it.toString())
        }

  }
}
