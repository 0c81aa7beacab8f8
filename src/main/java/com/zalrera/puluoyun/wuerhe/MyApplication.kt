/*
 * Sets up app-wide services when the process starts. After the base class runs, it starts Koin
 * with the app context and appModule, then initialises the app update service. Finally it sets the
 * map SDK's privacy-shown and privacy-agreed flags to true.
 */
package com.zalrera.puluoyun.wuerhe

import com.amap.api.services.core.ServiceSettings
import com.zalrera.puluoyun.wuerhe.di.appModule
import com.tortetro.service.app.BaseApplication
import com.tortetro.service.provider.update.AppUpdateProviderWrap
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Koin logging is off (Level.NONE), and definitions in appModule can only be resolved
        // after this block has run.
        startKoin {
            androidLogger(level = Level.NONE)
            androidContext(this@MyApplication)
            modules(appModule)
        }

        AppUpdateProviderWrap.getInstance().initAppUpdateBiz()


        //高德隐私协议处理
        //展示隐私协议
        ServiceSettings.updatePrivacyShow(this, true, true)
        //同意隐私协议
        ServiceSettings.updatePrivacyAgree(this, true)
    }


}
