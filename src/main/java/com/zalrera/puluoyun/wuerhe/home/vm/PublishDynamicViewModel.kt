/*
 * Supports the note composer: it searches and creates topics, and submits a note built from picked
 * media, text, topic and an optional location. Results reach the screen through four LiveData
 * fields, which are set on the main thread after the background work finishes.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.amap.api.services.help.Tip
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.SearchTopic
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.provider.app.WhRemoteDataSource
import com.ypx.imagepicker.bean.ImageItem

class PublishDynamicViewModel(
    application: Application,
    val userRemoteDataSource: WhRemoteDataSource,
    val socialRemoteDataSource: SocialRemoteDataSource
) : WhBaseViewModel(application) {

    val topicListLive: MutableLiveData<List<SearchTopic>> = MutableLiveData()

    /**
     * Pairs the searched name with the topic whose name matches it exactly, or with null when none
     * does, so the caller can tell whether the typed topic already exists.
     */
    val topicJsonLive: MutableLiveData<Pair<String, SearchTopic?>> = MutableLiveData()

    val addTopicLive: MutableLiveData<Pair<String, SearchTopic>> = MutableLiveData()

    val editNoteLive: MutableLiveData<Boolean> = MutableLiveData()

    fun getTopicList(topicName: String) {
        socialRemoteDataSource.getSocialTopicList(topicName).dispatchIo2Main()
            .doOnSubscribe(this).subscribeApiNext {
                topicListLive.value = it
                // find returns the first exact match. Searching "cat" among "cat" and "cats"
                // yields the "cat" topic; if only near matches come back, the result is null.
                val first = it.find { topic -> topic.topicName == topicName }
                topicJsonLive.value = Pair(topicName, first)
            }
    }

    fun addSocialTopic(topicName: String) {
        socialRemoteDataSource.addSocialTopic(topicName).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // The created topic is taken as the first element of the returned list; an empty
                // result posts nothing.
                if (it.isNotEmpty()) {
                    addTopicLive.value = Pair(topicName, it[0])
                }
            }
    }

    fun editSocialNote(
        noteId: Long?,
        imageList: List<ImageItem>,
        title: String?,
        content: String?,
        topic: String?,
        noteType: Int,
        locationTip: Tip?
    ) {
        // Joins the media paths with commas and no trailing comma: paths a, b, c give "a,b,c", and
        // an empty list gives an empty string.
        val fileStr = StringBuilder()
        imageList.forEachIndexed { index, it ->
            fileStr.append(it.path)
            if (index < imageList.size - 1) {
                fileStr.append(",")
            }
        }
        val mLocationTip = locationTip

        // Positional constructor. It sets the current user's uid (0 if no user is logged in),
        // content, noteId, noteType as text, title and topic; the lines below fill in media and
        // location.
        val socialFound = SocialFound(
            null,
            null,
            UserStateHelper.userInfo?.uid ?: 0L,
            null,
            null,
            content,
            null,
            noteId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            noteType.toString(),
            null,
            title,
            topic,
            null,
            null,
            null,
            null,
            null
        )
        // Type 0 stores the joined paths as videoUrl and the first item's videoImageUri as url, so
        // imageList must not be empty for this type. Other types put the joined paths in url.
        if(noteType==0){
            socialFound.videoUrl=fileStr.toString()
            socialFound.url = imageList[0].videoImageUri
        }else{
            socialFound.url = fileStr.toString()
        }
        // Address and coordinates are set only when a location was picked; otherwise they are left
        // as constructed.
        if (mLocationTip != null) {
            socialFound.address = mLocationTip.name
            socialFound.latitude = mLocationTip.point.latitude
            socialFound.longitude = mLocationTip.point.longitude
        }
        // Only success is reported; editNoteLive is never set to false here.
        socialRemoteDataSource.editSocialNote(socialFound).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                editNoteLive.value = true
            }
    }
}
