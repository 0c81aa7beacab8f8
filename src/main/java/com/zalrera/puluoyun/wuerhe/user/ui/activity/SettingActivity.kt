/*
 * A settings screen built on LoginViewModel. Each onResume asks the view model for user info, and
 * the userLive observer fills the identity, mobile and password rows and binds their click
 * targets. A logout tap calls logout, and the logoutLive observer then resets the activity stack.
 * The push checkbox reads and writes its flag through UserStateHelper.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.ActivityUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivitySettingBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingActivity : BaseVMActivity<LoginViewModel, ActivitySettingBinding>() {

    override fun startObserve() {
        mViewModel.logoutLive.observe(this, Observer {
            ToastUtils.showShort("已退出登录")
            // All activities are finished first, then the mobile-input screen is started, and
            // stored user state is cleared after that.
            ActivityUtils.finishAllActivities()
            InputMobileActivity.start(this)
            UserStateHelper.clear()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvLogout.clickWithTrigger {
            mViewModel.logout()
        }
        mBinding.xItemAboutUs.clickWithTrigger {
            AboutUsActivity.start(this)
        }
        mViewModel.userLive.observe(this, Observer { user ->
            val state = (user.identityState ?: 0) == 2
            mBinding.xItemState.setContentText(if (state) user.name ?: "已实名认证" else "未实名认证")
            // This listener is bound again on every user emission.
            mBinding.xItemState.clickWithTrigger {
                PersonalIdentityActivity.start(this)
            }

            // Mask the middle digits of the mobile number; fall back to the raw number
            user.mobile?.takeIf { it.isNotEmpty() }?.let { mobile ->
                try {
                    // For example, 13812345678 becomes 138****5678; a number shorter than 7
                    // characters makes substring throw, and the catch shows it unmasked.
                    mBinding.xItemMobile.setContentText(mobile.substring(0, 3) + "****" + mobile.substring(7))
                } catch (e: Exception) {
                    mBinding.xItemMobile.setContentText(user.mobile)
                }
            }
            // Only passwordState 1 shows as set; any other value, null included, shows as not set.
            mBinding.xItemPwd.setContentText(if (user.passwordState == 1) "已设置" else "未设置")
            mBinding.xItemPwd.clickWithTrigger {
                SetPwdActivity.start(this)
            }
        })
        mBinding.xItemPush.findViewById<CheckBox>(R.id.cb_eye_care).apply {
            // The checked state is set before the listener is attached, so no toast fires during
            // setup.
            isChecked = UserStateHelper.getPushSwitch()
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    ToastUtils.showShort("已关闭推荐")
                }else{
                    ToastUtils.showShort("已开启推荐")
                }
                UserStateHelper.setPushSwitch(isChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the rows refresh after returning from the identity or
        // password screens.
        mViewModel.getUserInfo()
    }

    override fun provideLayoutId(): Int = R.layout.activity_setting
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initVM(): LoginViewModel = getViewModel()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
