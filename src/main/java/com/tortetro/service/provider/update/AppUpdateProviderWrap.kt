package com.tortetro.service.provider.update

import cn.dorsavex.platform.common.biz.app_update.page.CheckAppVersionHelper
import com.tortetro.service.common.env.HostConfig

/**
 * Sets up the app-update check for this app: the version check asks the main API host.
 */
class AppUpdateProviderWrap private constructor() {

    /** Called once at start-up, before any screen checks the version. */
    fun initAppUpdateBiz() {
        CheckAppVersionHelper.setApiHost(HostConfig.API_HOST)
    }

    companion object {
        private val INSTANCE = AppUpdateProviderWrap()

        @JvmStatic
        fun getInstance(): AppUpdateProviderWrap = INSTANCE
    }
}
