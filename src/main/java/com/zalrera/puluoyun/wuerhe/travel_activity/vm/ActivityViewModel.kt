/*
 * Backs the social activity screens with two remote data sources, covering file upload, activity
 * publishing, deletion, joining, details, and the comment, reply and like flows. Each method
 * builds an Rx call, applies dispatchIo2Main, passes this ViewModel to doOnSubscribe, and on
 * success writes the result into a MutableLiveData that the UI observes. The detail held in
 * socialActivityDetail is shared state: getActivityId reads it, so the comment, count and reply
 * calls depend on a detail being loaded first. Loading a user activity detail also fetches its
 * comment count and comment list, and posting, replying or deleting a comment refreshes the count.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivity
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivityDetail
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.data.social.SocialCommentReply
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.provider.app.WhRemoteDataSource

import java.io.File

/**
 * The paged list of the base class is fed by load, while every other request reports through its
 * own LiveData field below.
 */
class ActivityViewModel(
    application: Application,
    private val userRemoteDataSource: WhRemoteDataSource,
    private val socialRemoteDataSource: SocialRemoteDataSource
) : BaseListViewModel<SocialActivity>(application) {

    val uploadUrlLive = MutableLiveData<String>()
    /**
     * This field, deleteActivityLive and participateSocialActivityLive are only ever set to true,
     * and only on success, so observers treat any emission as completion.
     */
    val addActivityLive = MutableLiveData<Boolean>()
    val deleteActivityLive = MutableLiveData<Boolean>()
    val socialActivityDetail = MutableLiveData<SocialActivityDetail>()
    val participateSocialActivityLive = MutableLiveData<Boolean>()
    val socialSysActivityLive = MutableLiveData<List<SocialActivity>>()

    /**
     * 评论Live
     */
    val postNoteCommentLive = MutableLiveData<NoteComment>()
    val postReplyCommentRecordLive = MutableLiveData<ReplyRecord>()
    val postReplyReplyRecordLive  = MutableLiveData<ReplyRecord>()
    val likeReplyRecordLive = MutableLiveData<ReplyRecord>()
    val likeCommentLive = MutableLiveData<NoteComment>()
    val commentListLive = MutableLiveData<List<NoteComment>>()
    val deleteCommentLive = MutableLiveData<String>()
    val replyRecordListLive = MutableLiveData<List<ReplyRecord>>()
    /**
     * Starts at 0 so observers see a count before the first getSocialActivityCommentCount response
     * arrives.
     */
    val activityCommentCountLive = MutableLiveData(0)

    /**
     * 上传文件
     */
    fun uploadFile(file: File) {
        userRemoteDataSource.uploadFile(file)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Posts the full_path of the upload response, which the caller then uses as the
                // uploaded file's URL.
                uploadUrlLive.value = it.full_path
            }
    }

    /**
     * 发起活动
     */
    fun publishSocialActivity(title: String, content: String) {
        socialRemoteDataSource.publishSocialActivity(title, content)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                addActivityLive.value = true
            }
    }

    /**
     * 删除活动
     */
    fun deleteSocialActivity(id: Int) {
        socialRemoteDataSource.deleteSocialActivity(id)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                deleteActivityLive.value = true
            }
    }

    override suspend fun load(isClear: Boolean, pageNum: Int) {
        // isClear is not used here; the request always passes a fixed 200 together with pageNum.
        socialRemoteDataSource.getSocialUserActivityList(200, pageNum)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext(onError = {
                notifyResultToTopViewModel(listOf<SocialActivity>())
            }) {
                // On error an empty list is reported instead, so the list always receives a result
                // for the page.
                notifyResultToTopViewModel(it.items)
            }
    }

    /**
     * 查询活动详情
     */
    fun getSocialActivityDetail(id: Int) {
        socialRemoteDataSource.getSocialActivityDetail(id)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // This must be set before the two calls below, because both read the activity id
                // through getActivityId from this value.
                socialActivityDetail.value = it
                getSocialActivityCommentCount()
                getCommentList()
            }
    }

    /**
     * 查询活动
     */
    fun getSocialSysActivityDetail(id: Int) {
        socialRemoteDataSource.getSocialSysActivityDetail(id)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Writes to the same LiveData as getSocialActivityDetail but, unlike it, does not
                // load the comment count or the comment list.
                socialActivityDetail.value = it
            }
    }

    /**
     * 把自己加入活动
     */
    fun participateSocialActivity(id: Int) {
        socialRemoteDataSource.participateSocialActivity(id)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                participateSocialActivityLive.value = true
            }
    }

    /**
     * 查询活动列表
     */
    fun getSocialSysActivityList() {
        socialRemoteDataSource.getSocialSysActivityList()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                socialSysActivityLive.value = it.items
            }
    }

    /**
     * Returns the loaded detail's id widened to Long, for example 42 becomes 42L, and 0L when no
     * detail is loaded or its id is null.
     */
    fun getActivityId() = socialActivityDetail.value?.id?.toLong() ?: 0L

    /**
     * 获取评论列表
     */
    fun getCommentList() {
        // Requests the comments of the current activity with the fixed arguments 2000 and 1; on
        // error an empty list is posted.
        socialRemoteDataSource.getActivityCommentList(getActivityId(), 2000, 1)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext(onError = {
                commentListLive.value = ArrayList()
            }) {
                val commentList = it.items
                // Wraps each comment's single latest reply in a SocialCommentReply. For example, a
                // comment with latestReply r and replyTotal 5 gets records [r] and total 5, and a
                // comment with no latest reply gets empty records.
                commentList?.forEach {
                    it.reply = SocialCommentReply().apply {
                        records = if (it.latestReply == null) ArrayList() else arrayListOf(it.latestReply!!)
                        total = it.replyTotal
                    }
                }
                // it.items is the same list changed in place above, so the posted comments carry
                // the built reply objects; if items is null, null is posted.
                commentListLive.value = it.items
            }
    }

    /**
     * 评论活动
     */
    fun postActivityComment(content: String) {
        socialRemoteDataSource.postActivityComment(
            content, getActivityId()
        )
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                ToastUtils.showShort("评论成功")
                // A comment returned without reply data gets an empty one with an empty records
                // list, so the UI has a reply container to add to.
                if (it.reply == null) {
                    it.reply = SocialCommentReply(null, null, null, null, null, null, null, ArrayList(), null, null, null)
                }
                // The nickname of the logged-in user is attached locally, falling back to an empty
                // string when there is no user info.
                val nickname = UserStateHelper.userInfo?.nickname ?: ""

                it.nickname = nickname
                postNoteCommentLive.value = it
                // Refreshes the count after a successful post so the shown total includes the new
                // comment.
                getSocialActivityCommentCount()
            }
    }

    /**
     * 点赞活动评论
     */
    fun likeActivityComment(
        commentOrReplyId: Int,
        fromUid: Long,
        noteId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ) {
        socialRemoteDataSource.likeActivityComment(
            commentOrReplyId, fromUid, noteId, likeByAuthor, likeState, toUid, replyType
        )
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                likeCommentLive.value = it
                ToastUtils.showShort("点赞成功")
            }
    }

    /**
     * 点赞活动评论回复
     */
    fun likeActivityCommentReply(
        commentOrReplyId: Int,
        fromUid: Long,
        noteId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ) {
        socialRemoteDataSource.likeActivityCommentReply(
            commentOrReplyId, fromUid, noteId, likeByAuthor, likeState, toUid, replyType
        )
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                likeReplyRecordLive.value = it
                ToastUtils.showShort("点赞成功")
            }
    }

    /**
     * 取消点赞活动评论
     */
    fun unlikeActivityComment(id: Int, replyType: Int = 0) {
        socialRemoteDataSource.unlikeActivityComment(id)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // A null includeNull is treated as a like state of 0.
                val likeState = it.includeNull ?: 0
                // Only replyType 1, meaning a top-level comment, updates likeCommentLive. Any
                // other value, including the default 0, updates likeReplyRecordLive. The object
                // that is sent carries only "0" and the like state, with every other field null.
                if (replyType == 1) {
                    likeCommentLive.value = NoteComment(null, null, null, null, null, "0", likeState, null, null, null, null, null, null, null, null)
                } else {
                    likeReplyRecordLive.value = ReplyRecord(null, null, null, null, null, null, null, null, null, null, "0", likeState, null, null, null, null, null)
                }
                ToastUtils.showShort("取消点赞成功")
            }
    }

    /**
     * 回复活动评论
     */
    fun replyActivityComment(commentId: Int, content: String) {
        // Falls back to uid 0 when there is no logged-in user info.
        val myUid = UserStateHelper.userInfo?.uid ?: 0L
        socialRemoteDataSource.replyActivityComment(commentId, content, myUid)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                ToastUtils.showShort("回复成功")
                it.fromNickName = UserStateHelper.userInfo?.nickname ?: ""
                postReplyCommentRecordLive.value = it
                getSocialActivityCommentCount()
            }
    }

    /**
     * 回复
     */
    fun replyActivityComment(commentId: Int, content: String,id: Int = 0, replyType: Int = 0,nickName: String) {
        // Unlike the overload above, this one forwards id and replyType, sets toNickName from the
        // caller's nickName, and posts to postReplyReplyRecordLive.
        val myUid = UserStateHelper.userInfo?.uid ?: 0L
        socialRemoteDataSource.replyActivityComment(commentId, content, myUid, id, replyType)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                ToastUtils.showShort("回复成功")
                it.toNickName = nickName
                it.fromNickName = UserStateHelper.userInfo?.nickname ?: ""
                postReplyReplyRecordLive.value = it
                getSocialActivityCommentCount()
            }
    }

    /**
     * 删除活动评论
     */
    fun deleteActivityComment(commentOrReplyId: String, commentType :String="0") {
        socialRemoteDataSource.deleteActivityComment(commentOrReplyId, commentType)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Posts the commentType that was deleted, "0" by default, so observers can tell
                // which kind of item to remove.
                deleteCommentLive.value = commentType
                getSocialActivityCommentCount()
            }
    }

    /**
     * 获取更多回复列表
     */
    fun getReplyMoreCommentList(commentId: Int, replyId: Int, pageNum: Int) {
        // Fetches further replies for the comment and reply ids, using the current activity id
        // narrowed back to Int and a fixed 5.
        socialRemoteDataSource.activityCommentReplyMore(
            commentId, replyId, getActivityId().toInt(), 5
        )
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                replyRecordListLive.value = it
            }
    }

    fun getSocialActivityCommentCount() {
        // Uses the current activity id, so it reports the count of whichever detail is loaded at
        // the time of the call.
        socialRemoteDataSource.getSocialActivityCommentCount(getActivityId().toInt())
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                activityCommentCountLive.value = it
            }
    }
}
