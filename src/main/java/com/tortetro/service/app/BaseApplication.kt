package com.tortetro.service.app

import android.app.Application
import android.content.Context
import cn.dorsavex.platform.library.util.util.Utils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The base of the app's Application: keeps the application context for code that has no other,
 * and starts what every screen relies on — the platform utilities (and with them the key-value
 * store behind MMKVUtils and the image loader's context) and ARouter's routes.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        Utils.init(this)
        ARouter.init(this)
    }
}
