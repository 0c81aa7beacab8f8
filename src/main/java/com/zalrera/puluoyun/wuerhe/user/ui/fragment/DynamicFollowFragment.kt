/*
 * Shows dynamics from followed users in a pull-to-refresh list. initView builds a DynamicAdapter
 * from the shared PictureDynamicViewModel and starts the first request to MyDynamicViewModel.
 * initData observes followDynamicListLive and replaces the adapter's whole list on each emission.
 * FollowDynamicAdapter binds one DynamicItem to item_dynamic_follow and picks the follow button's
 * label and colours from followStatus.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView

import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.TimeUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.user.ui.adapter.DynamicAdapter
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.service.widget.view.CornerTextView
import com.tortetro.urho.databinding.FragmentDynamicFollowBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DynamicFollowFragment : BaseVMFragment<MyDynamicViewModel, FragmentDynamicFollowBinding>() {
    companion object {
        /**
         * Arguments are an empty Bundle and nothing reads them, so every instance is set up the
         * same way.
         */
        fun newInstance(): DynamicFollowFragment {
            val args = Bundle()
            val fragment = DynamicFollowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The observer in initData uses this field, so it must be assigned in initView before any list
     * is delivered.
     */
    private lateinit var followDynamicAdapter: DynamicAdapter

    override fun initView() {
        val pictureDynamicViewModel = getViewModel<PictureDynamicViewModel>()
        followDynamicAdapter = DynamicAdapter(pictureDynamicViewModel, viewLifecycleOwner)

        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            // The spinner closes at once rather than when data arrives; the new list shows up
            // later through followDynamicListLive.
            mBinding.smartRefresh.finishRefresh()
            mViewModel.getFollowDynamics()
        }
        mBinding.rvDynamic.adapter = followDynamicAdapter
        // This is the initial load, and its result reaches the adapter only through the observer
        // registered in initData.
        mViewModel.getFollowDynamics()
    }

    override fun initData() {
        mViewModel.followDynamicListLive.observe(viewLifecycleOwner) { list ->
            followDynamicAdapter.setNewInstance(list.toMutableList())
            // An empty list still replaces the old data first, so stale rows are gone before the
            // empty view with its placeholder text appears.
            if (list.isEmpty()) {
                followDynamicAdapter.showEmptyView("暂无动态")
            }
        }
    }

    override fun initVM(): MyDynamicViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.fragment_dynamic_follow

    class FollowDynamicAdapter : BaseQuickAdapter<DynamicItem, BaseViewHolder>(R.layout.item_dynamic_follow) {
        /**
         * Every branch below sets both the text and the colours of tvFollow, so a recycled row
         * never keeps another item's button style.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicItem) {
            // A null avatar becomes an empty string, so the request still runs and a failed load
            // shows ic_default_avatar.
            Glide.with(context).load(item.avatar ?: "")
                .error(R.drawable.ic_default_avatar)
                .into(holder.getView<ImageView>(R.id.civAvatar))
            holder.setText(R.id.tvNickName, item.nickname)
            holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
            // 关注按钮状态
            when (item.followStatus) {
                "1" -> {
                    holder.setText(R.id.tvFollow, "已关注")
                    holder.getView<CornerTextView>(R.id.tvFollow).setColor(Color.parseColor("#c7c7c7"))
                    holder.setTextColor(R.id.tvFollow, Color.parseColor("#959595"))
                }
                "2" -> {
                    holder.setText(R.id.tvFollow, "互关中")
                    holder.getView<CornerTextView>(R.id.tvFollow).setColor(Color.parseColor("#3344C6B3"))
                    holder.setTextColor(R.id.tvFollow, ColorUtils.getColor(R.color.c44C6B3))
                }
                else -> {
                    // Any followStatus other than "1" or "2", including null, lands here; it
                    // shares its colours with status "2" and differs only in its label.
                    holder.setText(R.id.tvFollow, "回关")
                    holder.getView<CornerTextView>(R.id.tvFollow).setColor(Color.parseColor("#3344C6B3"))
                    holder.setTextColor(R.id.tvFollow, ColorUtils.getColor(R.color.c44C6B3))
                }
            }
        }
    }
}
