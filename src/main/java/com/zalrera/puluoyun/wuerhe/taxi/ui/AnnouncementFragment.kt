/*
 * Shows announcements as a list: the fragment attaches one adapter to rvList, asks the view model
 * to load announcements, and feeds every list the view model publishes into the adapter in reverse
 * order. The adapter binds each announcement's content, title and a relative time, and routes taps
 * on tvToDetail to the fragment's child-click listener.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.os.Bundle
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.data.common.Announcement
import com.tortetro.urho.databinding.FragmentServiceMessageBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AnnouncementFragment : BaseVMFragment<MessageViewModel, FragmentServiceMessageBinding>() {

    companion object {
        fun newInstance(): AnnouncementFragment {
            val bundle = Bundle().apply {}
            return AnnouncementFragment().apply {
                arguments = bundle
            }
        }
    }

    class Adapter :
        BaseQuickAdapter<Announcement, BaseViewHolder>(R.layout.item_announcement) {
        init {
            // Registering the id lets the item-child click listener set in initView receive taps
            // on this view.
            addChildClickViewIds(R.id.tvToDetail)
        }

        override fun convert(holder: BaseViewHolder, item: Announcement) {
            val tvContent = holder.getView<ExpandableTextView>(R.id.tvContent)
            tvContent.setNeedExpend(true)
            tvContent.content = item.content.orEmpty()

            // Prefer the update time, fall back to the creation time
            val time = if (item.updateAt.isNullOrEmpty()) {
                item.createAt
            } else {
                item.updateAt
            }
            // When both times are null or empty the view is hidden; setText below still runs with
            // an empty string.
            holder.setGone(R.id.tvTime, time.isNullOrEmpty())
            holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(time.orEmpty()))

            holder.setText(R.id.tvTitle, item.title)
        }
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its list.
     */
    private val adapter = Adapter()

    override fun provideLayoutId() = R.layout.fragment_service_message

    override fun initVM() = getViewModel<MessageViewModel>()

    override fun initView() {
        mBinding.rvList.adapter = adapter.apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvToDetail -> {
                        val item = getItem(position)
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getAnnouncementList()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.announcementListLive.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list; an emitted [a, b, c] is shown as c, b, a.
            adapter.setList(it.reversed())
        }
    }

}
