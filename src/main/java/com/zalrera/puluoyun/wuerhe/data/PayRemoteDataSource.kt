/*
 * Turns payment arguments into calls on the payment API and strips the BaseResponse wrapper from
 * each reply, so callers get a plain Observable of the payload. Through Retrofit's RxJava adapter,
 * the HTTP request runs only when that Observable is subscribed.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.ResponseTransformer

import com.zalrera.puluoyun.wuerhe.data.pay.OrderPrePay
import com.tortetro.service.provider.app.WhRemoteDataSource
import com.tortetro.service.util.RequestBodyBuilder

import io.reactivex.Observable

class PayRemoteDataSource : WhRemoteDataSource() {
    /**
     * Created on first use and then reused.
     */
    private val apiService by lazy { getService(PayApiService::class.java) }

    /*
      * 订单支付预处理接口
      */
    fun orderPrePay(amount: String, orderNo: String, payChannel: Int): Observable<OrderPrePay> =
            apiService.orderPrePay(
                    RequestBodyBuilder()
                            .addParams("amount", amount)
                            .addParams("orderNo", orderNo)
                            .addParams("payChannel", payChannel)
                            .build()
            ).compose(ResponseTransformer())

    /**
     * Unlike orderPrePay, this sends nothing from the caller; ResponseTransformer maps the
     * BaseResponse<Any> to Any.
     */
    fun alipayNotify(): Observable<Any> =
            apiService.alipayNotify()
                    .compose(ResponseTransformer())
}
