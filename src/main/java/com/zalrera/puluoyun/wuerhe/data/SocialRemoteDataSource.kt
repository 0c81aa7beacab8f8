/*
 * Exposes the social backend's note, comment, reply, topic, follow, activity and dynamics
 * endpoints to callers as RxJava Observables. Every method makes exactly one call on the shared
 * apiService and composes a response transformer onto it. Arguments are either forwarded as path
 * or query values or packed into a body with RequestBodyBuilder under fixed key names. Calls that
 * return data go through ResponseTransformer, while most calls typed Observable<Any> use
 * NullResponseTransformer. The lazily created apiService is the only state the methods share, and
 * they need no particular call order.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.NullResponseTransformer
import cn.dorsavex.platform.library.base.api.response.Optional
import cn.dorsavex.platform.library.base.api.response.ResponseTransformer
import cn.dorsavex.platform.library.base.network.BaseRemoteDataSource

import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivity
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivityDetail
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.data.social.Fans
import com.zalrera.puluoyun.wuerhe.data.social.FollowersAndFans
import com.zalrera.puluoyun.wuerhe.data.social.Follows
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.NoteCommentNum
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.data.social.SearchTopic
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.Injection
import com.tortetro.service.data.FindChannel
import com.tortetro.service.data.base.BasePagerList
import com.tortetro.service.util.RequestBodyBuilder

import io.reactivex.Observable

/**
 * The base class is built with the social Retrofit manager from Injection, so every service
 * obtained through getService here uses that manager.
 */
class SocialRemoteDataSource :
    BaseRemoteDataSource(Injection.provideSocialRetrofitManager()) {

    /**
     * Created on the first call of any method below and then reused, so one service instance
     * serves the whole data source; Kotlin's default lazy mode synchronizes that first creation.
     */
    private val apiService by lazy { getService(SocialApiService::class.java) }

    /*
   **获取发现列表
    */
    fun getChannelList(): Observable<List<FindChannel>> {
        // The explicit type argument on compose fixes the transformer's output type, because
        // ResponseTransformer() is constructed with no arguments to infer it from.
        return apiService
            .getChannelList()
            .compose<List<FindChannel>>(
                ResponseTransformer()
            )
    }

    /*
  **获取动态列表
   */
    fun getDynamicList(
        id: Int,
        limit: Int,
        page: Int
    ): Observable<BasePagerList<SocialFound>> {
        // id, limit and page are forwarded in the same order they are received.
        return apiService
            .getDynamicList(id, limit, page)
            .compose<BasePagerList<SocialFound>>(
                ResponseTransformer()
            )
    }

    /*
   **获取视屏列表
    */
    fun getVideoList(limit: Int, page: Int): Observable<BasePagerList<SocialFound>> {
        // Unlike getDynamicList, this request takes no id, only the paging pair.
        return apiService.getVideoList(limit, page)
            .compose<BasePagerList<SocialFound>>(
                ResponseTransformer()
            )
    }

    /*
   **发布帖子
    */
    fun addNote(request: SocialFound): Observable<Any> {
        // The whole SocialFound object is handed to the service unchanged, and the result is typed
        // Any, so callers get a completion signal rather than the created note.
        return apiService.addNote(request)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    /*
   **删除社区帖子
    */
    fun deleteSocialNote(noteId: Long): Observable<Any> {
        // Same Any-typed NullResponseTransformer shape as addNote, keyed only by the note id.
        return apiService.deleteSocialNote(noteId)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    //获取文章详情
    fun getNoteDetail(id: Long): Observable<SocialFound> {
        // Returns a single SocialFound, the same type the list endpoints page over.
        return apiService.getNoteDetail(id)
            .compose<SocialFound>(
                ResponseTransformer()
            )
    }

    //获取文章评论的总数
    fun getNoteCommentCount(id: Long): Observable<NoteCommentNum> {
        // The count comes back wrapped in NoteCommentNum rather than as a bare number.
        return apiService.getNoteCommentCount(id)
            .compose<NoteCommentNum>(
                ResponseTransformer()
            )
    }

    //收藏动态
    fun collectSocialNote(noteId: Long): Observable<Any> {
        // Paired with unCollectSocialNote below; both take only the note id and yield no data.
        return apiService.collectSocialNote(noteId)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    //取消收藏动态
    fun unCollectSocialNote(noteId: Long): Observable<Any> {
        return apiService.unCollectSocialNote(noteId)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    //点赞动态
    fun likeNote(
        noteId: Long
    ): Observable<Any> {
        // Paired with unLikeNote; both use NullResponseTransformer, so neither returns the new
        // like state.
        return apiService.likeNote(
            noteId
        )
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    //取消点赞
    fun unLikeNote(noteId: Long): Observable<Any> {
        // Mirror of likeNote against its own endpoint.
        return apiService.unLikeNote(noteId)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    //获取动态评论列表
    fun getNoteCommentList(
        noteId: Long,
        limit: Int,
        page: Int,
        commentId: Int?
    ): Observable<BasePagerList<NoteComment>> {
        // commentId is nullable and passed through as given, including null.
        return apiService
            .getNoteCommentList(noteId, limit, page, commentId)
            .compose<BasePagerList<NoteComment>>(ResponseTransformer())
    }

    //评论动态
    fun postNoteComment(
        content: String,
        noteId: Long
    ): Observable<NoteComment> {
        // The note id travels under the body key "subjectId", not "noteId"; the compose type is
        // inferred from the declared NoteComment result.
        return apiService
            .postNoteComment(
                RequestBodyBuilder()
                    .addParams("content", content)
                    .addParams("subjectId", noteId)
                    .build()
            ).compose(ResponseTransformer())
    }

    //动态回复
    fun replyNoteComment(
        commentId: Int,
        content: String,
        fromUid: Long,
        id: Int = 0,
        replyType: Int = 0
    ): Observable<ReplyRecord> {
        // id and replyType default to 0, but they are still written into the body, so a call with
        // only the first three arguments sends five keys, two of them 0.
        return apiService
            .replyNoteComment(
                RequestBodyBuilder()
                    .addParams("commentId", commentId)
                    .addParams("content", content)
                    .addParams("fromUid", fromUid)
                    .addParams("id", id)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //给动态评论点赞
    fun likeNoteComment(
        commentOrReplyId: Int,
        fromUid: Long,
        subjectId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ): Observable<NoteComment> {
        // The seven parameters map one-to-one onto body keys of the same names; for example,
        // likeState and likeByAuthor are sent as given, with replyType 0 unless the caller
        // supplies another value.
        return apiService
            .likeNoteComment(
                RequestBodyBuilder()
                    .addParams("commentOrReplyId", commentOrReplyId)
                    .addParams("fromUid", fromUid)
                    .addParams("subjectId", subjectId)
                    .addParams("likeByAuthor", likeByAuthor)
                    .addParams("likeState", likeState)
                    .addParams("toUid", toUid)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //给动态评论里的回复点赞
    fun likeNoteCommentReply(
        commentOrReplyId: Int,
        fromUid: Long,
        subjectId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ): Observable<ReplyRecord> {
        // Builds the same seven-key body as likeNoteComment and differs only in the endpoint
        // called and in returning a ReplyRecord instead of a NoteComment.
        return apiService
            .likeNoteCommentReply(
                RequestBodyBuilder()
                    .addParams("commentOrReplyId", commentOrReplyId)
                    .addParams("fromUid", fromUid)
                    .addParams("subjectId", subjectId)
                    .addParams("likeByAuthor", likeByAuthor)
                    .addParams("likeState", likeState)
                    .addParams("toUid", toUid)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //取消动态评论点赞
    fun unlikeNoteComment(id: Int): Observable<Int> {
        // The body carries only "id", and the result is read as a plain Int through
        // ResponseTransformer, unlike unlikeActivityComment, which returns an Optional.
        return apiService
            .unlikeNoteComment(
                RequestBodyBuilder()
                    .addParams("id", id)
                    .build()
            ).compose(ResponseTransformer())
    }

    //删除动态评论或回复

    fun deleteNoteComment(
        commentOrReplyId: String,
        commentType: String

    ): Observable<Any> {
        // Both identifiers arrive as Strings and are forwarded unchanged; commentType tells the
        // endpoint which kind of item commentOrReplyId refers to.
        return apiService
            .deleteNoteComment(commentOrReplyId, commentType)
            .compose<Any>(NullResponseTransformer())
    }

    //获取更多评论回复
    fun noteCommentReplyMore(
        id: Int,
        replyId: Int,
        subjectId: Int,
        limit: Int = 5,
        page: Int
    ): Observable<List<ReplyRecord>> {
        // limit defaults to 5, so a caller that omits it asks the service for five replies; the
        // result is a plain List, not a paged wrapper.
        return apiService
            .noteCommentReplyMore(id, replyId, subjectId, limit)
            .compose(ResponseTransformer())
    }

    /*
  **获取话题列表
   */
    fun getSocialTopicList(topicName: String): Observable<List<SearchTopic>> {
        // topicName is sent as given, and the matches come back as a plain list.
        return apiService
            .getSocialTopicList(topicName)
            .compose<List<SearchTopic>>(
                ResponseTransformer()
            )
    }

    /*
  **新增话题
   */
    fun addSocialTopic(topicName: String): Observable<List<SearchTopic>> {
        // The service expects a list of names, so the single topic is wrapped in a one-element
        // list, and the response is a list of SearchTopic.
        return apiService
            .addSocialTopic(listOf(topicName))
            .compose<List<SearchTopic>>(
                ResponseTransformer()
            )
    }

    /*
  **获取参数用户收藏的笔记
   */
    fun getSocialCollectNoteList(
        uid: String,
        limit: Int,
        page: Int
    ): Observable<BasePagerList<SocialFound>> {
        // The collect, like and user-note list methods share the same uid, limit and page shape
        // and differ only in the endpoint called.
        return apiService.getSocialCollectNoteList(uid, limit, page)
            .compose<BasePagerList<SocialFound>>(
                ResponseTransformer()
            )
    }

    /*
**获取点赞列表
 */
    fun getSocialLikeNoteList(
        uid: String,
        limit: Int,
        page: Int
    ): Observable<BasePagerList<SocialFound>> {
        // Same shape as getSocialCollectNoteList, against the like endpoint.
        return apiService.getSocialLikeNoteList(uid, limit, page)
            .compose<BasePagerList<SocialFound>>(
                ResponseTransformer()
            )
    }

    /*
**获取发布帖子列表
 */
    fun getSocialUserNoteList(
        uid: String,
        limit: Int,
        page: Int
    ): Observable<BasePagerList<SocialFound>> {
        // Same shape again, listing the notes that the given user has published.
        return apiService.getSocialUserNoteList(uid, limit, page)
            .compose<BasePagerList<SocialFound>>(
                ResponseTransformer()
            )
    }

    /*
**获取发布帖子总数
 */
    fun getSocialNoteCount(uid: String): Observable<String> {
        // The total is delivered as a String, not a number, so callers must convert it before
        // doing arithmetic.
        return apiService.getSocialNoteCount(uid)
            .compose<String>(
                ResponseTransformer()
            )
    }

    /*
**编辑发布帖子
 */

    fun editSocialNote(socialFound: SocialFound): Observable<Any> {
        // Sends the full SocialFound as addNote does, against the edit endpoint.
        return apiService.editSocialNote(socialFound)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    /*
**修改笔记可见范围
 */

    fun setPublicState(noteId: Long, publicState: Boolean): Observable<Any> {
        // Only the two keys "noteId" and "publicState" are sent, with publicState as a Boolean.
        return apiService.setPublicState(
            RequestBodyBuilder()
                .addParams("noteId", noteId)
                .addParams("publicState", publicState)
                .build()
        )
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    /*
**获取当前参数用户关注的人和粉丝总数
 */

    fun getSocialFollowCount(uid: String): Observable<FollowersAndFans> {
        // Both totals arrive together in a single FollowersAndFans object.
        return apiService.getSocialFollowCount(uid)
            .compose<FollowersAndFans>(
                ResponseTransformer()
            )
    }

    /*
**添加社区关注的人
 */

    fun addSocialFollow(
        followerId: Int,
        followerName: String,
        followerAvatar: String
    ): Observable<Any> {
        // The body carries the followed user's id, name and avatar, all supplied by the caller.
        return apiService.addSocialFollow(
            RequestBodyBuilder()
                .addParams("followerId", followerId)
                .addParams("followerName", followerName)
                .addParams("followerAvatar", followerAvatar)
                .build()
        )
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    /*
**取消社区关注的人
 */

    fun cancelSocialFollow(followerId: String
    ): Observable<Any> {
        // The followed user's id is an Int when adding a follow but a String here, so callers
        // convert between the two forms.
        return apiService.cancelSocialFollow(followerId)
            .compose<Any>(
                NullResponseTransformer()
            )
    }

    /*
**获取社区粉丝列表
 */

    fun getSocialFollowFanList(
        uid: String, limit: Int,
        page: Int
    ): Observable<BasePagerList<Fans>> {
        // The fan list and the follow list below share the uid, limit and page shape, returning
        // Fans and Follows pages respectively.
        return apiService.getSocialFollowFanList(uid, limit, page)
            .compose<BasePagerList<Fans>>(
                ResponseTransformer()
            )
    }

    /*
**获取社区关注的人列表
 */

    fun getSocialFollowList(
        uid: String, limit: Int,
        page: Int
    ): Observable<BasePagerList<Follows>> {
        // Same paging shape as getSocialFollowFanList, returning Follows entries.
        return apiService.getSocialFollowList(uid, limit, page)
            .compose<BasePagerList<Follows>>(
                ResponseTransformer()
            )
    }

    /*
**查询当前用户是否已经关注被参数用户
 */

    fun showSocialFollow(followerId: String
    ): Observable<Int> {
        // The follow relationship comes back as an Int read through ResponseTransformer.
        return apiService.showSocialFollow(followerId)
            .compose<Int>(
                ResponseTransformer()
            )
    }

    /*
**发布活动
 */

    fun publishSocialActivity(title: String, content: String): Observable<Any> {
        // Only "title" and "content" are sent, and the call yields no data.
        return apiService.publishSocialActivity(
            RequestBodyBuilder()
                .addParams("title", title)
                .addParams("content", content)
                .build()
        )
            .compose<Any>(NullResponseTransformer())
    }

    /*
   **用户参加活动
    */

    fun participateSocialActivity(id: Int): Observable<Any> {
        // The activity id is passed directly rather than in a body.
        return apiService.participateSocialActivity(
            id
        )
            .compose<Any>(NullResponseTransformer())
    }

    /*
  **根据活动ID显示活动详情
   */

    fun getSocialActivityDetail(id: Int): Observable<SocialActivityDetail> {
        // This and getSocialSysActivityDetail share a signature and result type but call separate
        // endpoints, so callers choose one by the kind of activity.
        return apiService.getSocialActivityDetail(id)
            .compose<SocialActivityDetail>(ResponseTransformer())
    }

    /*
  **根据活动ID显示系统活动详情
   */

    fun getSocialSysActivityDetail(id: Int): Observable<SocialActivityDetail> {
        // System activity counterpart of getSocialActivityDetail.
        return apiService.getSocialSysActivityDetail(id)
            .compose<SocialActivityDetail>(ResponseTransformer())
    }

    /*
  **获取系统活动
   */

    fun getSocialSysActivityList(): Observable<BasePagerList<SocialActivity>> {
        // Takes no paging arguments even though the result is a BasePagerList.
        return apiService.getSocialSysActivityList()
            .compose<BasePagerList<SocialActivity>>(ResponseTransformer())
    }

    //获取用户的活动
    fun getSocialUserActivityList(
        limit: Int,
        page: Int
    ): Observable<BasePagerList<SocialActivity>> {
        // Paged by limit and page in the same order as received.
        return apiService
            .getSocialUserActivityList(limit, page)
            .compose<BasePagerList<SocialActivity>>(ResponseTransformer())
    }

    //获取活动评论列表
    fun getActivityCommentList(
        noteId: Long,
        limit: Int,
        page: Int
    ): Observable<BasePagerList<NoteComment>> {
        // Unlike getNoteCommentList, this has no commentId argument.
        return apiService
            .getActivityCommentList(noteId, limit, page)
            .compose<BasePagerList<NoteComment>>(ResponseTransformer())
    }

    //评论发布
    fun postActivityComment(
        content: String,
        noteId: Long
    ): Observable<NoteComment> {
        // As with note comments, the activity id is sent under "subjectId".
        return apiService
            .postActivityComment(
                RequestBodyBuilder()
                    .addParams("content", content)
                    .addParams("subjectId", noteId)
                    .build()
            )
            .compose(ResponseTransformer())
    }

    //活动回复
    fun replyActivityComment(
        commentId: Int,
        content: String,
        fromUid: Long,
        id: Int = 0,
        replyType: Int = 0
    ): Observable<ReplyRecord> {
        // Mirrors replyNoteComment: id and replyType default to 0 and are always included in the
        // body.
        return apiService
            .replyActivityComment(
                RequestBodyBuilder()
                    .addParams("commentId", commentId)
                    .addParams("content", content)
                    .addParams("fromUid", fromUid)
                    .addParams("id", id)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //给活动评论点赞
    fun likeActivityComment(
        commentOrReplyId: Int,
        fromUid: Long,
        subjectId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ): Observable<NoteComment> {
        // Same seven-key body as likeNoteComment, sent to the activity endpoint.
        return apiService
            .likeActivityComment(
                RequestBodyBuilder()
                    .addParams("commentOrReplyId", commentOrReplyId)
                    .addParams("fromUid", fromUid)
                    .addParams("subjectId", subjectId)
                    .addParams("likeByAuthor", likeByAuthor)
                    .addParams("likeState", likeState)
                    .addParams("toUid", toUid)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //给活动评论里的回复点赞
    fun likeActivityCommentReply(
        commentOrReplyId: Int,
        fromUid: Long,
        subjectId: Long,
        likeByAuthor: Boolean,
        likeState: Int,
        toUid: Long,
        replyType: Int = 0
    ): Observable<ReplyRecord> {
        // Same seven-key body again; only the endpoint and the ReplyRecord result differ from
        // likeActivityComment.
        return apiService
            .likeActivityCommentReply(
                RequestBodyBuilder()
                    .addParams("commentOrReplyId", commentOrReplyId)
                    .addParams("fromUid", fromUid)
                    .addParams("subjectId", subjectId)
                    .addParams("likeByAuthor", likeByAuthor)
                    .addParams("likeState", likeState)
                    .addParams("toUid", toUid)
                    .addParams("replyType", replyType)
                    .build()
            ).compose(ResponseTransformer())
    }

    //取消活动评论点赞
    fun unlikeActivityComment(id: Int): Observable<Optional<Int>> {
        // Composed with NullResponseTransformer, which is inferred here to emit Optional<Int>, so
        // callers must unwrap the value.
        return apiService
            .unlikeActivityComment(
                RequestBodyBuilder()
                    .addParams("id", id)
                    .build()
            ).compose(NullResponseTransformer())
    }

    //删除活动帖子
    fun deleteSocialActivity(id: Int): Observable<Any> {
        // The id is passed directly, and the call yields no data.
        return apiService.deleteSocialActivity(
            id
        ).compose(NullResponseTransformer())
    }

    //删除活动评论或回复
    fun deleteActivityComment(
        commentOrReplyId: String,
        commentType: String

    ): Observable<Any> {
        // Same shape as deleteNoteComment against the activity endpoint; the compose type is
        // inferred from the Any result.
        return apiService
            .deleteActivityComment(commentOrReplyId, commentType)
            .compose(NullResponseTransformer())
    }

    //获取更多活动评论回复
    fun activityCommentReplyMore(
        id: Int,
        replyId: Int,
        subjectId: Int,
        limit: Int = 5
    ): Observable<List<ReplyRecord>> {
        // limit defaults to 5 and is forwarded with the three ids.
        return apiService
            .activityCommentReplyMore(id, replyId, subjectId, limit)
            .compose(ResponseTransformer())
    }

    //获取活动评论总数
    fun getSocialActivityCommentCount(
        id: Int
    ): Observable<Int> {
        // The total is read as a plain Int, unlike the note count's NoteCommentNum wrapper.
        return apiService
            .getSocialActivityCommentCount(id)
            .compose(ResponseTransformer())
    }

    //获取评论动态
    fun getCommentDynamics(
        limit: Int,
        page: Int
    ): Observable<BasePagerList<DynamicItem>> {
        // The service is called with page first and limit second, the reverse of this method's own
        // parameter order, and the three methods below do the same.
        return apiService.getCommentDynamics(page, limit)
            .compose(ResponseTransformer())
    }

    //获取关注动态
    fun getFollowDynamics(
        limit: Int,
        page: Int
    ): Observable<BasePagerList<DynamicItem>> {
        // Same page-then-limit forwarding as getCommentDynamics.
        return apiService.getFollowDynamics(page, limit)
            .compose(ResponseTransformer())
    }

    //获取赞和收藏动态
    fun getLikeAndFavDynamics(
        limit: Int,
        page: Int
    ): Observable<BasePagerList<DynamicItem>> {
        // Same page-then-limit forwarding as getCommentDynamics.
        return apiService.getLikeAndFavDynamics(page, limit)
            .compose(ResponseTransformer())
    }

    //获取本月全部动态
    fun getAllDynamicsThisMonth(): Observable<List<DynamicItem>> {
        // This month's items come back as one unpaged list.
        return apiService.getAllDynamicsThisMonth()
            .compose(ResponseTransformer())
    }

    //获取本月之前全部动态
    fun getAllDynamicsBeforeThisMonth(
        limit: Int,
        page: Int
    ): Observable<BasePagerList<DynamicItem>> {
        // Earlier items are paged, with page and limit forwarded in swapped order as above.
        return apiService.getAllDynamicsBeforeThisMonth(page, limit)
            .compose(ResponseTransformer())
    }

    //获取所有未读动态数量
    fun getAllDynamicsCount(): Observable<Int> {
        // The unread total comes back as a plain Int.
        return apiService.getAllDynamicsCount()
            .compose(ResponseTransformer())
    }

    //获取某类型未读动态数量
    fun getTypeDynamicsCount(type: Int): Observable<Int> {
        // type selects which category of dynamics is counted.
        return apiService.getTypeDynamicsCount(type)
            .compose(ResponseTransformer())
    }

    //更新某类型动态为已读
    fun updateDynamicUnreadType(type: Int): Observable<Any> {
        // Unlike the other calls typed Any here, this one goes through ResponseTransformer rather
        // than NullResponseTransformer.
        return apiService.updateDynamicUnreadType(type)
            .compose(ResponseTransformer())
    }
}
