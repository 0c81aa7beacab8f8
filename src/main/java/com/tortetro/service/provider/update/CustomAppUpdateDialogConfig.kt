package com.tortetro.service.provider.update

import android.content.Context
import cn.dorsavex.platform.common.biz.app_update.dialog.AppUpdateDialogClickListener
import cn.dorsavex.platform.common.biz.app_update.dialog.AppUpdateDialogConfig
import com.tortetro.service.R

/**
 * The app's update dialog: its layout and views. The clicks go to [context] when it listens for
 * them.
 */
class CustomAppUpdateDialogConfig(private val context: Context) : AppUpdateDialogConfig {

    override fun dialogClickListener(): AppUpdateDialogClickListener? =
        context as? AppUpdateDialogClickListener

    override fun dialogWidth(): Int = 280

    override fun dialogLayoutId(): Int = R.layout.service_dialog_app_update

    override fun downloadButtonViewId(): Int = R.id.tvUpdateDownload

    override fun dialogTitleViewId(): Int = R.id.tvUpdateTitle

    override fun dialogContentViewId(): Int = R.id.tvUpdateContent

    override fun closeButtonViewId(): Int = R.id.ivUpdateClose

    override fun dialogTitle(): String = "发现新版本"
}
