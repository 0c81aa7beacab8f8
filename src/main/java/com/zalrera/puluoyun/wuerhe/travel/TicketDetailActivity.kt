/*
 * Shows the detail page for one of three scenic spots, chosen by an integer position passed in the
 * launching intent. initView reads that position once and uses it to pick the name, address, price
 * rows and banner images, so the index must line up with the row order on the list screen.
 * TicketDetailPriceAdapter draws one row per ticket type, and ImageAdapter draws banner pages with
 * a running counter.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.vm.TicketListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityTicketDetailBinding
import com.youth.banner.adapter.BannerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TicketDetailActivity : BaseVMActivity<TicketListViewModel, ActivityTicketDetailBinding>() {

    /**
     * Spot index read from the intent in initView; 0 and 1 pick the first two spots and every
     * other value falls to the third branch.
     */
    private var position = 0

    /**
     * Price rows for index 0; list2 serves index 1 and list3 any other index, each handed to the
     * adapter through setNewInstance.
     */
    private var list1 = mutableListOf(
        TicketPrice("成人票", "61"),
        TicketPrice("学生票", "41"),
        TicketPrice("儿童票", "10"),
        TicketPrice("老人票", "10")
    )
    private var list2 = mutableListOf(
        TicketPrice("成人票", "30"),
        TicketPrice("学生票", "15"),
        TicketPrice("老人票", "15")
    )
    private var list3 = mutableListOf(
        TicketPrice("成人票", "60"),
        TicketPrice("优待票(老人/学生/残疾人等)", "40")
    )

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int = 0) {
            val intent = Intent(context, TicketDetailActivity::class.java).putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return R.color.c00FF0000
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_ticket_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields 0, so a plain launch shows the first spot.
        position = intent.getIntExtra("position", 0)
        mBinding.tvName.text = when (position) {
            0 -> "世界魔鬼城"
            1 -> "独子山大峡谷"
            else -> "乌尔禾影视城"
        }
        mBinding.tvLocationDetail.text = when (position) {
            0 -> "克拉玛依市乌尔禾区龙脊路200号"
            1 -> "克拉玛依市独子山区250县东100米"
            else -> "克拉玛依市乌尔禾区白杨河大峡谷克库赛路北侧"
        }

        mBinding.rvList.run {
            // Vertical scrolling is switched off for this list, so the list itself never scrolls.
            layoutManager = object : LinearLayoutManager(this@TicketDetailActivity, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = TicketDetailPriceAdapter().apply {
                setNewInstance(
                    when (position) {
                        0 -> list1
                        1 -> list2
                        else -> list3
                    }
                )
                // Tapping any price row only shows a short toast; no order flow starts from here.
                setOnItemClickListener { _, _, _ ->
                    ToastUtils.showShort("敬请期待")
                }
            }
        }

        // Index 0 gets two banner images and the others one each, so the counter reads 1/2 then
        // 2/2, or just 1/1.
        val list = when (position) {
            0 -> mutableListOf(R.drawable.img_ticket, R.mipmap.img_ticket_detail_1)
            1 -> mutableListOf(R.mipmap.img_ticket_detail_2)
            else -> mutableListOf(R.mipmap.img_ticket_detail_3)
        }

        // Registering the activity as a lifecycle observer lets the banner follow the activity's
        // lifecycle.
        mBinding.banner.setAdapter(ImageAdapter(list))
            .addBannerLifecycleObserver(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun initVM(): TicketListViewModel {
        return getViewModel()
    }


    class TicketDetailPriceAdapter : BaseQuickAdapter<TicketPrice, BaseViewHolder>(R.layout.item_ticket_detail_price) {

        override fun convert(holder: BaseViewHolder, item: TicketPrice) {
            holder.setText(R.id.tvTicketTypeName, item.name)
            // The price string gets a yuan sign and a space in front, so "61" shows as "¥ 61".
            holder.setText(R.id.tvPrice, "¥ ${item.price}")
        }

    }

    class ImageAdapter(datas: List<Int>) : BannerAdapter<Int, BaseViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The view is inflated without a parent, so layout params are set explicitly to fill
            // the banner page.
            return BaseViewHolder(View.inflate(parent.context, R.layout.item_banner_image_ticket, null).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        @SuppressLint("SetTextI18n")
        override fun onBindView(holder: BaseViewHolder, data: Int, position: Int, size: Int) {
            holder.setImageResource(R.id.ivBanner, data)
            // position is zero-based, so the second of two images shows "2/2".
            holder.setText(R.id.tvPosition, "${position + 1}/$size")
        }

    }
}
