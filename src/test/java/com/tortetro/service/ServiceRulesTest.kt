/*
 * Runs under Robolectric with Utils initialised on the test application, so subscribeApiNext can
 * show toasts and UserStateHelper can store a user. The first test feeds subscribeApiNext
 * ready-made results and reads their effects on onNext, onError, the latest toast and the login
 * state. The second writes a RequestBodyBuilder body into a buffer and compares its JSON text and
 * content type.
 */
package com.tortetro.service

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cn.dorsavex.platform.library.base.api.response.exception.BaseException
import cn.dorsavex.platform.library.base.api.response.exception.TokenInvalidException
import cn.dorsavex.platform.library.util.util.Utils
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.data.user.User
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.util.RequestBodyBuilder
import io.reactivex.Observable
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The rules the service layer's jobs rest on: how subscribeApiNext treats a result, and the
 * JSON a RequestBodyBuilder sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceRulesTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Done before each test, before anything below touches UserStateHelper or shows a toast.
        Utils.init(app)
    }

    /**
     * Puts the helper into a logged-in state with token, flag and a user with uid 7, so the checks
     * can see the session being cleared.
     */
    private fun login() {
        UserStateHelper.setToken("tok-1")
        UserStateHelper.setLoginState(true)
        UserStateHelper.setUserInfo(User(uid = 7L, nickname = "n", identityState = null, passwordState = null,
            sex = null, age = null, signature = null, introduction = null, identity = null, idType = null, name = null))
    }

    @Test
    fun subscribeApiNext_success_failureWithToast_andSessionEnded() {
        // Success: onNext gets the value, no error.
        var next: String? = null
        var error: Throwable? = null
        Observable.just("ok").subscribeApiNext(onError = { error = it }) { next = it }
        assertEquals("ok", next)
        assertNull(error)

        // Failure: onError runs and the message is toasted.
        Observable.error<String>(BaseException("500", "服务器开小差")).subscribeApiNext(onError = { error = it }) {}
        // The toast is posted to the main looper, so the looper is run idle before the toast text
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("500", (error as BaseException).errorCode)
        assertEquals("服务器开小差", ShadowToast.getTextOfLatestToast())

        // needToast = false: onError runs, nothing new is toasted.
        error = null
        Observable.error<String>(BaseException("501", "quiet")).subscribeApiNext(onError = { error = it }, needToast = false) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("501", (error as BaseException).errorCode)
        // The latest toast is still the earlier one, which shows this call displayed none.
        assertEquals("服务器开小差", ShadowToast.getTextOfLatestToast())

        // Code "402" ends the session: the user is cleared and onError is not called.
        login()
        assertTrue(UserStateHelper.hasLogin())
        error = null
        Observable.error<String>(BaseException("402", "expired")).subscribeApiNext(onError = { error = it }) {}
        shadowOf(Looper.getMainLooper()).idle()
        // error was reset just above, so null here means onError was skipped rather than kept from
        // before.
        assertNull(error)
        assertFalse(UserStateHelper.hasLogin())
        assertNull(UserStateHelper.userInfo)

        // So does a TokenInvalidException.
        login()
        Observable.error<String>(TokenInvalidException("身份失效")).subscribeApiNext(onError = { error = it }) {}
        shadowOf(Looper.getMainLooper()).idle()
        // error is still null from the 402 case, so any onError call would show up here.
        assertNull(error)
        assertFalse(UserStateHelper.hasLogin())
    }

    @Test
    fun requestBodyBuilder_buildsJson() {
        val body = RequestBodyBuilder()
            .addParams("phone", "13800000000")
            .addParams("areaId", 3)
            .addParams("uid", 12345678901L)
            .addParams("anonymous", true)
            .addParams("skip", null)
            .build()
        val buffer = Buffer()
        body.writeTo(buffer)
        // A null value leaves its key out entirely; numbers and booleans are written unquoted, and
        // the Long 12345678901, beyond Int range, keeps all its digits.
        assertEquals("""{"phone":"13800000000","areaId":3,"uid":12345678901,"anonymous":true}""", buffer.readUtf8())
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
    }
}
