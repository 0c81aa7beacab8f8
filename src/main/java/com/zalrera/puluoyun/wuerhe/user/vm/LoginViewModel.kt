/*
 * Backs the account screens by sending requests through the remote data source and, on success,
 * writing results into the LiveData fields the UI observes. Several calls chain: password and SMS
 * logins save the login flag and token in UserStateHelper and then fetch user info. The two
 * code-request methods pass their returned value on to sendSms with a type number. Face
 * verification and password setup also end by refetching user info. Only the area, province and
 * upload requests pass an onError handler, which posts an empty list or null.
 */
package com.zalrera.puluoyun.wuerhe.user.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.data.common.Area
import com.tortetro.service.data.user.User
import com.tortetro.service.data.user.UserDetail
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.provider.app.WhRemoteDataSource
import java.io.File

class LoginViewModel(application: Application, private val remoteDataSource: WhRemoteDataSource = WhRemoteDataSource(),
) : WhBaseViewModel(application) {

    val registerLive = MutableLiveData<Boolean>()
    val findPwdLive = MutableLiveData<Boolean>()
    val hasRegisterLive = MutableLiveData<Boolean>()
    val loginLive = MutableLiveData<Boolean>()
    val userLive = MutableLiveData<User>()
    val userDetailLive = MutableLiveData<UserDetail>()
    val areaListLive = MutableLiveData<List<Area>>()
    val editUserDetailLive = MutableLiveData<Boolean>()
    /**
     * Holds the uploaded file's full_path, or null after a failed upload.
     */
    val uploadUrlLive = MutableLiveData<String>()
    val sendSmsLive = MutableLiveData<Boolean>()
    val logoutLive = MutableLiveData<Boolean>()
    val verifiedLive = MutableLiveData<Boolean>()
    val verifiedFaceLive = MutableLiveData<Boolean>()
    val checkIdentityLive = MutableLiveData<Boolean>()

    fun register(phone: String, code: String, pwd: String) {
    }

    fun findPwd(phone: String, code: String, pwd: String) {
        // No error handler is given here, so this method only ever writes true into findPwdLive.
        remoteDataSource.findPwd(phone, code, pwd)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                findPwdLive.value = true
            }
    }

    fun findPwdSms(phone: String) {
        remoteDataSource.findPwdSms(phone)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // The response's t field becomes the argument to sendSms with type 2, so the code
                // is sent only after this first request succeeds; sendSmsLive fires from that
                // second call.
                sendSms(it.t, 2)
            }
    }

    fun login(phone: String, pwd: String) {
        remoteDataSource.login(phone, pwd)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // The login flag and token are saved before getUserInfo starts, so that request
                // runs after the token is stored; loginLive is posted only once user info arrives.
                UserStateHelper.setLoginState(true)
                UserStateHelper.setToken(it.t)
                getUserInfo()
            }
    }

    fun smsLogin(phone: String, code: String) {
        remoteDataSource.smsLogin(phone, code)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Same order as password login: state and token first, then user info.
                UserStateHelper.setLoginState(true)
                UserStateHelper.setToken(it.t)
                getUserInfo()
            }
    }

    fun getUserInfo() {
        remoteDataSource.getUserInfo()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // User info is saved in UserStateHelper before either LiveData fires, so observers
                // of loginLive or userLive can already read it there.
                UserStateHelper.setUserInfo(it)
                loginLive.value = true
                userLive.value = it
            }
    }

    fun getUserDetail() {
        remoteDataSource.getUserDetail()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                userDetailLive.value = it
            }
    }

    fun getAreaList() {
        remoteDataSource.getAreaList()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext(onError = {
                areaListLive.value = listOf()
            }) {
                // Keeps only areas whose parentCode equals "000000", in response order; for
                // example, areas with parent codes "000000", "110000", "000000" give a list of the
                // first and third.
                val list = mutableListOf<Area>()
                it.forEach { area ->
                    if (area.parentCode == "000000") {
                        list.add(area)
                    }
                }
                areaListLive.value = list
            }
    }

    fun getProvinceList() {
        remoteDataSource.getProvinceList()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext(onError = {
                areaListLive.value = listOf()
            }) {
                // The response map's values become the list, so the keys are dropped and the order
                // follows the map's iteration order.
                areaListLive.value = it.values.toList()
            }
    }

    fun editUser(userDetail: UserDetail) {
        remoteDataSource.editUser(userDetail)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                editUserDetailLive.value = true
            }
    }

    fun loginCodeSms(phone: String) {
        remoteDataSource.loginSms(phone)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Like findPwdSms, but forwards the returned t with type 3.
                sendSms(it.t, 3)
            }
    }

    fun uploadFile(file: File) {
        remoteDataSource.uploadFile(file)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext(onError = {
                uploadUrlLive.value = null
            }) {
                uploadUrlLive.value = it.full_path
            }
    }

    /**
     * smsType defaults to 1 for direct calls, while findPwdSms and loginCodeSms pass 2 and 3. A
     * success both posts sendSmsLive and shows a short toast.
     */
    fun sendSms(t: String, smsType: Int = 1) {
        remoteDataSource.sendSms(t, smsType)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                sendSmsLive.value = true
                ToastUtils.showShort("发送验证码成功")
            }
    }

    fun logout() {
        remoteDataSource.logout()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                logoutLive.value = true
            }
    }

    fun addVerified(name: String, cardID: String) {
        remoteDataSource.addVerified(name, cardID)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                verifiedLive.value = true
            }
    }

    fun checkIdentity(cardID: String) {
        remoteDataSource.checkIdentity(cardID)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                checkIdentityLive.value = true
            }
    }

    fun getBaiDuVerifiedToken(file: File, name: String, cardID: String) {
        remoteDataSource.getBaiDuVerifiedToken()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // The face request starts only after the token request succeeds, and it receives
                // the same file, name and cardID passed in here.
                verifiedFaceRecognition(file, name, cardID)
            }
    }

    fun verifiedFaceRecognition(file: File, name: String, cardID: String) {
        remoteDataSource.verifiedFaceRecognition(file, name, cardID)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // verifiedFaceLive is posted before the user info refetch, which later posts
                // loginLive and userLive as well.
                verifiedFaceLive.value = true
                getUserInfo()
            }
    }

    fun setupPassword(pwd: String) {
        remoteDataSource.setupPassword(pwd)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                // Success posts no flag of its own; observers see it through the loginLive and
                // userLive values that getUserInfo writes.
                getUserInfo()
            }
    }

}
