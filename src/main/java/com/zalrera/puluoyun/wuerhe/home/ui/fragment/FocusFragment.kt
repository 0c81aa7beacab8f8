/*
 * Shows either one user's fans or the users they follow, picked by the "type" argument, with a
 * follow toggle and an avatar link on each row. newInstance packs type and uid into the fragment
 * arguments, and initData reads them back to choose the adapter. initData then wires row taps to
 * the shared PersonHomePageViewModel, starts the first load and observes the list and
 * follow-result LiveData. Every successful follow or unfollow triggers a fresh list load, so the
 * row statuses come from the server again. Both adapters draw the same row layout and map the
 * followStatus string to the button's text, colors and visibility.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.Fans
import com.zalrera.puluoyun.wuerhe.data.social.Follows
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.zalrera.puluoyun.wuerhe.home.vm.PersonHomePageViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.service.widget.view.CornerTextView
import com.tortetro.urho.databinding.FragmentFocusBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FocusFragment : BaseVMFragment<PersonHomePageViewModel, FragmentFocusBinding>(){

    companion object{
        /**
         * Only type 1 selects the fans list; any other value, including the default 0 that
         * initData falls back to, selects the follows list.
         */
        fun newInstance(type:Int,uid:String):FocusFragment{
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putString("uid",uid)
            val fragment = FocusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // Without arguments the block is skipped, so no adapter, click handler, load or observer
        // is set up.
        arguments?.run {
            val type = getInt("type",0)
            // A missing uid becomes an empty string, which is still passed to the list loads.
            val uid = getString("uid") ?: ""
            if (type == 1){
                val adapter = FansAdapter()
                mBinding.rvList.adapter = adapter
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.getItem(position)
                    when(view.id) {
                        R.id.tvStatus -> {
                            // Status "4" rows hide this button in convert, so a tap that still
                            // arrives is ignored.
                            if(item.followStatus == "4") return@setOnItemChildClickListener
                            // Statuses "1" and "2" are drawn as already followed, so a tap
                            // unfollows; every other status follows.
                            if (item.followStatus == "1" || item.followStatus == "2") {
                                // A null fansId is sent as "0", and addSocialFollow below receives
                                // 0 with empty name and avatar.
                                mViewModel.cancelSocialFollow(item.fansId?.toString() ?: "0")
                            }else{
                                mViewModel.addSocialFollow(
                                    item.fansId ?: 0,
                                    item.fansName ?: "",
                                    item.fansAvatar ?: ""
                                )
                            }
                        }
                        R.id.civAvatar -> {
                            PersonHomePageActivity.start(requireContext(),item.fansId?.toString() ?: "0",item.fansName)
                        }
                    }
                }
                // The load starts before the observers are attached, but LiveData hands its
                // current value to an observer once it becomes active, so the result is still
                // shown.
                mViewModel.getSocialFollowFanList(uid)
                mViewModel.fansLive.observe(viewLifecycleOwner, Observer {
                    // For a null or empty result only the empty view is set, and setNewInstance is
                    // not called.
                    if (it.isNullOrEmpty()){
                        adapter.showEmptyView("暂无粉丝")
                    }else{
                        adapter.setNewInstance(it.toMutableList())
                    }
                })
                // After a follow, the whole list is fetched again instead of patching one row, so
                // every status shown is the server's.
                mViewModel.addFollowLive.observe(viewLifecycleOwner, Observer {
                    ToastUtils.showShort("关注成功")
                    mViewModel.getSocialFollowFanList(uid)
                })
                mViewModel.cancelFollowLive.observe(viewLifecycleOwner, Observer {
                    ToastUtils.showShort("取消成功")
                    mViewModel.getSocialFollowFanList(uid)
                })
            }else{
                // Same wiring as the fans branch, but it uses Follows fields and the follow-list
                // load.
                val adapter = FocusAdapter()
                mBinding.rvList.adapter = adapter
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.getItem(position)
                    when(view.id){
                        R.id.tvStatus -> {
                            if(item.followStatus == "4") return@setOnItemChildClickListener
                            if (item.followStatus == "1" || item.followStatus == "2") {
                                mViewModel.cancelSocialFollow(item.followerId.toString())
                            }else{
                                mViewModel.addSocialFollow(
                                    item.followerId,item.followerName ?: "",item.followerAvatar ?: ""
                                )
                            }
                        }
                        R.id.civAvatar -> {
                            PersonHomePageActivity.start(requireContext(),item.followerId.toString(),item.followerName)
                        }
                    }
                }
                mViewModel.getSocialFollowList(uid)

                // The items are replaced first, then the empty view is added when the new list has
                // no entries.
                mViewModel.followsLive.observe(viewLifecycleOwner, Observer {
                    adapter.setNewInstance(it.toMutableList())
                    if (it.isEmpty()){
                        adapter.showEmptyView("暂无关注者")
                    }
                })
                // The same refresh-after-change rule as the fans branch, reloading the follows
                // list this time.
                mViewModel.addFollowLive.observe(viewLifecycleOwner, Observer {
                    ToastUtils.showShort("关注成功")
                    mViewModel.getSocialFollowList(uid)
                })
                mViewModel.cancelFollowLive.observe(viewLifecycleOwner, Observer {
                    ToastUtils.showShort("取消成功")
                    mViewModel.getSocialFollowList(uid)
                })

            }
        }
    }

    /**
     * The view model instance comes from Koin rather than being built here.
     */
    override fun initVM() = getViewModel<PersonHomePageViewModel>()

    override fun provideLayoutId() = R.layout.fragment_focus

    /**
     * All setup runs in initData because it depends on the arguments.
     */
    override fun initView() {
    }

    /**
     * Renders Fans rows and tells the click listener which child views count as tappable.
     */
    class FansAdapter : BaseQuickAdapter<Fans, BaseViewHolder>(R.layout.item_person_focus) {
        init {
            // Only views registered here reach setOnItemChildClickListener, which is what makes
            // the tvStatus and civAvatar cases in initData fire.
            addChildClickViewIds(R.id.tvStatus,R.id.civAvatar)
        }
        override fun convert(holder: BaseViewHolder, item: Fans) {
            // When the avatar load fails, Glide shows the default avatar drawable instead.
            Glide.with(context).load(item.fansAvatar).error(R.drawable.ic_default_avatar).into(holder.getView(R.id.civAvatar))
            holder.setText(R.id.tvName, item.fansName ?: "暂无")
            holder.setText(R.id.tvDesc, item.fansSignature ?: "")
            // "1" gets grey styling, "2" gets the c44C6B3 color with a mutual label, and
            // everything else gets the c44C6B3 color with the plain follow label.
            when (item.followStatus) {
                "1" -> {
                    holder.setText(R.id.tvStatus, "已关注")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(Color.parseColor("#c7c7c7"))
                    holder.setTextColor(R.id.tvStatus,Color.parseColor("#959595"))
                    // Here the status is "1", so this always passes false and shows the button
                    // again. This matters because a recycled holder may have been hidden by an
                    // earlier "4" row.
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
                "2" -> {
                    holder.setText(R.id.tvStatus, "互关中")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(ColorUtils.getColor(R.color.c44C6B3))
                    holder.setTextColor(R.id.tvStatus,ColorUtils.getColor(R.color.c44C6B3))
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
                else -> {
                    holder.setText(R.id.tvStatus, "关注")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(ColorUtils.getColor(R.color.c44C6B3))
                    holder.getView<View>(R.id.tvStatus)
                    holder.setTextColor(R.id.tvStatus,ColorUtils.getColor(R.color.c44C6B3))
                    // Status "4" lands in this branch, and it is the only case that hides the
                    // button; any other unknown status leaves it visible.
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
            }

        }
    }

    /**
     * The same rendering as FansAdapter, but it reads the follower fields of Follows.
     */
    class FocusAdapter : BaseQuickAdapter<Follows, BaseViewHolder>(R.layout.item_person_focus) {
        init {
            addChildClickViewIds(R.id.tvStatus,R.id.civAvatar)
        }
        override fun convert(holder: BaseViewHolder, item: Follows) {
            Glide.with(context).load(item.followerAvatar).error(R.drawable.ic_default_avatar).into(holder.getView(R.id.civAvatar))
            holder.setText(R.id.tvName, item.followerName ?: "暂无")
            holder.setText(R.id.tvDesc, item.followerSignature ?: "")
            // The status mapping matches FansAdapter, so the click rules in initData hold for both
            // lists.
            when (item.followStatus) {
                "1" -> {
                    holder.setText(R.id.tvStatus, "已关注")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(Color.parseColor("#c7c7c7"))
                    holder.setTextColor(R.id.tvStatus,Color.parseColor("#959595"))
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
                "2" -> {
                    holder.setText(R.id.tvStatus, "互关中")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(ColorUtils.getColor(R.color.c44C6B3))
                    holder.setTextColor(R.id.tvStatus,ColorUtils.getColor(R.color.c44C6B3))
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
                else -> {
                    holder.setText(R.id.tvStatus, "关注")
                    holder.getView<CornerTextView>(R.id.tvStatus).setColor(ColorUtils.getColor(R.color.c44C6B3))
                    holder.getView<View>(R.id.tvStatus)
                    holder.setTextColor(R.id.tvStatus,ColorUtils.getColor(R.color.c44C6B3))
                    // As with FansAdapter, status "4" is the only value that hides the button, and
                    // every other row resets it to visible.
                    holder.setGone(R.id.tvStatus,"4" == item.followStatus)
                }
            }

        }
    }


}
