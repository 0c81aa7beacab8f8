package com.tortetro.service.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * A dialog in the middle of the screen on a transparent background. Subclasses change the window
 * size in configAttrs.
 */
open class BaseCenterDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            configAttrs(params, it)
            it.attributes = params
        }
    }

    /**
     * Sets the window's layout parameters before they are applied; wraps its content by default.
     */
    open fun configAttrs(params: WindowManager.LayoutParams?, it: Window) {
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
