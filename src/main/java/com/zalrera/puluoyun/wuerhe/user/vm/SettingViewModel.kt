/*
 * Sends logout and identity-verification requests through WhRemoteDataSource and signals success
 * by posting true to logoutLive or verifiedLive. Both use the same chain of dispatchIo2Main,
 * doOnSubscribe(this) and subscribeApiNext, and this class never sets either LiveData to false.
 */
package com.zalrera.puluoyun.wuerhe.user.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.provider.app.WhRemoteDataSource

class SettingViewModel(application: Application, private val userRemoteDataSource: WhRemoteDataSource) : WhBaseViewModel(application) {

    val logoutLive = MutableLiveData<Boolean>()
    val verifiedLive = MutableLiveData<Boolean>()

    fun logout() {
        userRemoteDataSource.logout()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                logoutLive.value = true
            }
    }

    fun addVerified(name: String, cardID: String) {
        // name and cardID are forwarded unchanged, with no checks made in this class.
        userRemoteDataSource.addVerified(name, cardID)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                verifiedLive.value = true
            }
    }
}
