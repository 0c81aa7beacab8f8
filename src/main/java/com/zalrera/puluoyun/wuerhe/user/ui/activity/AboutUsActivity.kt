/*
 * Shows an about screen whose version label is the app name followed by a fixed version text. Each
 * of its two rows opens an agreement page, with a matching title, in the shared in-app web screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.service.common.h5.CommonWebActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun provideLayoutId() = R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        // The version is a hard-coded literal joined directly to the app name with no separator,
        // so it does not follow the installed package version.
        mBinding.tvVersion.text = "${getString(R.string.app_name)}1.0.0"
        mBinding.xItemService.clickWithTrigger {
            CommonWebActivity.start(
                this,
                "https://h5.example/agreement/user.html",
                "服务协议",
            )
        }
        mBinding.xItemYinsi.clickWithTrigger {
            CommonWebActivity.start(
                this,
                "https://h5.example/agreement/protect.html",
                "隐私保护协议",
            )
        }
    }

    override fun statusBarColor() = R.color.cFFFFFF

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed because this screen reads none.
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
