/*
 * Signs a user in by phone number, using either an SMS code or a password, and opens the main
 * screen once login succeeds. initView wires the controls. The login button checks the consent
 * state on tvTip, the number and the code or password field, then calls LoginViewModel.login or
 * smsLogin according to a local mode flag. The mode toggle rewrites the hint, the label, the input
 * type and the visibility of the send button. startObserve watches loginLive, and on true it
 * stores the number, starts MainActivity and finishes this screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import cn.dorsavex.platform.library.ktx.ext.view.setVisible
import cn.dorsavex.platform.library.util.util.SpanUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.main.MainActivity
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.h5.CommonWebActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.click
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.color
import com.tortetro.service.util.hideKeyboard
import com.tortetro.urho.databinding.ActivityInputMobileBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InputMobileActivity : BaseVMActivity<LoginViewModel, ActivityInputMobileBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InputMobileActivity::class.java))
        }
    }

    override fun startObserve() {
        mViewModel.loginLive.observe(this) {
            // Only a true value acts, so a false result leaves the user on this screen to try
            // again.
            if (it) {
                // The number is read from the field when the result arrives, not taken from the
                // request, so edits made in between are what gets stored.
                UserStateHelper.setMobile(mBinding.etMobile.getPhoneText())
                MainActivity.start(this)
                finishActivity()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shared by both click handlers below: false means SMS-code mode, so the first toggle
        // switches to password mode.
        var isPwdType = false
        mBinding.apply {
            tvLogin.clickWithTrigger {
                hideKeyboard()
                // The selected state of tvTip is the consent flag, and it is checked before any
                // input is validated.
                if (tvTip.isSelected.not()) {
                    ToastUtils.showShort("请阅读并勾选下方服务协议和隐私保护")
                    return@clickWithTrigger
                }
                val mobile = etMobile.getPhoneText()
                if (mobile.isNullOrEmpty()) {
                    showToast("请输入手机号")
                    return@clickWithTrigger
                }
                // Trimming makes a field of only spaces count as empty.
                val pwd = etPwd.text.trim().toString()
                if (pwd.isBlank()) {
                    showToast("请输入" + if (isPwdType) "密码" else "验证码")
                    return@clickWithTrigger
                }
                // For example, with isPwdType true the text goes to login as a password; with
                // false it goes to smsLogin as a code.
                if (isPwdType) {
                    mViewModel.login(mobile, pwd)
                } else {
                    mViewModel.smsLogin(mobile, pwd)
                }
            }
            tvTransferType.clickWithTrigger {
                hideKeyboard()
                isPwdType = !isPwdType
                etPwd.hint = if (isPwdType) "请输入密码" else "请输入验证码"
                tvTransferType.text = if (isPwdType) "验证码登录" else "密码登录"
                tvSend.setVisible(isPwdType.not())
                // Clearing on every switch stops a typed code from being sent as a password, or a
                // password as a code.
                etPwd.setText("")
                if (isPwdType) {
                    etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    etPwd.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            // The button is only visible in SMS-code mode, because the toggle hides it in password
            // mode.
            tvSend.clickWithTrigger {
                val mobile = etMobile.getPhoneText()
                if (mobile.isNullOrEmpty()) {
                    showToast("请输入手机号")
                    return@clickWithTrigger
                }
                mViewModel.loginCodeSms(mobile)
                // start is called right after the request and does not wait for any result from
                // it.
                tvSend.start()
            }

            SpanUtils.with(tvTip)
                .append("我已阅读并同意")
                .append("《服务协议》").setClickSpan(color(R.color.c44C6B3), false) {
                    CommonWebActivity.start(
                        this@InputMobileActivity,
                        "https://h5.app-host.example/agreement/user.html", "服务协议"
                    )
                }
                .append("和")
                .append("《隐私保护》").setClickSpan(color(R.color.c44C6B3), false) {
                    CommonWebActivity.start(
                        this@InputMobileActivity,
                        "https://h5.app-host.example/agreement/protect.html", "隐私保护"
                    )
                }.create()

            // Taps on the links also land here, which is why the selection check below guards the
            // toggle.
            tvTip.click {
                // Toggle the agreement state only when no link span holds a selection
                if (tvTip.selectionStart == -1 && tvTip.selectionEnd == -1) {
                    tvTip.isSelected = tvTip.isSelected.not()
                }
            }
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_input_mobile

    /**
     * Nothing is loaded here; the login observer is registered in startObserve.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun statusBarColor(): Int = R.color.cFFFFFF

    override fun initVM(): LoginViewModel = getViewModel()

}
