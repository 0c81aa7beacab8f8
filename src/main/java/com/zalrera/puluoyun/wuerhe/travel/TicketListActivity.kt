/*
 * Lists three bookable scenic spots and opens TicketDetailActivity for the tapped one. The adapter
 * is fed three image resources, while convert picks each row's text by its adapter position, so
 * rows 0, 1 and 2 line up with the indexes TicketDetailActivity switches on. Reordering the image
 * list without also changing convert would pair images with the wrong labels.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.vm.TicketListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.binding.recyclerview.CustomDividerItemDecoration
import com.tortetro.service.util.ext.dp
import com.tortetro.urho.databinding.ActivityTicketListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TicketListActivity : BaseVMActivity<TicketListViewModel, ActivityTicketListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TicketListActivity::class.java))
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_ticket_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds spacing of 20f.dp, truncated to Int, between ticket rows.
        mBinding.rvTicketList
            .addItemDecoration(CustomDividerItemDecoration.Builder().setSpace(20f.dp.toInt()).build())

        mBinding.rvTicketList
            .adapter = TicketAdapter().apply {
            // The order matters: each index is both the row whose text convert chooses and the
            // position passed to the detail screen.
            setNewInstance(
                mutableListOf(
                    R.drawable.img_ticket,
                    R.mipmap.img_ticket_2,
                    R.mipmap.img_ticket_3
                )
            )
            // The clicked position is forwarded unchanged as the detail screen's spot index.
            setOnItemClickListener { _, _, position ->
                TicketDetailActivity.start(this@TicketListActivity, position)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun initVM(): TicketListViewModel {
        return getViewModel()
    }


    /**
     * Items are drawable resource ids; the row texts come from the row position, not from the
     * item.
     */
    class TicketAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_spot_ticket) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.raivSpot, item)

            // A position outside 0..2 matches no branch, so such a row gets only its image.
            when (holder.adapterPosition) {
                0 -> {
                    holder.setText(R.id.tvSpotName, "世界魔鬼城")
                    holder.setText(R.id.tvScore, "4.9")
                    // The level view is visible only for the first spot; the other two branches
                    // hide it.
                    holder.setGone(R.id.ctvLevel, false)
                    holder.setText(R.id.tvLabel1, "观光火车")
                    holder.setText(R.id.tvLabel2, "滑翔伞")
                    holder.setText(R.id.tvLabel3, "随定随用")
                }
                1 -> {
                    holder.setText(R.id.tvSpotName, "独子山大峡谷")
                    holder.setText(R.id.tvScore, "4.5")
                    holder.setGone(R.id.ctvLevel, true)
                    holder.setText(R.id.tvLabel1, "丛林徒步")
                    holder.setText(R.id.tvLabel2, "滑翔伞")
                    holder.setText(R.id.tvLabel3, "亲子同乐")
                }
                2 -> {
                    holder.setText(R.id.tvSpotName, "乌尔禾影视城")
                    holder.setText(R.id.tvScore, "4.0")
                    holder.setGone(R.id.ctvLevel, true)
                    holder.setText(R.id.tvLabel1, "影视基地")
                    holder.setText(R.id.tvLabel2, "古装拍照")
                    holder.setText(R.id.tvLabel3, "威亚飞行")
                }
            }
        }
    }
}
