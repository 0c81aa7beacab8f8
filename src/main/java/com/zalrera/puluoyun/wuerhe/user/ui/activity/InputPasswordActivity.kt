/*
 * Logs in with a number that comes in through the launching intent, so the user only types a
 * password. start puts the number under EXTRA_MOBILE, and initView reads it back once. The button
 * validates the password and calls LoginViewModel.login. initData observes loginLive and on true
 * starts MainActivity and finishes this screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.ktx.ext.activity.hideKeyboard
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.main.MainActivity
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityInputPwdBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InputPasswordActivity : BaseVMActivity<LoginViewModel, ActivityInputPwdBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, phoneText: String) {
            context.startActivity(
                Intent(context, InputPasswordActivity::class.java)
                    .putExtra(EXTRA_MOBILE, phoneText)
            )
        }

        /**
         * This key is written by start and read in initView, so both must use the same constant.
         */
        private const val EXTRA_MOBILE = "EXTRA_MOBILE"
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is passed to login unchanged.
        val mMobile = intent.getStringExtra(EXTRA_MOBILE) ?: ""
        mBinding.apply {
            tvLogin.clickWithTrigger {
                hideKeyboard()
                // Trimmed, so a password of only spaces is rejected with the prompt.
                val pwd = etPwd.text.toString().trim()
                if (pwd.isEmpty()) {
                    showToast("请输入密码")
                    return@clickWithTrigger
                }
                mViewModel.login(mMobile, pwd)
            }
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_input_pwd

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.loginLive.observe(this, {
            // Only an exact true navigates, and any other value leaves the screen open for another
            // attempt.
            if (it == true) {
                MainActivity.start(this)
                finish()
            }
        })
    }

    /**
     * Left empty because the observer is registered in initData.
     */
    override fun startObserve() {

    }

    override fun statusBarColor(): Int = R.color.cFFFFFF

    override fun initVM(): LoginViewModel = getViewModel()
}
