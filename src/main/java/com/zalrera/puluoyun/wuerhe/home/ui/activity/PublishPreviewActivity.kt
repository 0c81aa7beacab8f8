/*
 * Shows a full-screen, swipeable preview of picked images or videos, opened at a chosen index.
 * start packs the list and index into the intent. initView reads them and gives the list to
 * TouchImageAdapter, which builds one SinglePreviewFragment per page. Each fragment shows its item
 * in a zoomable view loaded by Glide and overlays a video badge on video items. Tapping an image
 * posts "finish_preview" on LiveEventBus, and initData's observer closes the activity.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.urho.databinding.ActivityPublishPreviewBinding
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.utils.PViewSizeUtils
import com.ypx.imagepicker.widget.cropimage.CropImageView

class PublishPreviewActivity:BaseBindingActivity<ActivityPublishPreviewBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context,
                  imageList: ArrayList<ImageItem>, position:Int) {
            // The "imageList" and "position" keys must match the ones read back in initView.
            val intent = Intent(context, PublishPreviewActivity::class.java)
                .putExtra("imageList", imageList)
                .putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_publish_preview
    override fun fitsSystemWindows(): Boolean {
        return false
    }
    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.setFullScreen(this)
        // The !! means the activity must be started with an "imageList" extra, as start does, or
        // it crashes here.
        val imageItems = intent.getParcelableArrayListExtra<ImageItem>("imageList")!!
        val position = intent.getIntExtra("position", 0)

        mBinding.viewpager.adapter = TouchImageAdapter(supportFragmentManager, imageItems)
        // Passing false jumps straight to the page with no scroll animation, and ViewPager clamps
        // an index outside the list into range.
        mBinding.viewpager.setCurrentItem(position, false)
    }

    class TouchImageAdapter(fm: FragmentManager,
                            private val imageItems: ArrayList<ImageItem>
    ) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return imageItems.size
        }

        override fun getItem(position: Int): Fragment {
            // A new fragment is made for each page the pager asks for, and its item travels in
            // arguments, not as a field.
            return SinglePreviewFragment.newInstance(imageItems[position])
        }
    }

    /**
     * 单个图片的fragment，供viewpager使用
     */
    class SinglePreviewFragment: Fragment() {
        companion object {
            const val KEY_URL = "key_url"
            /**
             * Storing the item in the arguments Bundle lets it be restored when the system
             * re-creates the fragment.
             */
            fun newInstance(imageItem: ImageItem): com.zalrera.puluoyun.wuerhe.home.ui.activity.PublishPreviewActivity.SinglePreviewFragment {

                val fragment = com.zalrera.puluoyun.wuerhe.home.ui.activity.PublishPreviewActivity.SinglePreviewFragment()
                val bundle = Bundle()
                bundle.putSerializable(KEY_URL, imageItem)
                fragment.arguments = bundle
                return fragment
            }
        }

        private var imageItem: ImageItem? = null

        /**
         * imageItem stays null if the fragment was made without arguments, which onCreateView does
         * not allow.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val bundle = arguments
            if (bundle != null) {
                imageItem = bundle.getSerializable(KEY_URL) as ImageItem?
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The layout is built in code: a RelativeLayout holding the full-size zoomable image,
            // with an 80dp video badge centred on top.
            val view = RelativeLayout(context)
            val imageView = CropImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setBounceEnable(true)
            imageView.enable()
            imageView.setShowImageRectLine(false)
            imageView.setCanShowTouchLine(false)
            // Zooming is limited to seven times the fitted size, and bouncing at the edges is
            // turned on.
            imageView.setMaxScale(7f)
            imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            view.addView(imageView)
            val videoTag = ImageView(context)
            videoTag.setImageDrawable(resources.getDrawable(
                    R.mipmap.picker_icon_video))
            val lp = RelativeLayout.LayoutParams(
                    PViewSizeUtils.dp(context, 80f),
                    PViewSizeUtils.dp(context, 80f))
            videoTag.layoutParams = lp
            // Adding the rule after assigning lp still takes effect, because the same params
            // object is passed to addView.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            view.addView(videoTag, lp)
            // The video badge is shown only for items flagged as video, and is hidden otherwise.
            if (imageItem!!.isVideo)
                videoTag.visibility = View.VISIBLE
            else videoTag.visibility = View.GONE
            // A tap only posts the event; the activity's observer in initData does the closing.
            imageView.setOnClickListener { LiveEventBus.get<Any>("finish_preview").post(Any()) }
            // The uri is used when present, else the path, else an empty string. ARGB_8888 and
            // SIZE_ORIGINAL decode the full-colour image at its own pixel size rather than the
            // view's, so it stays sharp when zoomed.
            Glide.with(requireActivity())
                .load(if (imageItem?.uri!=null) imageItem?.uri else (imageItem?.path?:""))
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .override(SIZE_ORIGINAL).into(imageView)
            return view
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus.get<Any>("finish_preview").observe(this, Observer {
            finish()
        })
    }
}
