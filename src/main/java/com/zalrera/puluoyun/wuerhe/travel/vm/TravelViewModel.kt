/*
 * Loads the hot rental-car list for the travel screen and exposes it through hotRentalCarListLive,
 * which observers read after calling getHotCarRentalList.
 */
package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main

import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.net.subscribeApiNext

class TravelViewModel(
    application: Application, private val travelRemoteDataSource: TravelRemoteDataSource
) : WhBaseViewModel(application) {

    val hotRentalCarListLive = MutableLiveData<List<RentalCar>>()

    fun getHotCarRentalList() {
        travelRemoteDataSource.getHotCarRentalList().dispatchIo2Main()
            .doOnSubscribe(this@TravelViewModel)
            .subscribeApiNext(onError = { hotRentalCarListLive.value = emptyList() }, onNext = {
                hotRentalCarListLive.value = it
            })
    }

}
