/*
 * Lists the user's comment dynamics in a pull-to-refresh list. initView builds the adapter, wires
 * refresh and starts the first load on the view model; initData observes the view model's comment
 * list and replaces the adapter content with each new value, showing an empty-state message when
 * it is empty. A nested adapter binds single items with avatar, text, relative time and an
 * optional image.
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

class DynamicCommentFragment : BaseVMFragment<MyDynamicViewModel, FragmentDynamicFollowBinding>() {

    /**
     * lateinit: it must be assigned in initView before any emission reaches the observer in
     * initData, which writes to it.
     */
    private lateinit var adapter: DynamicAdapter

    override fun initView() {
        val pictureDynamicViewModel = getViewModel<PictureDynamicViewModel>()
        adapter = DynamicAdapter(pictureDynamicViewModel, viewLifecycleOwner)

        // Paging is off, so every refresh reloads and replaces the whole list.
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            // The spinner is closed at once, not after the load; results arrive through
            // commentDynamicListLive.
            mBinding.smartRefresh.finishRefresh()
            mViewModel.getCommentDynamics()
        }

        mBinding.rvDynamic.adapter = adapter

        mViewModel.getCommentDynamics()
    }

    override fun initVM(): MyDynamicViewModel = getViewModel<MyDynamicViewModel>()

    override fun provideLayoutId(): Int = R.layout.fragment_dynamic_follow

    override fun initData() {
        mViewModel.commentDynamicListLive.observe(viewLifecycleOwner) {
            // A copy is handed over, so the adapter can change its list without touching the
            // emitted one.
            adapter.setNewInstance(it.toMutableList())

            if (it.isEmpty()) adapter.showEmptyView("暂无评论动态")
        }
    }

    class CommentDynamicAdapter : BaseQuickAdapter<DynamicItem, BaseViewHolder>(R.layout.item_dynamic_comment) {
        override fun convert(holder: BaseViewHolder, item: DynamicItem) {
            // A null avatar becomes an empty string, which Glide cannot load, so the default
            // avatar is shown.
            Glide.with(context).load(item.avatar ?: "")
                .error(R.drawable.ic_default_avatar)
                .into(holder.getView<ImageView>(R.id.civAvatar))
            holder.setText(R.id.tvNickName, item.nickname)
            holder.setText(R.id.tvContent, item.content)
            holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
            // A malformed extra JSON is only logged, so one bad item cannot break binding; the
            // image is then left cleared.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
            try {
                if (!item.extra.isNullOrEmpty()) {
                    val extra = GsonUtils.fromJson(item.extra, DynamicExtra::class.java)
                    if (!extra.url.isNullOrEmpty()) {
                        // Only the first entry of a comma-separated list is shown: "a.jpg,b.jpg"
                        // loads "a.jpg".
                        holder.getView<ImageView>(R.id.ivImage).loadImage(extra.url.split(",")[0], R.drawable.img_banner_default_sys_activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun newInstance(): DynamicCommentFragment {
            // The fragment gets an empty Bundle, so arguments is non-null but carries nothing.
            val args = Bundle()

            val fragment = DynamicCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
