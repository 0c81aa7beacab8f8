/*
 * Shows one video post with a button that loads its comments, optionally pointing at one comment.
 * `newInstance` stores the post, the open-comments flag and the comment id as arguments.
 * `initView` binds the two text views, wires the button to the view model, runs the base setup and
 * may press the button itself. `updateView` shows either the play count or the comment button,
 * depending on whether the viewer wrote the post.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.os.Bundle
import android.widget.TextView
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.StatusBarUtil
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger

class VideoDynamicDetailFragment : BaseVideoDynamicFragment() {

    companion object {
        private const val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_fromDynamic = "fromDynamic"
        private const val EXTRA_commentId = "commentId"

        fun newInstance(socialFound: SocialFound,
                        fromDynamic:Boolean = false,
                        commentId:Int? = null): VideoDynamicDetailFragment {
            val args: Bundle?
            args = Bundle().
                    apply {
                        putSerializable(EXTRA_SOCIAL_FOUND, socialFound)
                        putSerializable(EXTRA_fromDynamic, fromDynamic)
                        putSerializable(EXTRA_commentId, commentId)
                    }

            val fragment = VideoDynamicDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var tvPlayNum: TextView
    lateinit var tvToComment: TextView
    override fun initView() {
        // `VideoDynamicActivity` passes -1 when it has no comment id. -1 is also the fallback when
        // arguments are absent.
        val jumpCommentId = arguments?.getInt(EXTRA_commentId) ?: -1
        tvToComment = mRootView.findViewById(R.id.tvToComment)
        tvPlayNum = mRootView.findViewById(R.id.tvPlayNum)
        tvToComment.clickWithTrigger {
            clickShowComment = true
            // -1 means no specific comment to jump to
            val commentId = if (jumpCommentId == -1) {
                null
            } else {
                jumpCommentId
            }
            mViewModel.getCommentList(commentId)
        }
        // `tvPlayNum` and `tvToComment` are lateinit and used by `updateView`, so they are
        // assigned before the base setup runs.
        super.initView()
        StatusBarUtil.setDarkMode(requireActivity())
        if (arguments?.getBoolean(EXTRA_fromDynamic, false) == true){
            // When the open-comments flag is set, the same click handler runs at once, so comments
            // load without a tap.
            tvToComment.performClick()
        }
    }

    override fun updateView() {
        super.updateView()
        // `?:` binds tighter than `==`, so `authorId` is compared with the user's uid, or with 0L
        // when there is no user info. The author sees the play count and anyone else sees the
        // comment button.
        if (socialFound.authorId == UserStateHelper.userInfo?.uid ?: 0L){
            tvPlayNum.visible()
            tvToComment.gone()
        }else{
            tvPlayNum.gone()
            tvToComment.visible()
        }
    }

    override fun provideLayoutId() = R.layout.fragment_video_dynamic_detail_v2


}
