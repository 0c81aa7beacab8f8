/*
 * Provides network helpers: a connectivity check, a wrapper that turns a BaseResponse into
 * ResultData inside a coroutine scope, and an RxJava subscriber with shared error handling. In
 * subscribeApiNext, errors carrying the token-invalid code go to handleTokenInvalid, which clears
 * user state, closes every activity and routes to the login page. All other errors go to the
 * caller's onError and can also be shown as a toast.
 */
package com.tortetro.service.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import cn.dorsavex.platform.library.base.api.response.BaseResponse
import cn.dorsavex.platform.library.base.api.response.exception.BaseException
import cn.dorsavex.platform.library.base.api.response.exception.TokenInvalidException
import cn.dorsavex.platform.library.util.util.ActivityUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.tortetro.service.app.BaseApplication
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.net.data.ResultData
import com.tortetro.service.net.exception.ResultException

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 获取网络状态
 * */
fun isInternetAvailable(): Boolean {
    // The cast is nullable, so a missing connectivity service makes both branches below return
    // false.
    val cm =
        BaseApplication.CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm ?: return false
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        // Null capabilities, meaning no active network, give false. A network counts only if it
        // uses Wi-Fi, cellular or Ethernet transport, so a network with only some other transport
        // also gives false.
        return networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } else {
        cm ?: return false
        // Before API 23 the deprecated activeNetworkInfo is used; null means there is no active
        // network, and only the Wi-Fi and mobile types count.
        @Suppress("DEPRECATION") val networkInfo =
            cm.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }
}

/**
 * 请求网络
 */
suspend fun <T> call(
    response: BaseResponse<T>,
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
) =
    coroutineScope {
        // Any code other than SUCCESS_CODE is an error, and errorBlock runs before the error
        // result is built. The if/else is the last expression, so the ResultData it builds is what
        // call returns.
        if (response.retCode != BaseResponse.SUCCESS_CODE) {
            errorBlock?.invoke(this)
            val exception = ResultException(response.retCode, response.retMsg)
            ResultData.Error(exception)
        } else {
            // successBlock runs before retData is wrapped; retData itself is not checked, so it
            // can be null.
            successBlock?.invoke(this)
            ResultData.Success(response.retData)
        }
    }

// Default no-op callbacks for subscribeApiNext
private val onNextStub: (Any?) -> Unit = {}
private val onErrorStub: (Throwable) -> Unit = {}
private val onCompleteStub: () -> Unit = {}

/**
 * The defaults for onNext, onError and onComplete do nothing, so callers pass only what they need.
 * needToast applies only to errors that are not token errors.
 */
fun <T> Observable<T>.subscribeApiNext(
    onError: (Throwable) -> Unit = onErrorStub,
    needToast: Boolean = true,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub
): Disposable {
    return subscribe({ t: T -> onNext(t) }, { throwable: Throwable ->
        when (throwable) {
            is TokenInvalidException -> {
                handleTokenInvalid(throwable)
            }
            is BaseException -> {
                // A BaseException with the token code is treated like TokenInvalidException and
                // gets a fixed message. In both token cases the caller's onError is not called,
                // and the toast is shown whatever needToast is.
                if (throwable.errorCode == TokenInvalidException.TOKEN_INVALID_CODE) {
                    handleTokenInvalid(TokenInvalidException("身份失效,请重新登陆"))
                } else {
                    onError(throwable)
                    if (needToast) {
                        ToastUtils.showShort(throwable.message)
                    }
                }
            }
            else -> {
                onError(throwable)
                if (needToast) {
                    ToastUtils.showShort(throwable.message)
                }
            }
        }
    }, { onComplete() })
}

/**
 * The steps run in order: toast, clear the user, finish activities, then open the login page. Any
 * exception is printed and swallowed, so it does not escape the Rx error callback.
 */
fun handleTokenInvalid(exception: TokenInvalidException) {
    try {
        ToastUtils.showShort(exception.message)
        UserStateHelper.clear()
        ActivityUtils.finishAllActivities()
        enterLoginPage()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

private fun enterLoginPage() {
    ARouter.getInstance()
        .build("/module_account/page/login")
        .navigation()
}
