/*
 * Backs a user's profile page. It pages that user's notes into the inherited list handling, and
 * exposes note counts, follow relation, follow and fan lists, profile data and follow actions
 * through LiveData fields. Each request does its work off the main thread and posts its result on
 * the main thread. uid and type must be set before load or getSocialNoteCount runs, because both
 * read these fields instead of taking arguments.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.Fans
import com.zalrera.puluoyun.wuerhe.data.social.FollowersAndFans
import com.zalrera.puluoyun.wuerhe.data.social.Follows
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.data.user.User
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.provider.app.WhRemoteDataSource

class PersonHomePageViewModel(
    application: Application,
    private val userRemoteDataSource: WhRemoteDataSource,
    private val socialRemoteDataSource: SocialRemoteDataSource,
) : BaseListViewModel<SocialFound>(application) {

    /**
     * Chooses which note list load fetches; the mapping is in load.
     */
    var type = 0

    /**
     * Kept as a string, but getOtherUserInfo parses it with toInt, so it must hold a decimal
     * integer; the default "0" parses to 0.
     */
    var uid = "0"

    val favCountLive = MutableLiveData<String>()

    val followersAndFansCountLive = MutableLiveData<FollowersAndFans>()

    val followRelativeLive = MutableLiveData<Int>()

    val followsLive = MutableLiveData<List<Follows>>()

    val fansLive = MutableLiveData<List<Fans>>()

    val addFollowLive = MutableLiveData<Boolean>()

    val cancelFollowLive = MutableLiveData<Boolean>()

    val userInfoLive: MutableLiveData<User> = MutableLiveData()

    val editUserIntroductionLive: MutableLiveData<String> = MutableLiveData()

    // type 1: collected notes, 2: liked notes, otherwise the user's own notes
    override suspend fun load(isClear: Boolean, pageNum: Int) {
        // Each branch requests pages of 20. The first handler, which gets no data, reports an
        // empty list; the second reports the page's items.
        when (type) {
            1 -> socialRemoteDataSource.getSocialCollectNoteList(uid, 20, pageNum)
            2 -> socialRemoteDataSource.getSocialLikeNoteList(uid, 20, pageNum)
            else -> socialRemoteDataSource.getSocialUserNoteList(uid, 20, pageNum)
        }.dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext({ notifyResultToTopViewModel(emptyList()) }) {
                notifyResultToTopViewModel(it.items)
            }
    }

    /**
     * Refreshes the whole header. It starts the follow-relation, follow-count and profile
     * requests, then the note-count request. All four run independently, so their LiveData fields
     * may update in any order.
     */
    fun getSocialNoteCount() {
        showSocialFollow()
        getSocialFollowCount()
        getOtherUserInfo()
        socialRemoteDataSource.getSocialNoteCount(uid).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                favCountLive.value = it
            }
    }

    fun getSocialFollowCount() {
        socialRemoteDataSource.getSocialFollowCount(uid).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                followersAndFansCountLive.value = it
            }
    }

    fun showSocialFollow() {
        socialRemoteDataSource.showSocialFollow(uid).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                followRelativeLive.value = it
            }
    }

    /**
     * This uid parameter shadows the field, so the list can be fetched for any user. Asking for
     * page 1 with size 2000 takes the list in one request, and the no-data handler posts an empty
     * list.
     */
    fun getSocialFollowList(uid: String) {
        socialRemoteDataSource.getSocialFollowList(uid, 2000, 1).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext({
                followsLive.value = emptyList()
            }) {
                followsLive.value = it.items
            }
    }

    /**
     * Same shape as getSocialFollowList but for fans: one page of up to 2000, with an empty list
     * from the no-data handler.
     */
    fun getSocialFollowFanList(uid: String) {
        socialRemoteDataSource.getSocialFollowFanList(uid, 2000, 1).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext({
                fansLive.value = emptyList()
            }) {
                fansLive.value = it.items
            }
    }

    /**
     * Takes the target id as Int, while cancelSocialFollow takes a String. Only success is posted,
     * so addFollowLive is never set to false here.
     */
    fun addSocialFollow(uid: Int, name: String, avatar: String) {
        socialRemoteDataSource.addSocialFollow(uid, name, avatar).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                addFollowLive.value = true
            }
    }

    fun cancelSocialFollow(uid: String) {
        socialRemoteDataSource.cancelSocialFollow(uid).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                cancelFollowLive.value = true
            }
    }

    fun getOtherUserInfo() {
        userRemoteDataSource.getOtherUserInfo(uid.toInt()).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                userInfoLive.value = it
            }
    }

    /**
     * Posts the submitted text, not a value from the server, and then refetches the profile so
     * that userInfoLive catches up.
     */
    fun editUserIntroduction(introduction: String) {
        userRemoteDataSource.editUserIntroduction(introduction).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                editUserIntroductionLive.value = introduction
                getOtherUserInfo()
            }
    }
}
