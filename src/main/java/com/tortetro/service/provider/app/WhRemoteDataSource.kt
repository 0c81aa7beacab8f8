/*
 * Wraps the account, SMS, identity-verification, area and file-upload endpoints of ApiService as
 * RxJava Observables. Most methods build a request body, either a parameter body from
 * RequestBodyBuilder or multipart parts for a file, pass it to the shared apiService, and compose
 * a response transformer onto the result. Calls whose result is unused mostly use
 * NullResponseTransformer, while calls that return data use ResponseTransformer. safeApiCall is
 * the coroutine-style counterpart and turns thrown exceptions into ResultData values.
 */
package com.tortetro.service.provider.app

import cn.dorsavex.platform.library.base.api.response.NullResponseTransformer
import cn.dorsavex.platform.library.base.api.response.ResponseTransformer

import com.tortetro.service.api.ApiService
import com.tortetro.service.api.RemoteDataSource
import com.tortetro.service.data.FileUploadResult
import com.tortetro.service.data.common.Area
import com.tortetro.service.data.user.LoginToken
import com.tortetro.service.data.user.SmsTicket
import com.tortetro.service.data.user.User
import com.tortetro.service.data.user.UserDetail
import com.tortetro.service.net.data.ResultData
import com.tortetro.service.net.exception.DealException
import com.tortetro.service.net.updownload.ProgressRequestListener
import com.tortetro.service.net.updownload.ServiceGenerator
import com.tortetro.service.util.RequestBodyBuilder

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class WhRemoteDataSource : RemoteDataSource(){

    private val service: ApiService by lazy { ServiceGenerator.createService(ApiService::class.java) }
    /**
     * Obtained through getService the first time any method touches it, then reused by every call
     * except the progress-reporting uploadFile, which builds its own service.
     */
    private val apiService by lazy { getService(ApiService::class.java) }

    //挂起函数
    suspend fun <T> safeApiCall(call: suspend () ->ResultData<T>): ResultData<T> {
        // Any Exception thrown by call, including one raised while it is suspended, is printed and
        // mapped through DealException.handlerException into ResultData.Error. Callers therefore
        // receive a ResultData in both cases instead of a thrown exception.
        return try {
            call()
        }catch (e: Exception){
            e.printStackTrace()
            ResultData.Error(DealException.handlerException(e))
        }
    }

    fun findPwd(phone:String,code:String,pwd:String):Observable<Any>{
        // The reset request carries the new password, the SMS code, the phone number and a fixed
        // areaId. This method and findPwdSms pass areaId as the String "3", while loginSms and
        // smsLogin pass the Int 3.
        var body=RequestBodyBuilder().addParams("password", pwd)
            .addParams("smsCode",code)
            .addParams("phone",phone)
            .addParams("areaId", "3")
            .build()
        // Typed as Observable<Any> because the result is not used, so NullResponseTransformer is
        // composed instead of ResponseTransformer.
        return apiService.findPwd(body)
            .compose(NullResponseTransformer())
    }

    fun findPwdSms(phone:String):Observable<SmsTicket>{
        var body=RequestBodyBuilder()
            .addParams("phone",phone)
            .addParams("areaId", "3")
            .build()
        // The SmsTicket returned here is the value passed on to the subscriber after
        // ResponseTransformer processes the response.
        return apiService.findPwdSms(body)
            .compose(ResponseTransformer())
    }

    fun setupPassword(pwd:String):Observable<Any>{
        var body=RequestBodyBuilder().addParams("password", pwd).build()
        return apiService.setupPassword(body)
            .compose(NullResponseTransformer())
    }

    fun login(phone:String,pwd:String):Observable<LoginToken>{
        var body=RequestBodyBuilder().addParams("password", pwd)
            .addParams("phone",phone)
            .build()
        return apiService.login(body).compose(ResponseTransformer())
    }

    fun addVerified(name:String,identity:String):Observable<Any>{
        var body= RequestBodyBuilder()
            .addParams("name",name)
            .addParams("identity",identity)
            .build()
        return apiService.addVerified(body).compose(NullResponseTransformer())
    }

    /**
     * The identity value is passed straight to ApiService as an argument, with no
     * RequestBodyBuilder body.
     */
    fun checkIdentity(identity:String):Observable<Any>{
        return apiService.checkIdentity(identity).compose(NullResponseTransformer())
    }

    fun editUser(userDetail: UserDetail): Observable<Any> {
        // The UserDetail object is handed to ApiService as it is. How it is serialized depends on
        // the ApiService declaration.
        return apiService.editUser(userDetail)
            .compose(NullResponseTransformer())
    }

    fun editUserIntroduction(introduction: String): Observable<Any> {
        return apiService.editUserIntroduction(RequestBodyBuilder()
            .addParams("introduction",introduction)
            .build())
            .compose(NullResponseTransformer())
    }

    fun getUserDetail():Observable<UserDetail>{
        return apiService.getUserDetail().compose(ResponseTransformer())
    }

    fun getAreaList(): Observable<List<Area>> {
        return apiService.getAreaList().compose(ResponseTransformer())
    }

    fun getProvinceList(): Observable<Map<String,Area>> {
        return apiService.getProvinceList().compose(ResponseTransformer())
    }

    fun loginSms(phone:String):Observable<SmsTicket>{
        // Here areaId is the Int 3, not the String "3" used in the password-reset methods.
        val body=RequestBodyBuilder()
            .addParams("phone",phone)
            .addParams("areaId", 3)
            .build()
        return apiService.loginSms(body).compose(ResponseTransformer())
    }

    fun smsLogin(phone:String,smsCode:String): Observable<LoginToken> {
        val body=RequestBodyBuilder()
            .addParams("phone",phone)
            .addParams("smsCode",smsCode)
            .addParams("areaId", 3)
            .build()
        return apiService.smsLogin(body).compose(ResponseTransformer())
    }

    fun sendSms(t:String,smsType:Int):Observable<Any>{
        // The t value and smsType are forwarded unchanged. The meaning of each smsType number is
        // defined by the server.
        val body=RequestBodyBuilder().addParams("smsType",smsType)
            .addParams("t",t)
            .build()
        return apiService.sendSms(body).compose(NullResponseTransformer())
    }

    fun getUserInfo(): Observable<User> {
        return apiService.getUserInfo().compose(ResponseTransformer())
    }

    fun getOtherUserInfo(uid: Int): Observable<User> {
        return apiService.getOtherUserInfo(uid).compose(ResponseTransformer())
    }

    fun logout():Observable<Any>{
        return apiService.logout().compose(NullResponseTransformer())
    }

    /**
     * Although it returns Observable<Any>, this call composes ResponseTransformer instead of
     * NullResponseTransformer.
     */
    fun getBaiDuVerifiedToken(): Observable<Any> {
        return apiService.getBaiDuVerifiedToken().compose(ResponseTransformer())
    }

    fun verifiedFaceRecognition(file: File, realName: String, identity: String):Observable<Any>{
        // The whole file becomes the part body with the media type multipart/form-data. Because
        // the string is a fixed valid type, toMediaTypeOrNull does not yield null here.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server receives the file under the form field name faceFile, with the local file
        // name as the file name.
        val body = MultipartBody.Part.createFormData("faceFile", file.name, requestBody)
        // Each text field is sent as a separate text/plain part keyed by its map key. The source
        // part is always the literal string android.
        val map = HashMap<String, RequestBody>()
        map["realName"] = realName.toRequestBody("text/plain".toMediaType())
        map["identity"] = identity.toRequestBody("text/plain".toMediaType())
        map["source"] = "android".toRequestBody("text/plain".toMediaType())
        return apiService.verifiedFaceRecognition(map,body)
            .compose(ResponseTransformer())

    }
    /**
     * This overload uses the shared lazy apiService, so it reports no upload progress.
     */
    fun uploadFile(file: File): Observable<FileUploadResult> {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return apiService.fileUpload(body).compose(ResponseTransformer())
    }

    fun uploadFile(file: File, listener: ProgressRequestListener?): Observable<FileUploadResult> {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // This local apiService hides the class property. A new upload service is created on every
        // call so that this call's listener, which may be null, is attached to it.
        val apiService = ServiceGenerator.createUploadRequestService(ApiService::class.java, listener)
        return apiService.fileUpload(body).compose(ResponseTransformer())
    }
}
