package com.zalrera.puluoyun.wuerhe.travel_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatToMobileHtmlBody
import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.h5.WebViewHelper
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.loadImage
import com.tortetro.urho.databinding.ActivitySysActivityDetailBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SysActivityDetailActivity :
    BaseVMActivity<ActivityViewModel, ActivitySysActivityDetailBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            // The "id" extra key must match the one read in initView.
            val intent = Intent(context, SysActivityDetailActivity::class.java).putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun startObserve() {
        mViewModel.socialActivityDetail.observe(this, {
            it.apply {
                mBinding.ivActivity.loadImage(cover
                    ?: "", ImageOptions().also {
                    it.placeholder = R.drawable.img_banner_default_sys_activity
                    it.error = R.drawable.img_banner_default_sys_activity
                })
                mBinding.tvActivityName.text = title ?: "官方活动"
                mBinding.tvRelateNum.text = "${counts ?: 0}人围观"
                WebViewHelper.buildWebView(this@SysActivityDetailActivity, mBinding.slWebView).apply {
                    loadData(content?.formatToMobileHtmlBody(), "", "")
                }
                // The greyed, unclickable state here is set before the end check below, which may
                // overwrite the label with the ended text.
                if (participated == true) {
                    mBinding.slJoin.setLayoutBackground(
                        ContextCompat.getColor(this@SysActivityDetailActivity,
                            R.color.library_resource_color_grey_300))
                    mBinding.slJoin.isClickable = false
                    mBinding.tvJoin.text = "已参与"
                }
                // A null timeLeft counts as 0, which keeps the activity open; only a negative
                // value or status "2" ends it.
                val timeLeftL = (timeLeft ?: "0").toLong()
                if (timeLeftL < 0L || status == "2") {
                    mBinding.tvEndTime.gone()
                    mBinding.tvEndTip.text = "活动已结束"
                    mBinding.slJoin.setLayoutBackground(
                        ContextCompat.getColor(this@SysActivityDetailActivity,
                            R.color.library_resource_color_grey_300))
                    mBinding.slJoin.isClickable = false
                    mBinding.tvJoin.text = "活动已结束"
                } else {
                    mBinding.tvEndTime.start(timeLeftL)
                    mBinding.slJoin.clickWithTrigger {
                        // Uses the id from the loaded detail, not the intent extra.
                        mViewModel.participateSocialActivity(this@apply.id)
                    }
                }
            }
        })
        // Each success emission greys out the join button and blocks further taps.
        mViewModel.participateSocialActivityLive.observe(this, {
            ToastUtils.showShort("参与成功")
            mBinding.slJoin.setBackgroundColor(
                ContextCompat.getColor(this@SysActivityDetailActivity,
                    R.color.library_resource_color_grey_300))
            mBinding.slJoin.isClickable = false
            mBinding.tvJoin.text = "已参与"
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 0, and the detail request is still sent with it.
        val id = intent.getIntExtra("id", 0)
        mViewModel.getSocialSysActivityDetail(id)
    }

    override fun initVM(): ActivityViewModel {
        return getViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_sys_activity_detail
    }
}
