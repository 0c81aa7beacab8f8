/*
 * Takes the phone number and a register-or-reset flag from start, collects a verification code and
 * a new password, and sends them to LoginViewModel as either a registration or a password reset.
 * The code button's countdown starts as soon as the screen opens. Each later tap restarts the
 * countdown and requests another SMS through loginCodeSms. Results come back through LiveData
 * observed in initData: reset success shows a toast and closes, registration success only shows a
 * toast, and login success opens MainActivity and closes.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.main.MainActivity
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivitySetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetPasswordActivity : BaseVMActivity<LoginViewModel, ActivitySetPasswordBinding>() {

    companion object {

        private const val EXTRA_MOBILE = "EXTRA_MOBILE"

        private const val EXTRA_IS_REGISTER = "EXTRA_IS_REGISTER"

        /**
         * The extra keys are private, so start is the only shown way to give this screen its phone
         * number and mode.
         */
        @JvmStatic
        fun start(context: Context, phoneText: String, isRegister: Boolean) {
            Intent(context, SetPasswordActivity::class.java).run {
                putExtra(EXTRA_MOBILE, phoneText)
                putExtra(EXTRA_IS_REGISTER, isRegister)
                context.startActivity(this)
            }
        }

    }

    override fun statusBarColor(): Int = R.color.cFFFFFF

    override fun initVM(): LoginViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_set_password

    override fun startObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing number becomes an empty string, which is still shown and passed to every
        // ViewModel call.
        val phoneText = intent.getStringExtra(EXTRA_MOBILE) ?: ""
        // Without the extra the screen defaults to registration mode.
        val isRegister = intent.getBooleanExtra(EXTRA_IS_REGISTER, true)
        mBinding.tvMobile.text = "+86 $phoneText"
        mBinding.tvSure.clickWithTrigger {
            // Both inputs are trimmed before the empty checks. Unlike SetPwdActivity, this screen
            // sets no minimum password length.
            val codeText = mBinding.etCode.text.toString().trim()
            val pwdText = mBinding.etPwd.text.toString().trim()
            if (codeText.isEmpty()) {
                showToast("请输入验证码")
                return@clickWithTrigger
            }
            if (pwdText.isEmpty()) {
                showToast("请输入密码")
                return@clickWithTrigger
            }
            // 注册
            if (isRegister) {
                mViewModel.register(phoneText, codeText, pwdText)
            } else {
                mViewModel.findPwd(phoneText, codeText, pwdText)
            }
        }
        // This first start runs the countdown without sending any SMS; requests go out only on
        // later taps.
        mBinding.codeBtn.start()
        mBinding.codeBtn.clickWithTrigger {
            mBinding.codeBtn.start()
            mViewModel.loginCodeSms(phoneText)
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        // The emitted value is never read, so any emission counts as a successful reset.
        mViewModel.findPwdLive.observe(this, Observer {
            showToast("找回密码成功")
            finish()
        })

        // Only a true value shows a toast, and the screen stays open either way.
        mViewModel.registerLive.observe(this, Observer {
            if (it) {
                showToast("注册成功")
            }
        })

        mViewModel.loginLive.observe(this, Observer {
            if (it) {
                showToast("登录成功")
                MainActivity.start(this)
                finish()
            }
        })

    }

}
