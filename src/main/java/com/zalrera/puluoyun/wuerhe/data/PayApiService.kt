/*
 * Declares the payment endpoints as Retrofit calls, each returning an RxJava Observable of the
 * server's BaseResponse wrapper.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.BaseResponse

import com.zalrera.puluoyun.wuerhe.data.pay.OrderPrePay

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface PayApiService {
    @POST("/tour-payment-api/v1/payment/orderPrePay")
    fun orderPrePay(@Body body: RequestBody): Observable<BaseResponse<OrderPrePay>>

    /**
     * Takes no arguments, so this POST goes out with no body, and the reply's payload is left
     * untyped as Any.
     */
    @POST("/tour-payment-api/v1/payment/alipay/notify")
    fun alipayNotify(): Observable<BaseResponse<Any>>
}
