/*
 * Decides where the app goes at launch, gated on a stored privacy consent. initData starts
 * handlePage in the lifecycle scope. With consent already stored, handlePage initializes push and
 * routes by login state to the main page or to mobile input. Without consent, it shows a dialog:
 * agreeing records consent and reruns handlePage, while refusing finishes the activity. The main
 * and login routes and the refusal button all finish the splash, so it does not stay behind the
 * next screen.
 */
package com.zalrera.puluoyun.wuerhe.main

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseActivity
import cn.dorsavex.platform.library.widget.dialog.BcCommonDialog
import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ktx.immersionBar
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.ui.activity.InputMobileActivity
import com.tortetro.service.common.h5.CommonWebActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.SpannableStringUtil
import com.tortetro.service.util.ext.color
import com.tortetro.service.widget.CommonDialog

import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : BaseActivity(), CancelAdapt {

    override fun provideLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun initData(savedInstanceState: Bundle?) {

        immersionBar()

        // The launch is tied to the activity's lifecycle, so it is dropped if the activity is
        // destroyed before it runs.
        lifecycleScope.launch {
            handlePage()
        }
    }

    private fun selectToJumpPage() {
        // A logged-in user goes to the main page through the router; anyone else goes to mobile
        // number input.
        if (UserStateHelper.hasLogin()) { enterMainActivity() } else { enterLoginActivity() }
    }

    private fun initThirdSDK() {
        // Push logging is switched off before init. This runs only after consent exists, either
        // from handlePage or from the dialog's agree button.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    private fun handlePage() {
        // Consent is checked before any SDK init, so push does not start before the user agrees.
        if (UserStateHelper.isAcceptUserPrivacyProtection()) {
            initThirdSDK()
            selectToJumpPage()
        } else {
            showPrivacyDialog()
        }
    }

    private fun enterMainActivity() {

        // The route is resolved from a path string. The splash finishes only in onArrival, so it
        // stays open if the page is never reached.
        ARouter.getInstance()
                .build("/app/page/main")
                .navigation(this@SplashActivity, object : NavCallback() {

                    override fun onArrival(postcard: Postcard?) {

                        finish()
                    }
                })
    }

    private fun enterLoginActivity() {
        InputMobileActivity.start(this)
        // Finishing right after starting login means back from that screen does not return to the
        // splash.
        finish()
    }

    private fun showPrivacyDialog() {
        // The dialog is 281 wide with content height. Each later call is null-safe, since the
        // shown chain treats every builder result as nullable.
        CommonDialog.Builder(this)
                .setSize(281, ViewGroup.LayoutParams.WRAP_CONTENT)
                ?.setAnimStyle(R.style.anim_push_bottom)
                ?.setTitle("用户协议和隐私政策提示")
                ?.setNegativeButtonText("拒绝")
                ?.setPositiveButtonText("同意")
                ?.setNegativeButtonClickListener { _, _ -> finish() }
                ?.setPositiveButtonClickListener { _, _ ->
                    UserStateHelper.setAcceptUserPrivacyProtection()
                    initThirdSDK()
                    handlePage()
                }
                ?.setOnDialogViewReadyListener(object : BcCommonDialog.Builder.OnDialogViewReadyListener<BcCommonDialog<*>> {
                    override fun onDialogViewReady(dialog: BcCommonDialog<*>, rootView: View) {
                        rootView.findViewById<TextView>(R.id.tv_dialog_message).apply {
                            text = getDialogMessage()
                            // LinkMovementMethod is needed for the clickable spans in the message
                            // to receive taps.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                })
                ?.create()
                ?.show()
    }

    private fun getDialogMessage(): CharSequence {
        // Builds the message from intro text, two clickable titles that each open a web page with
        // its own title, a joining word, and a plain closing note.
        return SpannableStringUtil.getBuilder("欢迎使用大美乌尔禾App！ \n在您使用前，请您认真阅读")
                .append("《用户协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CommonWebActivity.start(this@SplashActivity, "https://h5.portal.example/agreement/user.html", "服务协议")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Links are drawn in the accent color without the default underline.
                        ds.color = color(R.color.c44C6B3)
                        ds.isUnderlineText = false
                    }
                })
                .append("及")
                .append("《隐私保护》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CommonWebActivity.start(this@SplashActivity, "https://h5.portal.example/agreement/protect.html", "隐私保护")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color(R.color.c44C6B3)
                        ds.isUnderlineText = false
                    }
                })
                .append("  点击“同意”即表示您和您的监护人已阅读并同意全部条款。")
                .create()
    }
}
