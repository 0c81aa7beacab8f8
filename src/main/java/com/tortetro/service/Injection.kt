/*
 * Supplies the app's shared networking objects: one lazily created Gson and three factories that
 * each build a new RetrofitManager. All three factories set the same configuration: base URL and
 * alias both set to HostConfig.API_HOST, and a 2,000 ms connect timeout. Each manager gets a
 * header provider whose callback delegates to provideCommonHttpHeaders, so headers are rebuilt
 * each time the provider is asked rather than fixed when the manager is built.
 */
package com.tortetro.service

import cn.dorsavex.platform.library.base.api.request.CommonHeadersProvider
import cn.dorsavex.platform.library.base.network.RetrofitManager
import cn.dorsavex.platform.library.util.util.DeviceUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.Utils
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tortetro.service.common.env.HostConfig
import com.tortetro.service.common.user.UserStateHelper

object Injection {

    /**
     * Volatile so a Gson published by one thread is seen fully constructed by others reading it
     * outside the lock below.
     */
    @Volatile
    private var sGson: Gson? = null

    fun provideGson(): Gson {
        // The first check keeps later calls lock-free; the second check inside synchronized stops
        // two threads that both saw null from each creating an instance.
        if (sGson == null) {
            synchronized(Injection::class.java) {
                if (sGson == null) {
                    sGson = GsonBuilder().create()
                }
            }
        }
        // Safe to assert non-null because the block above assigns it before control reaches here.
        return sGson!!
    }

    @JvmStatic
    fun provideRetrofitManager(): RetrofitManager {
        // A new manager is built on every call; nothing here caches it.
        return RetrofitManager.Builder()
            .baseUrl(HostConfig.API_HOST)
            .alias(HostConfig.API_HOST)
            .connectTimeout(2_000L)
            .headersProvider(object : CommonHeadersProvider {
                override fun provideCommonHttpHeaders(): Map<String, String> {
                    return Injection.provideCommonHttpHeaders()
                }

            })
            .build()
    }

    @JvmStatic
    fun provideSocialRetrofitManager(): RetrofitManager {
        return RetrofitManager.Builder()
            .baseUrl(HostConfig.API_HOST)
            .alias(HostConfig.API_HOST)
            .connectTimeout(2_000L)
            .headersProvider(object : CommonHeadersProvider {
                override fun provideCommonHttpHeaders(): Map<String, String> {
                    return Injection.provideCommonHttpHeaders()
                }

            })
            .build()
    }

    @JvmStatic
    fun provideTravelRetrofitManager(): RetrofitManager {
        return RetrofitManager.Builder()
            .baseUrl(HostConfig.API_HOST)
            .alias(HostConfig.API_HOST)
            .connectTimeout(2_000L)
            .headersProvider(object : CommonHeadersProvider {
                override fun provideCommonHttpHeaders(): Map<String, String> {
                    return Injection.provideCommonHttpHeaders()
                }

            })
            .build()
    }

    /**
     * 公共请求头
     */
    @JvmStatic
    fun provideCommonHttpHeaders(): MutableMap<String, String> {
        // A fresh map is returned on every call, so callers may add to it.
        val map: MutableMap<String, String> = HashMap()
        map["Accept-Language"] = "zh-CN"
        // The token header is added only when logged in; a null token is sent as an empty string.
        if (UserStateHelper.hasLogin()) {
            val access = UserStateHelper.getToken()
            map["token"] = access ?: ""
        }
        map["clientOs"] = "android"
        // Prefers the push registration id; if that is null or empty, the DeviceUtils unique id is
        // used instead.
        var deviceId = JPushInterface.getRegistrationID(Utils.getApp())
        if (deviceId.isNullOrEmpty()) {
            deviceId = DeviceUtils.getUniqueDeviceId("wuerhe", true)
        }
        LogUtils.e("DeviceId:$deviceId")
        map["clientId"] = deviceId
        return map
    }
}
