/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations at runtime. Most methods return an RxJava Observable that
 * wraps a BaseResponse, so a request goes out only when something subscribes. The last two are
 * suspend functions that return the BaseResponse directly from a coroutine. Callers choose the
 * body encoding before calling: a prepared RequestBody, multipart parts, a typed object or form
 * fields.
 */
package com.tortetro.service.api

import cn.dorsavex.platform.library.base.api.response.BaseResponse
import com.tortetro.service.data.FileUploadResult
import com.tortetro.service.data.common.Area
import com.tortetro.service.data.user.LoginToken
import com.tortetro.service.data.user.SmsTicket
import com.tortetro.service.data.user.User
import com.tortetro.service.data.user.UserDetail
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that begin with a slash replace whatever path the base URL has and keep only its host, so
 * every Observable endpoint here resolves under /tour-api whatever the base URL's path is.
 */
interface ApiService {

    /**
     * Get address
     */
    @GET("/tour-api/v1/chain/areaList")
    fun getAreaList(): Observable<BaseResponse<List<Area>>>

    /**
     * Get province list
     */
    @GET("/tour-api/v1/chain/province")
    fun getProvinceList(): Observable<BaseResponse<Map<String, Area>>>

    /**
     * File upload
     */
    @Multipart
    @POST("/tour-api/v1/upload")
    fun fileUpload(@Part body: MultipartBody.Part): Observable<BaseResponse<FileUploadResult>>

    /**
     * 验证身份证
     */
    @GET("/tour-api/v1/verified/checkIdentity")
    fun checkIdentity(@Query("identity") identity: String): Observable<BaseResponse<Any>>

    /**
     * Validate account
     */
    @POST("/tour-api/v1/findPwd/validate/sms")
    fun findPwdSms(@Body body: RequestBody): Observable<BaseResponse<SmsTicket>>

    /**
     * Login
     */
    @POST("/tour-api/v1/login")
    fun login(@Body body: RequestBody): Observable<BaseResponse<LoginToken>>

    /**
     * ValidateLogin
     */
    @POST("/tour-api/v1/login/validate/sms")
    fun loginSms(@Body body: RequestBody): Observable<BaseResponse<SmsTicket>>

    /**
     * MessageLogin
     */
    @POST("/tour-api/v1/smsLogin")
    fun smsLogin(@Body body: RequestBody): Observable<BaseResponse<LoginToken>>

    /**
     * Logout
     */
    @GET("/tour-api/v1/logout")
    fun logout(): Observable<BaseResponse<Any>>

    /**
     * 用户信息
     */
    @GET("/tour-api/v1/user/info")
    fun getUserInfo(): Observable<BaseResponse<User>>

    /**
     * 其他用户信息
     */
    @GET("/tour-api/v1/user/info/{uid}")
    fun getOtherUserInfo(@Path("uid") uid: Int): Observable<BaseResponse<User>>

    /**
     * 用户详情
     */
    @GET("/tour-api/v1/user/detail")
    fun getUserDetail(): Observable<BaseResponse<UserDetail>>

    /**
     * 添加实名认证
     */
    @POST("/tour-api/v1/verified/add")
    fun addVerified(@Body body:RequestBody): Observable<BaseResponse<Any>>

    /**
     * 设置用户信息
     */
    @POST("/tour-api/v1/user/edit")
    fun editUser(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * This overload hits the same endpoint as the RequestBody version. The UserDetail object is
     * serialized by the converter configured on the Retrofit instance, so the body's shape follows
     * UserDetail's fields rather than a hand-built body.
     */
    @POST("/tour-api/v1/user/edit")
    fun editUser(@Body body: UserDetail): Observable<BaseResponse<Any>>

    /**
     * 设置用户人脸识别
     */
    @Multipart
    @POST("/tour-api/v1/baidu/verified/faceRecognition")
    fun verifiedFaceRecognition(@PartMap files: Map<String, @JvmSuppressWildcards RequestBody>, @Part body: MultipartBody.Part): Observable<BaseResponse<Any>>

    /**
     * 设置用户简介
     */
    @POST("/tour-api/v1/user/editIntro")
    fun editUserIntroduction(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取百度实名认证token
     */
    @GET("/tour-api/v1/baidu/verified/getToken")
    fun getBaiDuVerifiedToken(): Observable<BaseResponse<Any>>

    /**
     * 找回密码
     */
    @POST("/tour-api/v1/findPwd/setup")
    fun findPwd(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 设置密码
     */
    @POST("/tour-api/v1/pwd/setup")
    fun setupPassword(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 发送验证码
     */
    @POST("/tour-api/v1/sms/send")
    fun sendSms(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * No leading slash, so this path resolves relative to the base URL path, unlike the endpoints
     * above. As a suspend function it returns the body directly and throws on a non-2xx response.
     * The password and code go as form fields in the body, not in the URL; a null smsCode leaves
     * that field out.
     */
    @FormUrlEncoded
    @PUT("appapi/student/account/mobile")
    suspend fun modifyMobile(@Field("loginPassword") loginPassword: String, @Field("mobile") mobile: String,
                     @Field("smsCode") smsCode: String?): BaseResponse<Any>

    /**
     * Like modifyMobile, this path has no leading slash, so it resolves against the base URL's
     * path. Both values travel as form fields in the body. Neither parameter is nullable, so both
     * fields are always sent.
     */
    @FormUrlEncoded
    @PUT("appapi/student/account/password")
    suspend fun modifyPassword(@Field("loginPassword") loginPassword: String,
                       @Field("password") password: String): BaseResponse<Any>
}
