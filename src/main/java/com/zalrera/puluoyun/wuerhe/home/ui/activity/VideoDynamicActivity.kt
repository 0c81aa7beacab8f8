/*
 * Opens a video post in a full-screen detail view. `start` puts three extras in the intent: the
 * post, a flag to open comments first and an optional comment id. `initView` reads them back and
 * places a `VideoDynamicDetailFragment` into `flContainer`. The view model comes from Koin. Data
 * loading and observation are left to the fragment.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.ktx.ext.activity.replaceFragment
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.home.vm.HomeViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityVideoDynamicBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoDynamicActivity : BaseVMActivity<HomeViewModel, ActivityVideoDynamicBinding>() {

    companion object {
        private const val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
        private const val extra_fromDynamic = "fromDynamic"
        private const val extra_commentId = "commentId"

        @JvmStatic
        fun start(context: Context, item: SocialFound, showCommentFirst:Boolean = false, commentId:Int? = null) {
            val intent = Intent(context, VideoDynamicActivity::class.java).run {
                // A null `commentId` is stored as a null extra, so `getIntExtra` later falls back
                // to -1.
                putExtra(EXTRA_SOCIAL_FOUND, item).putExtra(extra_fromDynamic, showCommentFirst).putExtra(extra_commentId, commentId)
            }
            context.startActivity(intent)
        }
    }

    override fun provideLayoutId() = R.layout.activity_video_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs the extra that `start` always writes. Launching without it would throw
        // here.
        val item = intent.getSerializableExtra(EXTRA_SOCIAL_FOUND) as SocialFound
        val fromDynamic = intent.getBooleanExtra(extra_fromDynamic, false)
        val jumpCommentId = intent.getIntExtra(extra_commentId, -1)
        // `jumpCommentId` is passed on unchanged, so -1 reaches the fragment as the marker for no
        // comment.
        replaceFragment(VideoDynamicDetailFragment.newInstance(item, fromDynamic, jumpCommentId), R.id.flContainer)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initVM(): HomeViewModel = getViewModel()

    override fun startObserve() {

    }

    override fun fitsSystemWindows(): Boolean = false

    override fun statusBarColor(): Int = R.color.c00FF0000

}
