/*
 * Backs a note detail screen and its paged video list. Each action calls the remote data source,
 * applies dispatchIo2Main, passes the view model itself to doOnSubscribe, and publishes the result
 * into a MutableLiveData that the screen observes. The shared noteId decides which note
 * getNoteDetail, getCommentList, postNoteComment and getReplyMoreCommentList act on, so set it
 * before calling them. Most successful changes (likes, collects, comments, replies) then call
 * getNoteDetail, which refreshes socialNote.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.data.social.ReplyTypeEnum
import com.zalrera.puluoyun.wuerhe.data.social.SocialCommentReply
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.net.subscribeApiNext
import io.reactivex.disposables.Disposable

/**
 * A list view model over SocialFound whose load hook feeds pages of the video list into the base
 * class.
 */
class PictureDynamicViewModel(
        application: Application,
        private val socialRemoteDataSource: SocialRemoteDataSource
) : BaseListViewModel<SocialFound>(application) {
    /**
     * Holds the current note id; the noteId property reads and writes it.
     */
    private val noteIdLive = MutableLiveData<Long>()

    /**
     * 评论的结果
     */
    val postNoteCommentLive = MutableLiveData<NoteComment>()

    /**
     * 回复评论的结果
     */
    val postReplyCommentRecordLive = MutableLiveData<ReplyRecord>()

    /**
     * 回复回复评论
     */
    val postReplyReplyRecordLive = MutableLiveData<ReplyRecord>()

    /**
     * Reads as 0 until a value is set. The setter uses LiveData.setValue, so it must run on the
     * main thread.
     */
    var noteId: Long
        get() = noteIdLive.value ?: 0
        set(noteId) {
            noteIdLive.value = noteId
        }

    /**
     * Requests page pageNum with a page size of 50, then hands the page's items to
     * notifyResultToTopViewModel.
     */
    override suspend fun load(isClear: Boolean, pageNum: Int) {
        socialRemoteDataSource.getVideoList(50, pageNum)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                notifyResultToTopViewModel(it.items)
            }
    }

    /**
     * Tracks only the most recent getNoteDetail subscription, so the next call can cancel it.
     */
    private var disposable: Disposable? = null
    val socialNote = MutableLiveData<SocialFound>()
    val likeStateLive = MutableLiveData<Boolean>()
    val collectStateLive = MutableLiveData<Boolean>()
    val commentListLive = MutableLiveData<List<NoteComment>>()

    /**
     * 对评论的评论点赞
     */
    val likeReplyRecordLive = MutableLiveData<ReplyRecord>()

    /**
     * 对帖子的评论点赞
     */
    val likeCommentLive = MutableLiveData<NoteComment>()

    /**
     * 动态页面的逻辑
     */
    val socialNoteDynamic = MutableLiveData<Pair<SocialFound, Int?>>()
    /**
     * Disposes a still-running earlier request before starting a new one. If likeNote and
     * collectSocialNote both finish and refresh close together, only the later response writes
     * socialNote.
     */
    fun getNoteDetail() {
        disposable?.let {
            if (!it.isDisposed) {
                disposable?.dispose()
            }
        }
        disposable = socialRemoteDataSource.getNoteDetail(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                socialNote.value = it
            }
    }

    /**
     * Not tracked by disposable, so overlapping calls each emit. The note is paired with
     * commentId, which is null when none is given.
     */
    fun getNoteDetailDynamic(commentId: Int? = null) {
        socialRemoteDataSource.getNoteDetail(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                socialNoteDynamic.value = it to commentId
            }
    }

    val deleteNoteLive = MutableLiveData<Boolean>()
    /**
     * Success posts true; no path here posts false.
     */
    fun deleteSocialNote(noteId: Long) {
        socialRemoteDataSource.deleteSocialNote(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                deleteNoteLive.value = true
            }
    }

    /**
     * 给笔记点赞
     */
    fun likeNote(noteId: Long) {
        socialRemoteDataSource.likeNote(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // The noteId argument replaces the shared noteId, so later comment calls also
                // target this note.
                likeStateLive.value = true
                // Refreshes the detail of the note that was liked.
                this.noteId = noteId
                getNoteDetail()
            }
    }

    /**
     * 给笔记取消点赞
     */
    fun unLikeNote(noteId: Long) {
        socialRemoteDataSource.unLikeNote(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Same order as likeNote: publish the state, switch the shared noteId, then
                // refresh.
                likeStateLive.value = false
                this.noteId = noteId
                getNoteDetail()
            }
    }

    /**
     * 收藏灵记
     */
    fun collectSocialNote(noteId: Long) {
        socialRemoteDataSource.collectSocialNote(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Publishes true, makes this note the shared one, then refreshes its detail.
                collectStateLive.value = true
                this.noteId = noteId
                getNoteDetail()
            }
    }

    /**
     * 取消收藏灵记
     */
    fun unCollectSocialNote(noteId: Long) {
        socialRemoteDataSource.unCollectSocialNote(noteId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Publishes false, makes this note the shared one, then refreshes.
                collectStateLive.value = false
                this.noteId = noteId
                getNoteDetail()
            }
    }

    /**
     * 请求评论列表，不分页
     */
    fun getCommentList(commentId: Int? = null) {
        // Asks for page 1 with a size of 2000, so the comments come back in a single request.
        // commentId is passed through unchanged.
        socialRemoteDataSource.getNoteCommentList(noteId, 2000, 1, commentId).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext({
                // The first lambda given to subscribeApiNext publishes an empty list, so observers
                // still receive a list on that path.
                commentListLive.value = arrayListOf()
            }) { result ->
            val items = result.items
            // When items is null, null is published. Each comment's reply is rebuilt to hold only
            // latestReply, with total taken from replyTotal. A comment with replyTotal 7 gets one
            // record and total 7, leaving 6 for getReplyMoreCommentList.
            items?.forEach {
                it.reply = SocialCommentReply().apply {
                    // 只带上最新的一条回复
                    records = if (it.latestReply == null) arrayListOf() else arrayListOf(it.latestReply!!)
                    total = it.replyTotal
                }

            }
            commentListLive.value = items
        }
    }

    /**
     * 评论逻辑
     */
    fun postNoteComment(content: String) {
        // Posts to the shared noteId, not to a note passed in.
        socialRemoteDataSource.postNoteComment(content, noteId).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { noteComment ->
                ToastUtils.showShort("评论成功")
                getNoteDetail()
                // A missing reply gets an empty record list, so observers can add replies to it.
                if (noteComment.reply == null) {
                    noteComment.reply = SocialCommentReply(
                        records = arrayListOf(),
                    )
                }
                // The nickname comes from the local user. It is empty when userInfo or its
                // nickname is null.
                noteComment.nickname = UserStateHelper.userInfo?.nickname ?: ""
                postNoteCommentLive.value = noteComment
            }
    }

    /**
     * 评论笔记，或回复所选的评论（commentId 为 0 时没有所选评论）
     */
    fun publishFoundCommentReply(content: String, replyType: Int, toUid: Long, commentId: Int, replyId: Int) {
        // commentId 0 posts a new comment on the note. A replyType equal to TYPE_REPLY replies to
        // a reply, using replyId and an empty nickname. Any other replyType replies to the comment
        // itself.
        if (commentId == 0) postNoteComment(content)
        else if (replyType == ReplyTypeEnum.TYPE_REPLY.type) replyNoteComment(commentId, content, replyId, replyType, "")
        else replyNoteComment(commentId, content)
    }

    fun publishVideoCommentReply(content: String, replyType: Int, toUid: Long, commentId: Int, replyId: Long) {
        // Long.toInt keeps only the low 32 bits, so a replyId above Int.MAX_VALUE arrives as a
        // different number.
        publishFoundCommentReply(content, replyType, toUid, commentId, replyId.toInt())
    }

    /**
     * 点赞评论
     */
    fun likeNoteComment(
        commentOrReplyId: Int, fromUid: Long, noteId: Long, likeByAuthor: Boolean,
        likeState: Int, toUid: Long,replyType:Int=0
    ) {
        // Forwards every argument. The noteId argument does not change the shared noteId, so the
        // refresh that follows reloads whichever note is current.
        socialRemoteDataSource.likeNoteComment(
            commentOrReplyId,
            fromUid,
            noteId,
            likeByAuthor,
            likeState,
            toUid,
             replyType
        ).dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                likeCommentLive.value = it
                ToastUtils.showShort("点赞成功")
                getNoteDetail()
            }
    }

    /**
     * 点赞评论的回复
     */
    fun likeNoteCommentReply(
        commentOrReplyId: Int,
        fromUid: Long,
        noteId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int =0
    ) {
        // Same flow as likeNoteComment, but the returned ReplyRecord goes to likeReplyRecordLive.
        socialRemoteDataSource.likeNoteCommentReply(
            commentOrReplyId, fromUid, noteId, likeByAuthor, likeState, toUid, replyType
        )
            .dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                likeReplyRecordLive.value = it
                ToastUtils.showShort("点赞成功")
                getNoteDetail()

            }
    }

    /**
     * 取消点赞评论或回复
     */
    fun unlikeNoteComment(likeId: Int,replyType:Int=0) {
        // The response is used as the new like count, with null read as 0. A bare object carrying
        // only likeState "0" and likes is built. A replyType equal to TYPE_REPLY sends a
        // ReplyRecord to likeReplyRecordLive. Any other value sends a NoteComment to
        // likeCommentLive.
        socialRemoteDataSource.unlikeNoteComment(likeId)
            .dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext {
                if (replyType==ReplyTypeEnum.TYPE_REPLY.type) {
                    likeReplyRecordLive.value = ReplyRecord().apply {
                        this.likeState="0"
                        this.likes= it?:0
                    }
                }else {
                    likeCommentLive.value = NoteComment().apply {
                        this.likeState="0"
                        this.likes= it?:0
                    }
                }
                ToastUtils.showShort("取消点赞成功")
                getNoteDetail()

            }
    }

    /**
     * 回复评论
     */
    fun replyNoteComment(commentId: Int, content: String) {
        // Sends uid 0 when no user info is present. fromNickName is filled in locally after
        // success.
        socialRemoteDataSource.replyNoteComment(commentId, content, UserStateHelper.userInfo?.uid?:0).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { replyRecord ->
                ToastUtils.showShort("回复成功")
                getNoteDetail()
                replyRecord.fromNickName = UserStateHelper.userInfo?.nickname ?: ""
                postReplyCommentRecordLive.value = replyRecord
            }
    }

    /**
     * 回复回复
     */
    fun replyNoteComment(commentId: Int, content: String, id: Int = 0, replyType: Int = 0, nickName: String) {
        // Forwards id and replyType. toNickName is taken from the caller, and
        // publishFoundCommentReply passes an empty string.
        socialRemoteDataSource.replyNoteComment(commentId, content, UserStateHelper.userInfo?.uid?:0 , id, replyType).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { replyRecord ->
                ToastUtils.showShort("回复成功")
                getNoteDetail()
                replyRecord.toNickName = nickName
                replyRecord.fromNickName = UserStateHelper.userInfo?.nickname ?: ""
                postReplyReplyRecordLive.value = replyRecord
            }
    }

    val deleteCommentLive = MutableLiveData<String>()

    /**
     * 删除评论或回复
     */
    fun deleteNoteComment(commentOrReplyId: String, commentType: String = "0") {
        // Publishes the commentType it was given, so observers can tell which kind was deleted.
        // The default is "0".
        socialRemoteDataSource.deleteNoteComment(commentOrReplyId, commentType)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                deleteCommentLive.value = commentType
            }
    }
    val replyRecordListLive = MutableLiveData<List<ReplyRecord>>()
    /**
     * 分页获取评论的更多回复
     */
    fun getReplyMoreCommentList(commentId: Int, replyId: Int,pageNum:Int) {
        // Narrows the shared noteId to Int and asks for 5 replies per page.
        socialRemoteDataSource.noteCommentReplyMore(commentId, replyId, noteId.toInt(),5,pageNum)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                replyRecordListLive.value = it
            }
    }

    val publicStateLive = MutableLiveData<Boolean>()

    /**
     * 隐私设置
     */
    fun setPublicState(noteId: Long, publicState: Boolean) {
        // Publishes the requested publicState, not a value read from the response.
        socialRemoteDataSource.setPublicState(noteId, publicState).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                publicStateLive.value = publicState

            }
    }

    val addFollowLive = MutableLiveData<Boolean>()

    /**
     * 添加关注
     */
    fun addSocialFollow(uid: Int, followName: String, followAvatar: String) {
        // After success, reloads the follow relation for the same uid as a string through
        // showSocialFollow.
        socialRemoteDataSource.addSocialFollow(uid, followName, followAvatar).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                ToastUtils.showShort("关注成功")
                addFollowLive.value = true
                showSocialFollow(uid.toString())
            }
    }

    /**
     * 取消关注
     */
    fun cancelSocialFollow(uid: String) {
        // Publishes false but does not reload the follow relation.
        socialRemoteDataSource.cancelSocialFollow(uid).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                ToastUtils.showShort("取消关注成功")
                addFollowLive.value = false
            }
    }

    val followRelativeLive = MutableLiveData<Int?>()

    /**
     * The follow relation the detail screen's follow button shows (1 and 2 mean followed).
     */
    val isFollowedLive = MutableLiveData<Int?>()

    /**
     * 添加关注相关
     */
    fun showSocialFollow(uid: String) {
        // Publishes the raw, possibly null relation value to followRelativeLive. isFollowedLive is
        // not written here.
        socialRemoteDataSource.showSocialFollow(uid).dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                followRelativeLive.value = it
            }
    }
}
