package cn.dorsavex.platform.common.biz.app_update.page

import androidx.fragment.app.FragmentActivity
import cn.dorsavex.platform.common.biz.app_update.dialog.AppUpdateDialogConfig
import cn.dorsavex.platform.library.base.mvx.base.ViewAction

/**
 * A page that asks [CheckAppVersionHelper] for the newest version: it gives the activity the
 * update dialog is shown on and the dialog's look, and hears the result.
 */
interface CheckAppVersionHost : ViewAction {
    fun provideContext(): FragmentActivity

    /** Whether the server has a version newer than this app. */
    fun onCheckVersionResult(hasNewVersion: Boolean)

    fun provideAppUpdateDialogConfig(): AppUpdateDialogConfig

    /** true: a newer version shows the update dialog right away. */
    fun autoShowAppUpdateDialog(): Boolean
}
