package com.tortetro.service.common.user

import cn.dorsavex.platform.library.util.util.MMKVUtils
import com.google.gson.Gson
import com.tortetro.service.data.user.User

/**
 * The signed-in user's state: token, login flag, user info, mobile, privacy consent and push
 * switch. Every value is read from and written to MMKVUtils, so it survives a restart.
 */
object UserStateHelper {

    private const val STORE = "user_state"
    private const val KEY_TOKEN = "token"
    private const val KEY_LOGIN = "login_state"
    private const val KEY_USER = "user_info"
    private const val KEY_MOBILE = "mobile"
    private const val KEY_PRIVACY = "accept_user_privacy_protection"
    private const val KEY_PUSH = "push_switch"

    private val gson = Gson()

    private fun store() = MMKVUtils.getInstance(STORE)

    private fun read(key: String): String? = store().getString(key)?.takeIf { it.isNotEmpty() }

    private fun write(key: String, value: String?) {
        store().put(key, value ?: "")
    }

    /** Logged in once a login succeeded and a token is kept, until clear(). */
    @JvmStatic
    fun hasLogin(): Boolean = read(KEY_LOGIN) == "true" && !read(KEY_TOKEN).isNullOrEmpty()

    @JvmStatic
    fun setLoginState(login: Boolean) = write(KEY_LOGIN, login.toString())

    @JvmStatic
    fun getToken(): String? = read(KEY_TOKEN)

    @JvmStatic
    fun setToken(token: String?) = write(KEY_TOKEN, token)

    val userInfo: User?
        get() = read(KEY_USER)?.let {
            try {
                gson.fromJson(it, User::class.java)
            } catch (e: Exception) {
                null
            }
        }

    @JvmStatic
    fun setUserInfo(user: User?) = write(KEY_USER, user?.let { gson.toJson(it) })

    /** The mobile number entered on the login screen, kept for the password screens. */
    val mobile: String?
        get() = read(KEY_MOBILE)

    @JvmStatic
    fun setMobile(mobile: String?) = write(KEY_MOBILE, mobile)

    @JvmStatic
    fun isAcceptUserPrivacyProtection(): Boolean = read(KEY_PRIVACY) == "true"

    @JvmStatic
    fun setAcceptUserPrivacyProtection() = write(KEY_PRIVACY, "true")

    /** Push is on unless the user turned it off. */
    @JvmStatic
    fun getPushSwitch(): Boolean = read(KEY_PUSH) != "false"

    @JvmStatic
    fun setPushSwitch(on: Boolean) = write(KEY_PUSH, on.toString())

    /**
     * Ends the session: token, login flag, user info and mobile are dropped. Privacy consent and
     * the push switch belong to the device and stay.
     */
    @JvmStatic
    fun clear() {
        write(KEY_TOKEN, null)
        write(KEY_LOGIN, null)
        write(KEY_USER, null)
        write(KEY_MOBILE, null)
    }
}
