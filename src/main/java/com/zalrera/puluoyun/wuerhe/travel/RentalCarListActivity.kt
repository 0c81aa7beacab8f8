/*
 * Shows a paged list of rental cars that can be filtered by pickup location. Startup only fetches
 * the locations; when they arrive, the screen either shows an empty page or starts the first car
 * refresh. Pull-to-refresh reloads both cars and locations, and load-more asks the view model for
 * the next page. Every page result stops both indicators and either replaces or extends the
 * adapter's data. Choosing a location in the popup stores it on the view model and refreshes the
 * cars.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.travel.dialog.SelectRentalLocationPopup
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityRentalCarListBinding
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.util.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RentalCarListActivity : BaseVMActivity<RentalCarListViewModel, ActivityRentalCarListBinding>() {

    /**
     * Holds the fetched locations with "全部" inserted at index 0, so popup indices map directly
     * into it. It stays empty until the first location result arrives.
     */
    private var mLocationList = listOf<String>() // 租车地点列表

    val rentalCarAdapter = RentalCarAdapter() // 租车列表

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RentalCarListActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 初始化 View
    override fun initView(savedInstanceState: Bundle?) {

        // 点击租车地点，显示地点列表
        mBinding.tvLocation.clickWithTrigger {
            showRentalLocationListPopup()
        }

        // 初始化租车列表
        mBinding.rvList.adapter = rentalCarAdapter.apply {
            // Opens the detail screen for the car at the clicked adapter position.
            setOnItemClickListener { _, view, position ->
                RentalCarDetailActivity.start(this@RentalCarListActivity, this.getItem(position))
            }
        }


        // 设置下拉刷新
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
            // When the location result is non-empty, its observer calls refresh again, so the cars
            // can be requested twice.
            mViewModel.getRentalLocationList()
        }

        // 设置上拉加载
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.tryToLoadNext()
        }

    }

    // 初始化数据
    override fun initData(savedInstanceState: Bundle?) {
        // Cars are not requested here; the location observer starts the first refresh once it gets
        // a non-empty list.
        mViewModel.getRentalLocationList()
    }

    override fun provideLayoutId(): Int = R.layout.activity_rental_car_list

    // 初始化 VM
    override fun initVM(): RentalCarListViewModel {
        return getViewModel()
    }

    // 添加 Live 订阅
    override fun startObserve() {

        mViewModel.rentalLocationListLive.observe(this) {
            // Copying into a new mutable list lets "全部" be prepended without changing the emitted
            // list.
            mLocationList = it.toMutableList().apply {
                add(0, "全部")  // 添加【全部】选项
            }

            // This checks the emitted list, because mLocationList always holds at least "全部" at
            // this point.
            if (it.isEmpty()) {
                // 没有数据,则显示空白页面，且隐藏地点按钮
                mBinding.tvLocation.gone()
                mBinding.rvList.showEmpty(true)
            } else {
                // 触发刷新
                mViewModel.refresh()
            }
        }

        mViewModel.dataListLive.observe(this) {
            // Both indicators are finished on every result, whichever request produced it.
            mBinding.smartRefresh.finishLoadMore()
            mBinding.smartRefresh.finishRefresh()

            // A true first flag means a fresh page that replaces the list; false means an extra
            // page that is appended.
            if (it.first) {
                rentalCarAdapter.setNewInstance(it.second)
                if (it.second.isNullOrEmpty()) {
                    // 空数据，显示空白页
                    mBinding.rvList.showEmpty(true)
                }
            } else {
                // 加载更多
                rentalCarAdapter.addData(it.second)
            }
        }
    }

    private fun showRentalLocationListPopup() {
        // The list is empty only before the first location result has arrived.
        if (mLocationList.isEmpty()) {
            ToastUtils.showShort("无其他租车地址")
        } else {
            SelectRentalLocationPopup(this).apply {
                setList(mLocationList, -1)
                setOnItemClickListener {
                    mBinding.tvLocation.text = mLocationList[it]
                    // Index 0 ("全部") clears the filter with an empty string. For example, with
                    // [全部, A, B], tapping index 2 sets location to "B".
                    mViewModel.location =
                        if (it == 0) ""
                        else mLocationList[it]
                    mViewModel.refresh()
                    dismiss()
                }
                showPopupWindow(mBinding.tvLocation)
            }
        }
    }

    // 租车卡片适配器
    class RentalCarAdapter : BaseQuickAdapter<RentalCar, BaseViewHolder>(
        R.layout.item_rental_car_list
    ) {
        override fun convert(holder: BaseViewHolder, item: RentalCar) {

            // 车辆照片
            val carImg = item.carInfo?.carImg
            // A null carInfo or an empty image list falls back to the default drawable; otherwise
            // only the first image is loaded, with the same placeholder.
            if (carImg.isNullOrEmpty()) {
                holder.setImageResource(R.id.ivCar, R.drawable.img_car)
            } else {
                holder.getView<ImageView>(R.id.ivCar).loadImage(carImg[0], R.drawable.img_car)
            }

            // 车辆名称
            holder.setText(R.id.tvCarName, item.carInfo?.carName)

            // 车辆类型、座位数及门数
            holder.setText(
                R.id.tvCarInfo,
                "${item.carInfo?.carType}|${item.carInfo?.carSeat}座|${item.carInfo?.carDoor}门"
            )

            // 排挡类型
            holder.setText(
                R.id.tvCarInfo2,
                if (item.carInfo?.driveType == 0) {
                    "手动挡"
                } else {
                    "自动挡|${item.carInfo?.exhaust}"
                }
            )

            // 取车时间
            holder.setText(
                R.id.tvRentDate, "${item.takeTime}取车"
            )

            // 单价 (/日)
            holder.setText(
                R.id.tvUnitPrice, "${item.unitPrice}元/日"
            )
        }
    }
}
