/*
 * Sets a new password for the mobile number held in UserStateHelper, using an SMS code. The form
 * is checked locally before findPwd is called. Tapping send only calls findPwdSms. The countdown
 * starts when sendSmsLive emits, not when the button is tapped. Both userLive, observed in
 * startObserve, and findPwdLive, observed in initView, show a success toast and close the screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.hideSoftInput
import com.tortetro.urho.databinding.ActivitySetPwdBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetPwdActivity : BaseVMActivity<LoginViewModel, ActivitySetPwdBinding>() {

    override fun initVM(): LoginViewModel = getViewModel()


    override fun provideLayoutId(): Int = R.layout.activity_set_pwd

    override fun startObserve() {
        // Any userLive emission is treated as success, whatever its value.
        mViewModel.userLive.observe(this, Observer {
            ToastUtils.showShort("设置密码成功")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null mobile becomes an empty string, which is then used for both the SMS request and
        // the reset.
        val mobile = UserStateHelper.mobile ?: ""
        mBinding.tvSure.clickWithTrigger {
            // The keyboard is hidden on every tap, even when the check below then fails.
            hideSoftInput(mBinding.etPwd)
            val pwdText = mBinding.etPwd.text.trim().toString()
            val codeText = mBinding.etCode.text.trim().toString()
            val repeatPwdText = mBinding.etPwdRepeat.text.trim().toString()

            // The checks run in order and stop at the first failure. For example, a code with
            // password "abc" shows the length toast before the confirm field is read. The length
            // is counted after trimming, so " 1234567 " counts as 7.
            if (codeText.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@clickWithTrigger
            }
            if (pwdText.length < 8) {
                ToastUtils.showShort("输入密码不能少于8位")
                return@clickWithTrigger
            }

            if (repeatPwdText.isEmpty()) {
                ToastUtils.showShort("请输入确认密码")
                return@clickWithTrigger
            }

            // Both values were trimmed, so entries that differ only in outer whitespace count as
            // matching.
            if (pwdText != repeatPwdText) {
                ToastUtils.showShort("两次输入密码不一致")
                return@clickWithTrigger
            }

            mViewModel.findPwd(mobile, codeText, pwdText)
        }

        mBinding.tvSend.clickWithTrigger {
            mViewModel.findPwdSms(mobile)
        }

        mViewModel.sendSmsLive.observe(this, Observer {
            mBinding.tvSend.start()
        })

        mViewModel.findPwdLive.observe(this, Observer {
            ToastUtils.showShort("设置密码成功")
            finish()
        })

    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SetPwdActivity::class.java))
        }

    }

}
