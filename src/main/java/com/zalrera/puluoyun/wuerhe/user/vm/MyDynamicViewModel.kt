/*
 * Loads the user's dynamic lists and counts from SocialRemoteDataSource and publishes each result
 * to its own LiveData for observers. Every method uses the same chain: build the request, attach
 * it to this view model with doOnSubscribe(this), route it through dispatchIo2Main, then write the
 * success payload inside subscribeApiNext. The methods share no state apart from these LiveData
 * fields. Only getAllDynamicsThisMonth starts a second request on its own.
 */
package com.zalrera.puluoyun.wuerhe.user.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.net.subscribeApiNext

class MyDynamicViewModel(application: Application, private val socialRemoteDataSource: SocialRemoteDataSource) : WhBaseViewModel(application) {

    val commentDynamicListLive = MutableLiveData<List<DynamicItem>>()
    val followDynamicListLive = MutableLiveData<List<DynamicItem>>()
    val likeAndFavDynamicListLive = MutableLiveData<List<DynamicItem>>()
    val allDynamicsThisMonth = MutableLiveData<List<DynamicItem>>()
    val allDynamicsBeforeThisMonth = MutableLiveData<List<DynamicItem>>()
    val allDynamicCount = MutableLiveData<Int>()
    /**
     * Holds the requested type together with its count, so an observer can tell which type a
     * result belongs to when several getTypeDynamicsCount calls overlap.
     */
    val typeDynamicCount = MutableLiveData<Pair<Int, Int>>()
    val updateUnreadLive = MutableLiveData<Boolean>()

    fun getCommentDynamics() {
        // Each paged list request passes the same fixed arguments (2000, 1), and only the items of
        // the response are kept.
        socialRemoteDataSource.getCommentDynamics(2000, 1)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                commentDynamicListLive.value = it.items
            }
    }

    fun getFollowDynamics() {
        socialRemoteDataSource.getFollowDynamics(2000, 1)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                followDynamicListLive.value = it.items
            }
    }

    fun getLikeAndFavDynamics() {
        socialRemoteDataSource.getLikeAndFavDynamics(2000, 1)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                likeAndFavDynamicListLive.value = it.items
            }
    }

    fun getAllDynamicsThisMonth() {
        socialRemoteDataSource.getAllDynamicsThisMonth()
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                // LiveData only allows assignment through value on the main thread, so the chain
                // must deliver here on that thread.
                allDynamicsThisMonth.value = it
                // The earlier list is requested only after this month's result has been set, so
                // observers always see this month's list first.
                getAllDynamicsBeforeThisMonth()
            }
    }

    fun getAllDynamicsBeforeThisMonth() {
        socialRemoteDataSource.getAllDynamicsBeforeThisMonth(2000, 1)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                allDynamicsBeforeThisMonth.value = it.items
            }
    }

    fun getAllDynamicsCount() {
        socialRemoteDataSource.getAllDynamicsCount()
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                allDynamicCount.value = it
            }
    }

    fun getTypeDynamicsCount(type: Int) {
        socialRemoteDataSource.getTypeDynamicsCount(type)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext {
                // type to it builds the Pair; for example, type 3 with a count of 5 posts (3, 5).
                typeDynamicCount.value = type to it
            }
    }

    fun updateDynamicUnreadType(type: Int) {
        socialRemoteDataSource.updateDynamicUnreadType(type)
            .doOnSubscribe(this)
            .dispatchIo2Main()
            .subscribeApiNext(needToast = false) {
                updateUnreadLive.value = true
            }
    }
}
