/*
 * Each server step is started by an observed LiveData rather than a direct call. The confirm click
 * sends checkIdentity, the arrival of its result sends addVerified, and the arrival of that result
 * opens the face step with the same name and number and closes this screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.h5.CommonWebActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPersonalIdentityBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Real-name identity: the name and ID card number are checked (/verified/checkIdentity) and added
 * (/verified/add), then the face check follows on FaceDetectTipActivity.
 */
class PersonalIdentityActivity : BaseVMActivity<LoginViewModel, ActivityPersonalIdentityBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalIdentityActivity::class.java))
        }
    }

    /**
     * Both values are re-read and trimmed on every access. addVerified and the face step therefore
     * get whatever the inputs hold when the results arrive.
     */
    private val name get() = mBinding.etName.text.trim().toString()
    private val cardID get() = mBinding.etCardID.text.trim().toString()

    override fun provideLayoutId(): Int = R.layout.activity_personal_identity

    override fun initVM(): LoginViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvPrivate.clickWithTrigger {
            CommonWebActivity.start(this, "https://h5.app-host.example/agreement/protect.html", "隐私保护")
        }
        mBinding.tvConfirm.clickWithTrigger {
            // Checks stop at the first failure, in this order: empty name, empty ID number,
            // unticked privacy box. Only when all pass is the server check sent.
            when {
                name.isEmpty() -> showToast("请输入真实姓名")
                cardID.isEmpty() -> showToast("请输入身份证号")
                !mBinding.checkBox.isChecked -> showToast("请阅读并勾选《隐私保护》")
                else -> mViewModel.checkIdentity(cardID)
            }
        }
    }

    override fun startObserve() {
        // The observer ignores the value it receives; its arrival alone starts addVerified.
        mViewModel.checkIdentityLive.observe(this) {
            mViewModel.addVerified(name, cardID)
        }
        mViewModel.verifiedLive.observe(this) {
            FaceDetectTipActivity.start(this, name, cardID)
            // finish removes this screen, so going back from the face step does not return here.
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
