/*
 * Observes the follow state of the post's author and restyles the follow button to match. Values 1
 * and 2 count as followed and give a grey, stroked button whose click does nothing. Any other
 * value, null included, gives a green button whose click asks the activity's view model to follow
 * the author.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.graphics.Color
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.ColorUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger

class FollowStateObserver(val activity: PictureDynamicsDetailActivity) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        val isFollowed = integer == 1 || integer == 2

        activity.mBinding.tvFollow.text = if (isFollowed)
            "已关注"
        else
            "关注"

        if (isFollowed) {
            activity.mBinding.tvFollow.setColor(Color.parseColor("#E2E2E2"))
            activity.mBinding.tvFollow.setStrokeSize(1)
            activity.mBinding.tvFollow.setTextColor(Color.parseColor("#B5B5B5"))
            activity.mBinding.tvFollow.clickWithTrigger {
                //已关注时点击无操作
            }
        } else {
            activity.mBinding.tvFollow.setStrokeSize(0)
            activity.mBinding.tvFollow.setTextColor(ColorUtils.getColor(R.color.white))
            activity.mBinding.tvFollow.setColor(ColorUtils.getColor(R.color.c44C6B3))
            activity.mBinding.tvFollow.clickWithTrigger {
                // The author id is narrowed to Int, a missing nickname is replaced by the default
                // name, and a missing avatar by an empty string.
                activity.mViewModel.addSocialFollow(
                    activity.socialFound.authorId.toInt(),
                    activity.socialFound.nickname ?: "小禾苗",
                    activity.socialFound.avatar ?: ""
                )
            }
        }
    }
}
