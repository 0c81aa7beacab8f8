/*
 * Pages a social feed for one channel and toggles likes on notes through SocialRemoteDataSource.
 * load fetches 20 items per page for channelId, hands them to notifyResultToTopViewModel, and
 * reports errors through loadFailed. likeNote and unLikeNote set likeStateLive to the new like
 * state once their call succeeds.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.net.subscribeApiNext

class FindViewModel(
    application: Application,
    val remoteDataSource: SocialRemoteDataSource
) : BaseListViewModel<SocialFound>(application) {

    /**
     * Read on each load, so a change takes effect with the next page request.
     */
    var channelId = 1

    val likeStateLive = MutableLiveData<Boolean>()

    override suspend fun load(isClear: Boolean, pageNum: Int) {
        remoteDataSource.getDynamicList(channelId, 20, pageNum).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext(onNext = {
                notifyResultToTopViewModel(it.items, 20)
            }, onError = {
                this@FindViewModel.loadFailed()
            })
    }

    fun likeNote(noteId: Long) {
        remoteDataSource.likeNote(noteId).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                likeStateLive.value = true
            }
    }

    fun unLikeNote(noteId: Long) {
        remoteDataSource.unLikeNote(noteId).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                likeStateLive.value = false
            }
    }

}
