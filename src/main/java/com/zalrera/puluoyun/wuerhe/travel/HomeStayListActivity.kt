/*
 * Shows a fixed list of home stays in a RecyclerView and opens a detail screen when a row is
 * tapped. The view model comes from Koin, but the data and observe hooks are empty. The adapter
 * takes its rows straight from the top-level homeStayList. A tap passes the row position to
 * HomeStayDetailActivity, not the item itself.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.vm.HotelListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityHotelListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeStayListActivity : BaseVMActivity<HotelListViewModel, ActivityHotelListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeStayListActivity::class.java))
        }
    }

    override fun startObserve() {
    }

    override fun initVM(): HotelListViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_hotel_list

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvList.adapter = HotelAdapter().apply {
            // Rows are bound from homeStayList in its order. The tapped position is the only link
            // between a row and its entry.
            setNewInstance(homeStayList)
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                HomeStayDetailActivity.start(this@HomeStayListActivity, position)
            }
        }
    }

    class HotelAdapter : BaseQuickAdapter<HomeStayListItem, BaseViewHolder>(R.layout.item_hotel_list) {

        override fun convert(holder: BaseViewHolder, item: HomeStayListItem) {
            val originPrice = holder.getView<TextView>(R.id.tvOriginPrice)
            // Views are recycled, so the strike-through on the original price is set again on
            // every bind.
            originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            holder.setText(R.id.tvHotelName, item.name)
            // Prices are stored as strings and only get a yuan prefix, so "838" shows as "¥838".
            holder.setText(R.id.tvPrice, "¥${item.price}")
            holder.setText(R.id.tvOriginPrice, "¥${item.originPrice}")
            holder.setImageResource(R.id.ivImage, item.img)
        }
    }
}
