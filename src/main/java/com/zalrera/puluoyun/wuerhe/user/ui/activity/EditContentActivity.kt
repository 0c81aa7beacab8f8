/*
 * Provides a one-field text editor that is launched for a result. The caller passes a type, which
 * picks the hint, and an initial content. On confirm, the trimmed text is returned under the
 * "content" extra with RESULT_OK. Leaving without confirming sets no result, so the caller gets
 * the default cancelled result.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.showSoftInput
import com.tortetro.urho.databinding.ActivityEditContentBinding

class EditContentActivity : BaseBindingActivity<ActivityEditContentBinding>() {

    override fun provideLayoutId() = R.layout.activity_edit_content

    override fun initView(savedInstanceState: Bundle?) {
        // Types 1, 2 and 3 choose the name, occupation and profile hints. A missing or unknown
        // type, such as the default 0, falls back to the generic prompt.
        val type = intent.getIntExtra("type", 0)
        // This is null when the extra is absent, and setText then leaves the field empty.
        val content = intent.getStringExtra("content")
        mBinding.etContent.setText(content)
        mBinding.etContent.showSoftInput()
        mBinding.etContent.hint = when (type) {
            1 -> "请输入名字"
            2 -> "请输入职业"
            3 -> "请输入简介"
            else -> "请输入"
        }
        mBinding.tvConfirm.clickWithTrigger {
            // Trimming makes whitespace-only input count as empty. For example, "  " becomes "",
            // so a toast is shown and the screen stays open.
            val new = mBinding.etContent.text.trim().toString()
            if (new.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@clickWithTrigger
            }
            val intent = Intent().apply {
                putExtra("content", new)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {
        @JvmStatic
        fun start(
            context: Activity,
            requestCode: Int,
            type: Int,
            content: String = ""
        ) {
            val intent = Intent(context, EditContentActivity::class.java)
                .putExtra("type", type)
                .putExtra("content", content)
            // The caller must be an Activity and must match requestCode in its result handling to
            // read back the "content" extra.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
