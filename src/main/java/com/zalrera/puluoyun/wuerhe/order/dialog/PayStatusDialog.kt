/*
 * Centered dialog that reports payment progress. onCreate binds a progress bar, a success icon and
 * a status label. showLoading and showSuccess switch between the two states by swapping which
 * indicator is visible and rewriting the label.
 */
package com.zalrera.puluoyun.wuerhe.order.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar

import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible

import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.dialog.BaseCenterDialog

class PayStatusDialog(context: Context) : BaseCenterDialog(context) {
    lateinit var loading: ContentLoadingProgressBar
    lateinit var ivSuccess: ImageView
    lateinit var tvStatus: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_status)
        loading = findViewById(R.id.loading)
        ivSuccess = findViewById(R.id.ivSuccess)
        tvStatus = findViewById(R.id.tvStatus)
    }

    /**
     * The views are lateinit. Calling this or showSuccess before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    fun showLoading() {
        ivSuccess.gone()
        loading.visible()
        tvStatus.text = "支付中"
    }

    fun showSuccess() {
        ivSuccess.visible()
        loading.gone()
        tvStatus.text = "支付成功"
    }
}
