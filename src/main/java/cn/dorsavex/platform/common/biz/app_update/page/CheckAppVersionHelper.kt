package cn.dorsavex.platform.common.biz.app_update.page

import cn.dorsavex.platform.common.biz.app_update.bean.AppVersionInfo
import cn.dorsavex.platform.common.biz.app_update.dialog.AppUpdateDialog
import cn.dorsavex.platform.library.base.api.response.BaseResponse
import cn.dorsavex.platform.library.base.api.response.ResponseTransformer
import cn.dorsavex.platform.library.base.network.RetrofitManager
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.LogUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tortetro.urho.BuildConfig
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Asks the server for the newest app version (GET <api host>tour-api/v1/app/version) and, when
 * it is newer than this app, shows [AppUpdateDialog] if the host wants it; the host then hears
 * whether there is a newer version (false also when the check fails).
 * The api host is set once at start-up with [setApiHost].
 */
class CheckAppVersionHelper private constructor(private val host: CheckAppVersionHost) {

    interface AppVersionApi {
        @GET("tour-api/v1/app/version")
        fun getNewestVersion(): Observable<BaseResponse<AppVersionInfo>>
    }

    fun checkAppVersion() {
        val apiHost = sApiHost
        if (apiHost.isNullOrEmpty()) {
            LogUtils.e("CheckAppVersionHelper: no api host set")
            host.onCheckVersionResult(false)
            return
        }
        val disposable = RetrofitManager.Builder()
            .baseUrl(apiHost)
            .alias(apiHost)
            .build()
            .getService(AppVersionApi::class.java)
            .getNewestVersion()
            .compose(ResponseTransformer())
            .dispatchIo2Main()
            .subscribe({ info ->
                val hasNewVersion = info.versionCode > BuildConfig.VERSION_CODE
                if (hasNewVersion && host.autoShowAppUpdateDialog()) {
                    val activity = host.provideContext()
                    AppUpdateDialog(activity, info, host.provideAppUpdateDialogConfig())
                        .show(activity.supportFragmentManager, "AppUpdateDialog")
                }
                host.onCheckVersionResult(hasNewVersion)
            }, { error ->
                LogUtils.e("CheckAppVersionHelper: check failed", error)
                host.onCheckVersionResult(false)
            })
        host.provideContext().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }

    companion object {
        @Volatile
        private var sApiHost: String? = null

        /** The api host the check asks, e.g. HostConfig.API_HOST; ends with '/'. */
        @JvmStatic
        fun setApiHost(apiHost: String) {
            sApiHost = apiHost
        }

        @JvmStatic
        fun get(host: CheckAppVersionHost) = CheckAppVersionHelper(host)
    }
}
