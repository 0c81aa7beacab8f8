/*
 * Loads one company's car-rental comments in a single request (1000 items, page 1) and hands them
 * to the base list machinery through notifyResultToTopViewModel. The total count and like or
 * unlike outcomes go out through LiveData. Each request runs on IO with results on main, and
 * doOnSubscribe(this) ties the subscription to this view model.
 */
package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main

import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.CarRentalComment
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.net.subscribeApiNext

/**
 * 租车评价
 */
class RentalCarCommentListViewModel(
    application: Application,
    private val travelRemoteDataSource: TravelRemoteDataSource
) : BaseListViewModel<CarRentalComment>(application) {


    val commentCountLive = MutableLiveData<Int>()
    val likeCommentLive = MutableLiveData<Boolean>()
    val unlikeCommentLive = MutableLiveData<Boolean>()

    fun getCarRentalCommentList(companyId: Int) {
        travelRemoteDataSource.getCarRentalCommentList(companyId, 1000, 1)
            .dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext({
                // On failure an empty list is pushed so the screen shows no rows; commentCountLive
                // keeps its old value.
                notifyResultToTopViewModel(listOf())
            }) {
                notifyResultToTopViewModel(it.items, 1000)
                // A missing total becomes 0.
                commentCountLive.value = it.totalCount ?: 0
            }
    }

    /**
     * Empty, so paging driven by the base class fetches nothing.
     */
    override suspend fun load(isClear: Boolean, pageNum: Int) {

    }

    fun likeCarRentalComment(commentId: Int) {
        travelRemoteDataSource.likeCarRentalComment(commentId)
            .dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                // Only success posts true; the value does not say which comment was liked, so the
                // observer must track commentId.
                likeCommentLive.value = true
            }
    }

    fun unlikeCarRentalComment(commentId: Int) {
        travelRemoteDataSource.unlikeCarRentalComment(commentId)
            .dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                unlikeCommentLive.value = true
            }
    }

}
