/*
 * Shows the system messages held by MessageViewModel as a scrolling list, each with its text, a
 * relative time and a link to the order it concerns. initView attaches the shared adapter and its
 * click handling. initData then asks the view model to load messages and observes sysMsgListLive,
 * which replaces the whole list on every update. Tapping a row's detail view opens
 * TaxiOrderDetailActivity for that message's order.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.Msg
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.urho.databinding.FragmentServiceMessageBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ServiceMessageFragment : BaseVMFragment<MessageViewModel, FragmentServiceMessageBinding>() {
    override fun provideLayoutId() = R.layout.fragment_service_message
    companion object {
        fun newInstance() : ServiceMessageFragment {
            val args = Bundle()
            val fragment = ServiceMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter instance is used both by the RecyclerView and by the LiveData observer that
     * refills it.
     */
    private val adapter = Adapter()

    override fun initView() {
        mBinding.rvList.apply {

            this@ServiceMessageFragment.adapter.run {
                setOnItemChildClickListener { _, view, position ->
                    when(view.id) {
                        // A message with no orderSeqId still opens the detail screen, with an
                        // empty id.
                        R.id.tvToDetail -> TaxiOrderDetailActivity.start(requireContext(), getItem(position).orderSeqId ?: "")
                    }
                }
            }

            this.adapter = this@ServiceMessageFragment.adapter
        }
    }

    override fun initData() {
        mViewModel.getNotify()
        mViewModel.sysMsgListLive
            .observe(viewLifecycleOwner, Observer<List<Msg>> { data ->
                adapter.setList(data.reversed())
                // The list is shown reversed, so with five messages this scrolls to position 4,
                // the first message the view model delivered.
                mBinding.rvList.scrollToPosition(data.size -1)
            })
    }

    override fun initVM(): MessageViewModel = getViewModel()

    class Adapter : BaseQuickAdapter<Msg, BaseViewHolder>(R.layout.item_service_message){

        init {
            // Registering the view here is what lets the child click listener set in initView
            // receive taps on it.
            addChildClickViewIds(R.id.tvToDetail)
        }

        override fun convert(holder: BaseViewHolder, item: Msg) {
            holder.setText(R.id.tvContent, item.msg ?: "")
            holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime ?: ""))
        }

    }
}
