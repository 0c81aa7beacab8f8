/*
 * Shows the like-and-favourite dynamics feed, reusing the follow screen's layout and binding.
 * initView wires up a DynamicAdapter and the refresh gesture. initData requests the feed from
 * MyDynamicViewModel and then observes likeAndFavDynamicListLive, replacing the adapter's list on
 * each emission. LikeAndFavDynamicAdapter binds one DynamicItem to item_dynamic_like_and_fav,
 * including a preview image taken from the item's JSON extra field.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.fragment

import android.os.Bundle
import android.widget.ImageView

import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.TimeUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.DynamicExtra
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.user.ui.adapter.DynamicAdapter
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.urho.databinding.FragmentDynamicFollowBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DynamicLikeAndFavFragment : BaseVMFragment<MyDynamicViewModel, FragmentDynamicFollowBinding>() {

    companion object {
        fun newInstance(): DynamicLikeAndFavFragment {
            val args = Bundle()
            val fragment = DynamicLikeAndFavFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: DynamicAdapter

    override fun initView() {
        val pictureDynamicViewModel = getViewModel<PictureDynamicViewModel>()
        adapter = DynamicAdapter(pictureDynamicViewModel, viewLifecycleOwner)
        // 刷新
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            // The spinner closes immediately, and the fresh list arrives later through
            // likeAndFavDynamicListLive.
            mBinding.smartRefresh.finishRefresh()
            mViewModel.getLikeAndFavDynamics()
        }
        mBinding.rvDynamic.adapter = adapter
    }

    override fun initData() {
        // Unlike the follow screen, the first load starts here in initData, just before observing,
        // rather than in initView.
        mViewModel.getLikeAndFavDynamics()
        mViewModel.likeAndFavDynamicListLive.observe(viewLifecycleOwner) {
            adapter.setNewInstance(it.toMutableList())
            // An empty list still clears the old rows before the placeholder empty view is shown.
            if (it.isEmpty()) {
                adapter.showEmptyView("暂无动态")
            }
        }
    }

    override fun initVM(): MyDynamicViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.fragment_dynamic_follow

    class LikeAndFavDynamicAdapter : BaseQuickAdapter<DynamicItem, BaseViewHolder>(R.layout.item_dynamic_like_and_fav) {
        override fun convert(holder: BaseViewHolder, item: DynamicItem) {
            Glide.with(context).load(item.avatar ?: "")
                .error(R.drawable.ic_default_avatar)
                .into(holder.getView<ImageView>(R.id.civAvatar))
            holder.setText(R.id.tvNickName, item.nickname)
            holder.setText(R.id.tvContent, item.content ?: "")
            holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
            // Clears any image left on a recycled row first, so an item with no extra, no url or
            // extra that cannot be parsed shows no stale picture.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
            try {
                if (!item.extra.isNullOrEmpty()) {
                    // A parse failure is caught below and only printed, which leaves the image
                    // cleared.
                    val extra = GsonUtils.fromJson(item.extra, DynamicExtra::class.java)
                    if (!extra.url.isNullOrEmpty()) {
                        val imageView = holder.getView<ImageView>(R.id.ivImage)
                        // url may hold several comma-separated addresses and only the first is
                        // shown; for example, "a.jpg,b.jpg" loads "a.jpg".
                        imageView.loadImage(extra.url.split(",")[0], R.drawable.img_banner_default_sys_activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
