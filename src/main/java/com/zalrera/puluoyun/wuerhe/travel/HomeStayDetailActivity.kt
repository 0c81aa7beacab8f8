/*
 * Shows a home stay detail page built from fixed content. The position extra set by start picks
 * the header image, the room list is filled from the top-level roomPrices, and the comment list is
 * filled with two fixed texts. Tapping the total comment count opens HomeStayCommentListActivity,
 * and tapping any room shows a short toast. The view model is created, but initData and
 * startObserve are empty, so nothing on the page comes from it.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView

import cn.dorsavex.platform.library.util.util.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.adapter.CommentAdapter
import com.zalrera.puluoyun.wuerhe.travel.vm.HotelListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityHomeStayDetailBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeStayDetailActivity :
    BaseVMActivity<HotelListViewModel, ActivityHomeStayDetailBinding>() {

    private var position: Int = 0

    override fun initView(savedInstanceState: Bundle?) {

        // The "position" key must match the one written in start; a missing extra falls back to 0.
        position = intent.getIntExtra("position", 0)
        mBinding.tvAllCommentCount.clickWithTrigger {
            HomeStayCommentListActivity.start(this@HomeStayDetailActivity)
        }

        mBinding.rvRoomList.adapter = RoomAdapter().apply {
            setNewInstance(roomPrices)
            // This lambda's position parameter shadows the field, and it is not used. Every room
            // tap gives the same toast.
            setOnItemClickListener { adapter, view, position ->
                ToastUtils.showShort("暂未开通")
            }
        }

        mBinding.rvCommentList.adapter = CommentAdapter().apply {
            setNewInstance(
                mutableListOf(
                    "房间卫生干净,下次还住这里。推荐给大家",
                    "酒店环境非常的好，服务态度很好的，酒店设施配套齐全，周边有很多\n" +
                            "吃饭的地方，出行很方便，不错的入住体验，乌尔禾机场和火车站很近\n" +
                            "房间非常整洁。"
                )
            )
        }

        // Any value other than 0 shows the second image, so position 5 gets img_home_stay_2.
        if (position == 0) {
            mBinding.ivTop.setImageResource(R.mipmap.img_home_stay_1)
        } else {
            mBinding.ivTop.setImageResource(R.mipmap.img_home_stay_2)
        }

    }

    override fun initVM(): HotelListViewModel = getViewModel()
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun provideLayoutId(): Int = R.layout.activity_home_stay_detail
    override fun fitsSystemWindows(): Boolean = false

    override fun statusBarColor(): Int = R.color.c00FF0000

    /**
     * Binds one HomeStayDetailPrice per row and adds a ¥ prefix to the price strings, so price
     * "838" shows as ¥838.
     */
    class RoomAdapter : BaseQuickAdapter<HomeStayDetailPrice, BaseViewHolder>(R.layout.item_home_stay_room){
        override fun convert(holder: BaseViewHolder, item: HomeStayDetailPrice) {
            holder.setText(R.id.tvRoomTypeName, item.name)
            holder.setText(R.id.tvPrice, "¥${item.price}")
            holder.setText(R.id.tvOriginPrice, "¥${item.originPrice}")

            val tvOriginPrice = holder.getView<TextView>(R.id.tvOriginPrice)

            val paint = tvOriginPrice.paint
            //设置文本中间线
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context, position:Int = 0) {
            val intent = Intent(context, HomeStayDetailActivity::class.java)
                .putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
