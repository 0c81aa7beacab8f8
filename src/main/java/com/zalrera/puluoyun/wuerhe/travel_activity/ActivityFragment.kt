/*
 * Shows a list of user-posted activities above a banner of system activities, both loaded through
 * ActivityViewModel. initView sets up the list divider and row clicks that open the detail screen.
 * It also makes the title bar's right image open the publish screen and sets up pull-to-refresh.
 * Resuming or pulling to refresh requests the system activities and reloads the main list.
 * startObserve sends the main list results into ActivityAdapter and the system activities into a
 * new SysActivityAdapter on the banner. Banner pages bind their text when bound and run a
 * countdown only while attached to the window.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.friendlyFormat
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivity
import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.binding.recyclerview.CustomDividerItemDecoration
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.dp
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.loadImage
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.service.widget.countdownview.CountdownView
import com.tortetro.urho.databinding.FragmentActivityBinding
import com.youth.banner.adapter.BannerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActivityFragment : BaseVMFragment<ActivityViewModel, FragmentActivityBinding>() {

    private val activityAdapter = ActivityAdapter()

    override fun provideLayoutId() = R.layout.fragment_activity

    override fun initData() {
    }

    override fun initView() {
        mBinding.rvActivityList.addItemDecoration(
            CustomDividerItemDecoration.Builder().setColor(Color.parseColor("#F2F2F2")).skip(0)
                .setSpace(0.5f.dp.toInt(), 20f.dp.toInt(), 20f.dp.toInt())
                .build()
        )

        mBinding.rvActivityList.apply {
            // A row whose id is null opens the detail screen with id 0.
            activityAdapter.setOnItemClickListener { adapter, view, position ->
                ActivityDetailActivity.start(requireContext(), activityAdapter.getItem(position).id ?: 0)
            }
            adapter = activityAdapter
        }

        mBinding.titleBar.setOnRightImgClickListener {
            PublishActivity.start(requireContext())
        }

        mBinding.smartRefresh.apply {
            setOnRefreshListener {
                // The refresh indicator is closed at once, before the requests run, so new data
                // reaches the adapters later through the observers in startObserve.
                mBinding.smartRefresh.finishRefresh()
                mViewModel.getSocialSysActivityList()
                mViewModel.refresh()
            }
            setEnableLoadMore(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Both lists are requested on every resume, so coming back from the detail or publish
        // screen shows current data.
        mViewModel.getSocialSysActivityList()
        mViewModel.refresh()
    }

    override fun startObserve() {
        mViewModel.dataListLive.observe(viewLifecycleOwner) {
            // The first value of the pair chooses whether the list is replaced (true) or appended
            // to (false). When a replace arrives with a null or empty list, setList is not called
            // and only the empty view is requested.
            if (it.first) {
                if (it.second.isNullOrEmpty()) {
                    activityAdapter.showEmptyView()
                } else {
                    activityAdapter.setList(it.second)
                }
            } else {
                activityAdapter.addData(it.second)
            }
        }

        //系统活动
        mViewModel.socialSysActivityLive.observe(viewLifecycleOwner) {
            // An empty result only hides the banner and leaves slTop as it is. A non-empty result
            // hides slTop and gives the banner a new adapter on every emission.
            if (it.isEmpty()) {
                mBinding.banner.gone()
            } else {
                mBinding.slTop.gone()
                mBinding.banner.visible()

                val adapter = SysActivityAdapter(it)
                mBinding.banner.setAdapter(adapter)
            }
        }
    }

    override fun initVM(): ActivityViewModel = getViewModel()

    /**
     * Binds each row, using fallback text for a missing title or nickname, the default avatar
     * while loading or on error, and 0 when the comment count is null.
     */
    class ActivityAdapter : BaseQuickAdapter<SocialActivity, BaseViewHolder>(R.layout.item_activity) {
        override fun convert(holder: BaseViewHolder, item: SocialActivity) {
            holder.setText(R.id.tvActivityName, item.title ?: "活动")
            holder.setText(R.id.tvName, item.nickname ?: "发布者")
            holder.setText(R.id.tvTime, "${item.createTime.friendlyFormat()}发布")
            holder.getView<ImageView>(R.id.civAvatar).loadImage(item.avatar ?: "", ImageOptions().apply {
                placeholder = R.drawable.ic_default_avatar
                error = R.drawable.ic_default_avatar
            })
            holder.setText(R.id.tvCommentNum, (item.commentCounts ?: 0).toString())
        }

    }

    /**
     * This is an inner class so that its click handler can call the fragment's requireContext().
     */
    inner class SysActivityAdapter(list: List<SocialActivity>) :
        BannerAdapter<SocialActivity, BaseViewHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sys_activity, parent, false)
            )
        }

        override fun onBindView(holder: BaseViewHolder, socialActivity: SocialActivity, position: Int, size: Int) {
            holder.getView<ImageView>(R.id.ivActivity)
                .loadImage(socialActivity.cover ?: "", ImageOptions().apply {
                    placeholder = R.drawable.img_banner_default_sys_activity
                    error = R.drawable.img_banner_default_sys_activity
                })

            holder.setText(R.id.tvActivityName, socialActivity.title ?: "官方活动")
            holder.setText(R.id.tvRelateNum, "${socialActivity.count}人围观")

            // The ongoing state needs both a positive timeLeft and a status other than "2". For
            // example, timeLeft "3600" with status "1" shows the countdown and the join text,
            // while a null timeLeft is read as "0" and shows the ended text.
            if ((socialActivity.timeLeft ?: "0").toLong() > 0 && socialActivity.status != "2") {
                holder.setVisible(R.id.tvEndTime, true)
                holder.setText(R.id.tvEndTip, "距活动结束")
                holder.setText(R.id.tvJoin, "立即参与")
            } else {
                holder.setGone(R.id.tvEndTime, true)
                holder.setText(R.id.tvEndTip, "活动已结束")
                holder.setText(R.id.tvJoin, "查看")
            }

            // A null id opens the system activity detail screen with id 0.
            holder.getView<View>(R.id.slJoin).clickWithTrigger {
                SysActivityDetailActivity.start(requireContext(), socialActivity.id ?: 0)
            }
        }

        /**
         * The countdown starts on attach and is computed from endTime, not timeLeft. Any failure,
         * such as an unparseable time, is only logged, so the banner keeps running
         * without a countdown.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            try {
                // getRealData maps the holder's adapter position to an item in the banner's list,
                // so a looping banner still gets the right item.
                val entity = getRealData(holder.adapterPosition)

                // With an endTime one hour after the current time, leftTime is about 3,600,000 ms.
                val leftTime = TimeUtils.getMillis(entity.endTime, 0L, 1) - System.currentTimeMillis()
                if (leftTime > 0 && entity.status != "2") {
                    holder.getView<CountdownView>(R.id.tvEndTime).start(leftTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Stopping on detach keeps off-screen pages from ticking, and the next attach works out
         * the remaining time again from the clock.
         */
        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.getView<CountdownView>(R.id.tvEndTime).stop()
        }
    }
}
