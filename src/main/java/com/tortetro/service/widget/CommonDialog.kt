package com.tortetro.service.widget

import android.content.Context
import cn.dorsavex.platform.library.widget.dialog.BcCommonDialog
import com.tortetro.service.R

/**
 * The app's two-button dialog: a title, a message (R.id.tv_dialog_message, filled in by the
 * caller's OnDialogViewReadyListener) and a negative and a positive button.
 */
class CommonDialog private constructor(builder: Builder) : BcCommonDialog<CommonDialog>(builder) {

    override fun getLayoutId(): Int = R.layout.common_dialog

    override fun getTitleViewId(): Int = R.id.tv_dialog_title

    override fun getPositiveButtonId(): Int = R.id.tv_dialog_positive

    override fun getNegativeButtonId(): Int = R.id.tv_dialog_negative

    class Builder(context: Context) : BcCommonDialog.Builder<CommonDialog>(context) {
        override fun create(): CommonDialog = CommonDialog(this)
    }
}
