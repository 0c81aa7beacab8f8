/*
 * Describes the social module's HTTP API for Retrofit: notes, follows, topics, activities,
 * comments, replies and dynamics. Each method maps to one path. @Path values are put into the URL
 * template, @Query values become URL parameters, and @Body objects or prebuilt RequestBody
 * instances are sent as the POST body. Lists are paged by limit and page and come back as
 * BasePagerList inside BaseResponse, while counts and states come back as a bare Int or String.
 * Nothing is sent until a caller subscribes to the returned Observable.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.BaseResponse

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
import com.tortetro.service.data.FindChannel
import com.tortetro.service.data.base.BasePagerList

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two deleteSocialActivity overloads are told apart only by argument type: an Int id posts to
 * activity/user/delete, while a Long id issues a GET on activity/delete. likeNoteComment and
 * likeNoteCommentReply hit the same note comment like path, as do the two activity like methods.
 * They differ only in whether the reply is read as NoteComment or ReplyRecord. A null commentId in
 * getNoteCommentList is left out of the query string by Retrofit. Note collect, uncollect, like
 * and unlike pass the bare Long id as the whole body.
 */
interface SocialApiService {
    /**
     * 添加 个人主页 接口
     */
    @POST("/tour-social-api/v1/social/note/add")
    fun addNote(@Body body: SocialFound): Observable<BaseResponse<Any>>

    /**
     * 添加关注接口
     */
    @POST("/tour-social-api/v1/social/follow/add")
    fun addSocialFollow(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 批量创建话题扯或单个话题查询的列表接口
     */
    @POST("/tour-social-api/v1/social/topic/add")
    fun addSocialTopic(@Body topicNames: List<String>): Observable<BaseResponse<List<SearchTopic>>>

    /**
     * 取消关注接口
     */
    @POST("/tour-social-api/v1/social/follow/cancel/{followId}")
    fun cancelSocialFollow(@Path("followId") followId: String): Observable<BaseResponse<Any>>

    /**
     * 收藏接口
     */
    @POST("/tour-social-api/v1/social/note/collect")
    fun collectSocialNote(@Body body: Long): Observable<BaseResponse<Any>>

    /**
     *  删除评论接口（评论、回复）
     */
    @POST("/tour-social-api/v1/social/activity/comment/delete")
    fun deleteActivityComment(@Query("commentOrReplyId") commentOrReplyId: String, @Query("commentType") commentType: String): Observable<BaseResponse<Any>>

    /**
     *  删除评论接口（评论、回复）
     */
    @POST("/tour-social-api/v1/social/note/comment/delete")
    fun deleteNoteComment(@Query("commentOrReplyId") commentOrReplyId: String, @Query("commentType") commentType: String): Observable<BaseResponse<Any>>

    /**
     *  删除 个人主页 接口
     */
    @POST("/tour-social-api/v1/social/note/delete/{id}")
    fun deleteSocialNote(@Path("id") id: Long): Observable<BaseResponse<Any>>

    /**
     *  编辑 个人主页 接口
     */
    @POST("/tour-social-api/v1/social/note/edit")
    fun editSocialNote(@Body socialFound: SocialFound): Observable<BaseResponse<Any>>

     /**
     * 获取指定频道的动态列表
     */
    @GET("/tour-social-api/v1/social/index/found/{id}")
    fun getDynamicList(@Path("id") id: Int, @Query("limit") limit: Int,
                       @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 获取所有频道
     */
    @GET("/tour-social-api/v1/social/channel/list")
    fun getChannelList(): Observable<BaseResponse<List<FindChannel>>>

    /**
     * 获取用户社交关注数量（关注、粉丝、点赞、收藏）
     */
    @GET("/tour-social-api/v1/social/follow/count")
    fun getSocialFollowCount(@Query("uid") uid: String): Observable<BaseResponse<FollowersAndFans>>

    /**
     * 我的关注列表/关注我的：
     * @param uid  为空则采用当前用户的uid去获取数据
     *             如果不为空则采用对应用户uid去获取数据
     */
    @GET("/tour-social-api/v1/social/follow/list")
    fun getSocialFollowList(@Query("uid") uid: String, @Query("limit") limit: Int,
                            @Query("page") page: Int): Observable<BaseResponse<BasePagerList<Follows>>>

    /**
     * 我的粉丝列表/我粉我：
     * @param uid  为空则采用当前用户的uid去获取数据
     *             如果不为空则采用对应用户uid去获取数据
     */
    @GET("/tour-social-api/v1/social/follow/fan/list")
    fun getSocialFollowFanList(@Query("uid") uid: String, @Query("limit") limit: Int,
                               @Query("page") page: Int): Observable<BaseResponse<BasePagerList<Fans>>>

    /**
     * 我的 个人主页 列表
     *
     * @param uid  为空则采用当前用户的uid去获取数据
     *             如果不为空则采用对应用户uid去获取数据
     */
    @GET("/tour-social-api/v1/social/note/tab/publish")
    fun getSocialUserNoteList(@Query("uid") uid: String,
                              @Query("limit") limit: Int,
                              @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 喜欢/点赞列表
     * @param uid  为空则采用当前用户的uid去获取数据
     *             如果不为空则采用对应用户uid去获取数据
     */
    @GET("/tour-social-api/v1/social/note/tab/liked")
    fun getSocialLikeNoteList(@Query("uid") uid: String,
                              @Query("limit") limit: Int,
                              @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 我的收藏列表
     *  @param uid  为空则采用当前用户的uid去获取数据
     *              如果不为空则采用对应用户uid去获取数据
     */
    @GET("/tour-social-api/v1/social/note/tab/collect")
    fun getSocialCollectNoteList(@Query("uid") uid: String,
                                 @Query("limit") limit: Int,
                                 @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 查询用户 个人主页 数量
     */
    @GET("/tour-social-api/v1/social/note/count")
    fun getSocialNoteCount(@Query("uid") uid: String): Observable<BaseResponse<String>>

    /**
     * 获取用户关注状态
     * followerId: Uid
     */
    @GET("/tour-social-api/v1/social/follow/show")
    fun showSocialFollow(@Query("followerId") followerId: String): Observable<BaseResponse<Int>>

    /**
     * 视频列表
     */
    @GET("/tour-social-api/v1/social/index/video")
    fun getVideoList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 我的相册列表
     */
    @GET("/tour-social-api/v1/social/album/list")
    fun getMyAlbumList(): Observable<BaseResponse<BasePagerList<SocialFound>>>

    /**
     * 获取 个人主页 详情
     */
    @GET("/tour-social-api/v1/social/note/detail/{id}")
    fun getNoteDetail(@Path("id") id: Long): Observable<BaseResponse<SocialFound>>

    /**
     * 取消收藏接口
     */
    @POST("/tour-social-api/v1/social/note/uncollect")
    fun unCollectSocialNote(@Body body: Long): Observable<BaseResponse<Any>>

    /**
     * 取消喜欢/点赞 列表
     */
    @POST("/tour-social-api/v1/social/note/unlike")
    fun unLikeNote(@Body body: Long): Observable<BaseResponse<Any>>

    /**
     * 喜欢/点赞 列表
     */
    @POST("/tour-social-api/v1/social/note/like")
    fun likeNote(@Body body: Long): Observable<BaseResponse<Any>>

    /**
     * 查询系列活动列表
     */
    @GET("/tour-social-api/v1/social/activity/sys/list")
    fun getSocialSysActivityList(): Observable<BaseResponse<BasePagerList<SocialActivity>>>

    /**
     * 查询系列活动详情
     */
    @GET("/tour-social-api/v1/social/activity/sys/detail/{id}")
    fun getSocialSysActivityDetail(@Path("id") id: Int): Observable<BaseResponse<SocialActivityDetail>>

    /**
     * 查询用户发起的活动列表
     */
    @GET("/tour-social-api/v1/social/activity/user/list")
    fun getSocialUserActivityList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<SocialActivity>>>

    /**
     * 发起活动
     */
    @POST("/tour-social-api/v1/social/activity/add")
    fun publishSocialActivity(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 查询话题列表
     */
    @GET("/tour-social-api/v1/social/topic/search")
    fun getSocialTopicList(@Query("topicName") topicName: String): Observable<BaseResponse<List<SearchTopic>>>

    /**
     * 删除发起的活动
     */
    @POST("/tour-social-api/v1/social/activity/user/delete/{id}")
    fun deleteSocialActivity(@Path("id") id: Int): Observable<BaseResponse<Any>>

    /**
     * 删除活动
     */
    @GET("/tour-social-api/v1/social/activity/delete/{id}")
    fun deleteSocialActivity(@Path("id") id: Long): Observable<BaseResponse<Any>>

    /**
     * 查询活动评论数
     */
    @GET("/tour-social-api/v1/social/activity/comment/count/{id}")
    fun getSocialActivityCommentCount(@Path("id") id: Int): Observable<BaseResponse<Int>>

    /**
     * 查询活动详情
     */
    @GET("/tour-social-api/v1/social/activity/detail/{id}")
    fun getSocialActivityDetail(@Path("id") id: Int): Observable<BaseResponse<SocialActivityDetail>>

    /**
     * 获取评论 列表详情
     */
    @GET("/tour-social-api/v1/social/activity/comment/list")
    fun getActivityCommentList(@Query("subjectId") subjectId: Long, @Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<NoteComment>>>

    /**
     * 获取 个人主页 评论列表
     */
    @GET("/tour-social-api/v1/social/note/comment/list")
    fun getNoteCommentList(@Query("subjectId") subjectId: Long, @Query("limit") limit: Int, @Query("page") page: Int,
                           @Query("commentId") commentId: Int?): Observable<BaseResponse<BasePagerList<NoteComment>>>

    /**
     * 评论 个人主页
     */
    @POST("/tour-social-api/v1/social/note/comment/post")
    fun postNoteComment(@Body body: RequestBody): Observable<BaseResponse<NoteComment>>

    /**
     * 评论 系列活动
     */
    @POST("/tour-social-api/v1/social/activity/comment/post")
    fun postActivityComment(@Body body: RequestBody): Observable<BaseResponse<NoteComment>>

    /**
     * 回复 个人主页 的评论
     */
    @POST("/tour-social-api/v1/social/note/comment/reply")
    fun replyNoteComment(@Body body: RequestBody): Observable<BaseResponse<ReplyRecord>>

    /**
     * 回复 系列活动 的评论
     */
    @POST("/tour-social-api/v1/social/activity/comment/reply")
    fun replyActivityComment(@Body body: RequestBody): Observable<BaseResponse<ReplyRecord>>

    /**
     * 点赞评论
     */
    @POST("/tour-social-api/v1/social/note/comment/like")
    fun likeNoteComment(@Body body: RequestBody): Observable<BaseResponse<NoteComment>>

    /**
     * 点赞系列活动评论
     */
    @POST("/tour-social-api/v1/social/activity/comment/like")
    fun likeActivityComment(@Body body: RequestBody): Observable<BaseResponse<NoteComment>>

    /**
     * 点赞评论回复
     */
    @POST("/tour-social-api/v1/social/note/comment/like")
    fun likeNoteCommentReply(@Body body: RequestBody): Observable<BaseResponse<ReplyRecord>>

    /**
     * 点赞活动评论回复
     */
    @POST("/tour-social-api/v1/social/activity/comment/like")
    fun likeActivityCommentReply(@Body body: RequestBody): Observable<BaseResponse<ReplyRecord>>

    /**
     * 查询 个人主页 评论数，转发数
     */
    @POST("/tour-social-api/v1/social/note/count/{id}")
    fun getNoteCommentCount(@Path("id") id: Long): Observable<BaseResponse<NoteCommentNum>>

    /**
     * 取消点赞评论
     */
    @POST("/tour-social-api/v1/social/note/comment/unlike")
    fun unlikeNoteComment(@Body body: RequestBody): Observable<BaseResponse<Int>>

    /**
     * 取消点赞系列活动评论
     */
    @POST("/tour-social-api/v1/social/activity/comment/unlike")
    fun unlikeActivityComment(@Body body: RequestBody): Observable<BaseResponse<Int>>

    /**
     * 加入活动
     */
    @POST("/tour-social-api/v1/social/activity/participate/{id}")
    fun participateSocialActivity(@Path("id") id: Int): Observable<BaseResponse<Any>>

    /**
     * 查询各类型动态列表
     */
    @GET("/tour-social-api/v1/social/dynamics/comment")
    fun getCommentDynamics(@Query("page") page: Int, @Query("limit") limit: Int):
            Observable<BaseResponse<BasePagerList<DynamicItem>>>

    /**
     * 查询所有动态
     */
    @GET("/tour-social-api/v1/social/dynamics/all")
    fun getAllDynamicsThisMonth(): Observable<BaseResponse<List<DynamicItem>>>

    /**
     * 查询更久以前的所有动态
     */
    @GET("/tour-social-api/v1/social/dynamics/early/all")
    fun getAllDynamicsBeforeThisMonth(@Query("page") page: Int,
                                      @Query("limit") limit: Int): Observable<BaseResponse<BasePagerList<DynamicItem>>>

    /**
     * 查询各类型点赞收藏
     */
    @GET("/tour-social-api/v1/social/dynamics/likeAndFavorite")
    fun getLikeAndFavDynamics(@Query("page") page: Int, @Query("limit") limit: Int):
            Observable<BaseResponse<BasePagerList<DynamicItem>>>

    /**
     * 查询所有关注用户的动态
     */
    @GET("/tour-social-api/v1/social/dynamics/follow")
    fun getFollowDynamics(@Query("page") page: Int, @Query("limit") limit: Int):
            Observable<BaseResponse<BasePagerList<DynamicItem>>>

    /**
     * 更新消息已读
     */
    @POST("/tour-social-api/v1/social/dynamics/unread/{type}")
    fun updateDynamicUnreadType(@Path("type") type: Int):
            Observable<BaseResponse<Any>>

    /**
     * 获取所有消息数量
     */
    @GET("/tour-social-api/v1/social/dynamics/all/count")
    fun getAllDynamicsCount(): Observable<BaseResponse<Int>>

    /**
     * 获取所有未读关注数量
     */
    @GET("/tour-social-api/v1/social/dynamics/all/follow/count")
    fun getTypeDynamicsCount(@Query("type") type: Int): Observable<BaseResponse<Int>>

    /**
     * 查询二级评论回复列表
     */
    @GET("/tour-social-api/v1/social/activity/comment/reply/more/{commentId}")
    fun activityCommentReplyMore(@Path("commentId") id: Int,
                                 @Query("replyId") replyId: Int,
                                 @Query("subjectId") subjectId: Int,
                                 @Query("limit") limit: Int): Observable<BaseResponse<List<ReplyRecord>>>

    /**
     * 查询二级评论回复列表
     */
    @GET("/tour-social-api/v1/social/note/comment/reply/more/{commentId}")
    fun noteCommentReplyMore(@Path("commentId") commentId: Int,
                             @Query("replyId") replyId: Int,
                             @Query("subjectId") subjectId: Int,
                             @Query("limit") limit: Int): Observable<BaseResponse<List<ReplyRecord>>>

    /**
     * 设置公开/隐私状态
     *
     * @param body id 个人主页id  status 1 公开 -1 隐藏
     */
    @POST("/tour-social-api/v1/social/note/setup")
    fun setPublicState(@Body body: RequestBody): Observable<BaseResponse<Any>>
}
