/*
 * Loads rental-car data through travelRemoteDataSource and publishes each result for the UI to
 * observe: locations, hot cars, car detail, created orders and paid orders go into LiveData
 * fields, while the paged car list goes to notifyResultToTopViewModel. Every request is moved from
 * IO to the main thread by dispatchIo2Main and handed to the view model through
 * doOnSubscribe(this). Calls on the list-style requests also pass an extra callback that posts an
 * empty result.
 */
package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main

import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.RentalOrderStatusEnum
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.net.subscribeApiNext
import com.youth.banner.util.LogUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class RentalCarListViewModel(
    application: Application,
    private val travelRemoteDataSource: TravelRemoteDataSource
) : BaseListViewModel<RentalCar>(application) {

    /**
     * Sent as the location argument of every paged list request in load, so set it before a load
     * runs.
     */
    var location = ""

    val rentalLocationListLive = MutableLiveData<List<String>>()
    val rentalCarDetailLive = MutableLiveData<RentalCar>()
    val rentalCarOrderLive = MutableLiveData<RentalCarOrder>()
    val hotRentalCarListLive = MutableLiveData<List<RentalCar>>()
    val rentalCarOrderPaySuccessLive = MutableLiveData<RentalCarOrder>()

    fun getRentalLocationList() {
        // Requests page 1 with size 100, so only that first page of locations is ever published.
        travelRemoteDataSource
                .getCarRentalLocationList(100, 1)
                .dispatchIo2Main()
                .doOnSubscribe(this).subscribeApiNext(
            {
                // Posts an empty list so observers still receive a value on this path.
                rentalLocationListLive.value = emptyList()
            },
            onNext = {
                LogUtils.e(it.items.toString())
                rentalLocationListLive.value = it.items
            }
        )
    }

    fun getHotCarRentalList() {
        travelRemoteDataSource
                .getHotCarRentalList()
                .dispatchIo2Main()
                .doOnSubscribe(this).subscribeApiNext(
            {
                hotRentalCarListLive.value = emptyList()
            },
            onNext = {
                hotRentalCarListLive.value = it
            }
        )
    }

    /**
     * isClear is ignored. Each call requests page pageNum, of 200 items, for the current location.
     */
    override suspend fun load(isClear: Boolean, pageNum: Int) {
        travelRemoteDataSource
                .getCarRentalList(location, 200, pageNum)
                .dispatchIo2Main()
                .doOnSubscribe(this).subscribeApiNext(
            {
                // Reports an empty page to notifyResultToTopViewModel on this path, so the list
                // still gets a result.
                notifyResultToTopViewModel(emptyList())
            },
            onNext = {
                notifyResultToTopViewModel(it.items)
            }
        )
    }

    /**
     * Only onNext is supplied, so rentalCarDetailLive changes only when a detail arrives.
     */
    fun getRentalCarDetail(id: Int) {
        travelRemoteDataSource
                .getCarRentalDetail(id)
                .dispatchIo2Main()
                .doOnSubscribe(this).subscribeApiNext(
            onNext = {
                rentalCarDetailLive.value = it
            }
        )
    }

    fun createRentalCarOrder(
        id: Int,
        takeTime: String,
        returnTime: String
    ) {
        travelRemoteDataSource
                .addCarRentalOrder(id, returnTime, takeTime)
                .dispatchIo2Main()
                .doOnSubscribe(this).subscribeApiNext(
            onNext = {
                rentalCarOrderLive.value = it
            }
        )
    }

    fun getRentCarOrderPayResult(orderNo: String) {
        // Counts the order details received; the repeat logic reads it to decide when to stop.
        var count = 0
        travelRemoteDataSource
                .getCarRentalOrderDetail(orderNo)
                // Re-fetch the order every 500 ms until more than two results have arrived
                .repeatWhen {
                    // After each completed fetch, either waits 500 ms and resubscribes, or emits
                    // an error to end polling. For example, fetch 1 sets count to 1 and fetch 2
                    // sets it to 2, so both repeat. Fetch 3 sets it to 3, and since 3 > 2 polling
                    // stops.
                    it.flatMap { _ ->
                        if (count > 2) {
                            Observable.error<Int>(Throwable("轮询结束"))
                        } else {
                            Observable
                                .just(1)
                                .delay(500, TimeUnit.MILLISECONDS)
                        }

                    }
                }
                .doOnSubscribe(this)
                .dispatchIo2Main().subscribeApiNext(
            onNext = {
                count++
                if (it.state == RentalOrderStatusEnum.STATUS_TO_GET.status) {
                    // Published only when the state equals STATUS_TO_GET, so no value arrives if
                    // no fetch reaches that state.
                    rentalCarOrderPaySuccessLive.value = it
                }
            }
        )
    }

}
