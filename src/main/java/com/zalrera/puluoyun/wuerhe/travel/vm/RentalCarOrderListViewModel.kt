/*
 * Backs the rental-car order list screen. It loads pages of orders from TravelRemoteDataSource,
 * runs the order actions (pickup, return, comment and cancel), and polls an order's status after
 * payment. Every request goes through dispatchIo2Main and is tied to this view model through
 * doOnSubscribe before subscribeApiNext. Each action reports success by setting its own LiveData
 * flag to true, then calls refresh() so the list reloads and shows the change.
 */
package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main

import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.RentalOrderStatusEnum
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.net.subscribeApiNext

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class RentalCarOrderListViewModel(
    application: Application, private val travelRemoteDataSource: TravelRemoteDataSource
) : BaseListViewModel<RentalCarOrder>(application) {

    /**
     * Set to true after a pickup confirmation succeeds. This class sets this flag and the other
     * flags below only to true.
     */
    val confirmPickSuccessLive = MutableLiveData<Boolean>()

    val backSuccessLive = MutableLiveData<Boolean>()

    val commentSuccessLive = MutableLiveData<Boolean>()

    val cancelSuccessLive = MutableLiveData<Boolean>()

    val rentalCarOrderPaySuccessLive = MutableLiveData<RentalCarOrder>()

    override suspend fun load(isClear: Boolean, pageNum: Int) {
        // Requests up to 200 orders for the given page. A failed request still reports an empty
        // list, so the page gets a result either way.
        travelRemoteDataSource.getCarRentalOrderList(limit = 200, page = pageNum).dispatchIo2Main()
            .doOnSubscribe(this@RentalCarOrderListViewModel)
            .subscribeApiNext(onError = { notifyResultToTopViewModel(emptyList()) },
                onNext = { notifyResultToTopViewModel(it.items) })
    }

    fun confirmCarRentalPickup(
        orderNo: String,
    ) {
        travelRemoteDataSource.confirmCarRentalPickup(orderNo = orderNo).dispatchIo2Main()
            .doOnSubscribe(this@RentalCarOrderListViewModel).subscribeApiNext(onNext = {
                this.confirmPickSuccessLive.value = true
                refresh()
            })
    }

    fun commentRentalCarOrder(
        carRentalId: Int, orderId: String, star: Int, comment: String, pid: Int = 0
    ) {
        // The star rating is sent as a string, no images are attached (the empty array), and pid
        // defaults to 0.
        travelRemoteDataSource.postCarRentalComment(
            1, carRentalId, comment, emptyArray(), orderId, pid, star.toString()
        ).dispatchIo2Main().doOnSubscribe(this@RentalCarOrderListViewModel).subscribeApiNext(
            onNext = {
                commentSuccessLive.value = true
                refresh()
            })
    }

    fun cancelRentalCarOrder(orderNo: String) {
        travelRemoteDataSource.cancelRentalOrder(orderNo = orderNo).dispatchIo2Main()
            .doOnSubscribe(this@RentalCarOrderListViewModel).subscribeApiNext(onNext = {
                cancelSuccessLive.value = true
                refresh()
            })
    }

    fun confirmBackRentalCar(orderNo: String) {
        travelRemoteDataSource.backCarRental(orderNo = orderNo).dispatchIo2Main()
            .doOnSubscribe(this@RentalCarOrderListViewModel).subscribeApiNext(onNext = {
                backSuccessLive.value = true
                refresh()
            })
    }

    fun getRentCarOrderPayResult(orderNo: String) {
        // Poll the order detail every 500 ms until more than two responses have arrived
        var count = 0
        // Each completed detail request triggers another one after a 500 ms delay. The check reads
        // count at that moment: for example, with count at 3 it emits an error instead, which ends
        // the repeat loop.
        travelRemoteDataSource.getCarRentalOrderDetail(orderNo = orderNo)
            .repeatWhen { it.flatMap { if (count > 2) Observable.error(Throwable("轮询结束")) else Observable.just(1).delay(500, TimeUnit.MILLISECONDS) } }
            .doOnSubscribe(this@RentalCarOrderListViewModel)
            .dispatchIo2Main()
            .subscribeApiNext(onNext = {
                count++
                if (it.state == RentalOrderStatusEnum.STATUS_TO_GET.status) {
                    // Other states are ignored, so observers hear only about orders that have
                    // reached the to-get status.
                    rentalCarOrderPaySuccessLive.value = it
                }
            })
    }

}
