/*
 * Shows the user's rental car orders as a paged list with pull-to-refresh and load-more, and lets
 * them act on each order from its row. Refresh and load-more gestures call the view model. Its
 * LiveData results come back through startObserve, where list pages either replace or extend the
 * adapter's rows. Taps on a row's operate button are dispatched by order state to pickup, return,
 * review or payment, and the cancel button cancels the order. The list is reloaded in every
 * onResume, so it is fetched on first display and again after returning from another screen.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.RentalOrderStatusEnum
import com.zalrera.puluoyun.wuerhe.order.dialog.RentCarPayDialog
import com.zalrera.puluoyun.wuerhe.travel.dialog.CommentRentalCarPopup
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarOrderListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityRentalCarOrderListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RentalCarOrderListActivity :
    BaseVMActivity<RentalCarOrderListViewModel, ActivityRentalCarOrderListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, RentalCarOrderListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * One adapter per activity, shared by the click listeners in initView and the list observer in
     * startObserve.
     */
    private val rentalCarOrderAdapter = RentalCarOrderAdapter()
    /**
     * Kept in a field so the commentSuccessLive observer can dismiss it, and only the most
     * recently opened popup is held.
     */
    private var commentRentalCarPopup: CommentRentalCarPopup? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh asks for the first page, and its result arrives on dataListLive with the
        // first-page flag set.
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.refresh() }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.tryToLoadNext() }
        mBinding.rvRentalCarList.adapter = rentalCarOrderAdapter.apply {
            setOnItemClickListener { _, _, position ->
                RentalCarOrderDetailActivity.start(
                    this@RentalCarOrderListActivity,
                    getItem(position)
                )
            }
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    // Both buttons act on the order at the tapped position.
                    val order: RentalCarOrder = rentalCarOrderAdapter.getItem(position)
                    if (view.id == R.id.tvOperate) {
                        // States without a branch here make the operate button do nothing when
                        // tapped.
                        when (order.state) {
                            RentalOrderStatusEnum.STATUS_TO_GET.status -> {
                                mViewModel.confirmCarRentalPickup(order.orderNo)
                            }
                            RentalOrderStatusEnum.STATUS_TO_RETURN.status -> {
                                mViewModel.confirmBackRentalCar(order.orderNo)
                            }
                            RentalOrderStatusEnum.STATUS_FINISH.status -> {
                                // Only comment states 1 and 2 open the popup, and the adapter
                                // labels state 2 as a follow-up review and hides the button for
                                // state 3.
                                if (order.commentState == 1
                                    || order.commentState == 2
                                ) {
                                    commentRentalCarPopup =
                                        CommentRentalCarPopup(this@RentalCarOrderListActivity).apply {
                                            // The last argument sent is 0 when commentState is 1
                                            // and 1 when it is 2, so the view model can tell a
                                            // first review from a follow-up.
                                            onConfirmCommentListener { score, content ->
                                                mViewModel.commentRentalCarOrder(
                                                    order.rentalId,
                                                    order.id.toString(),
                                                    score,
                                                    content,
                                                    if (order.commentState == 1) 0 else 1
                                                )
                                            }
                                        }
                                    commentRentalCarPopup?.showPopupWindow()
                                }
                            }
                            RentalOrderStatusEnum.STATUS_NOT_PAY.status -> {
                                RentCarPayDialog(
                                    this@RentalCarOrderListActivity, order
                                ).apply {
                                    // A failed payment leaves the dialog open, while a successful
                                    // one asks the view model for the server-side result and
                                    // closes the dialog.
                                    confirmPayResult { _, isPaySuccess ->
                                        if (isPaySuccess) {
                                            // A confirmed result comes back on
                                            // rentalCarOrderPaySuccessLive, whose observer reloads
                                            // the list.
                                            mViewModel.getRentCarOrderPayResult(order.orderNo)
                                            dismiss()
                                        }
                                    }
                                }.show()
                            }
                        }
                    } else if (view.id == R.id.tvCancel) {
                        mViewModel.cancelRentalCarOrder(order.orderNo)
                    }
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
        mViewModel.dataListLive.observe(this) {
            // Both indicators are stopped on every emission because this observer cannot tell
            // whether a refresh or a load-more triggered it.
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
            // The first element of the pair marks a first page, which replaces the rows when
            // non-empty, and later pages are appended.
            if (it.first) {
                if (it.second.isNullOrEmpty()) {
                    mBinding.rvRentalCarList.showEmpty(true)
                } else {
                    rentalCarOrderAdapter.setNewInstance(it.second)
                }
            } else {
                rentalCarOrderAdapter.addData(it.second)
            }
        }

        mViewModel.rentalCarOrderPaySuccessLive.observe(this) {
            ToastUtils.showShort("支付成功")
            // Reloading makes the paid order show its new state and operate button.
            mViewModel.refresh()
        }

        mViewModel.commentSuccessLive.observe(this) {
            ToastUtils.showShort("发表评价成功")
            // Closes the popup that was opened for the review just posted.
            commentRentalCarPopup?.dismiss()
        }

        // This observer and the two below only show a toast, so the list shows new states after
        // the next refresh or onResume.
        mViewModel.cancelSuccessLive.observe(this) {
            ToastUtils.showShort("取消订单成功")
        }

        mViewModel.confirmPickSuccessLive.observe(this) {
            ToastUtils.showShort("已确认取到车")
        }

        mViewModel.backSuccessLive.observe(this) {
            ToastUtils.showShort("还车成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in every onResume, the first page is also loaded when the screen first
        // opens, which initData does not do.
        mViewModel.refresh()
    }

    override fun provideLayoutId(): Int = R.layout.activity_rental_car_order_list

    override fun initVM(): RentalCarOrderListViewModel = getViewModel()

    class RentalCarOrderAdapter :
        BaseQuickAdapter<RentalCarOrder, BaseViewHolder>(R.layout.item_rental_car_order) {

        init {
            // Without registering these ids, the child click listener set in initView would not
            // receive taps on the two buttons.
            addChildClickViewIds(R.id.tvOperate, R.id.tvCancel)
        }

        override fun convert(holder: BaseViewHolder, item: RentalCarOrder) {
            val companyInfo = item.companyInfo
            val carInfo = item.carInfo
            holder.setText(R.id.tvCarName, carInfo?.carName)
            if (companyInfo != null) {
                holder.setText(R.id.tvCompanyName, companyInfo.companyName)
            }

            holder.setText(R.id.tvCarName, item.carInfo?.carName)
            // A missing seat count shows 0 and a missing door count shows 4. A driveType of 0
            // shows manual, and any other value shows automatic followed by the exhaust text.
            holder.setText(
                R.id.tvCarInfo,
                "${item.carInfo?.carType}|${item.carInfo?.carSeat ?: 0}座|${item.carInfo?.carDoor ?: 4}门  ${if (item.carInfo?.driveType == 0) "手动挡" else "自动挡|${item.carInfo?.exhaust ?: ""}"}"
            )
            holder.setText(R.id.tvRentDays, "${item.takeTime}取车\n${item.returnTime}还车")
            // An unknown state gives null, which leaves the status text empty and hides the
            // operate button.
            val status: RentalOrderStatusEnum? = RentalOrderStatusEnum.getDescByStatus(item.state)
            holder.setText(R.id.tvOrderStatus, status?.desc ?: "")

            // Cancel is offered only for unpaid orders and orders awaiting pickup.
            holder.setVisible(
                R.id.tvCancel,
                item.state == RentalOrderStatusEnum.STATUS_NOT_PAY.status || item.state == RentalOrderStatusEnum.STATUS_TO_GET.status
            )
            holder.setGone(R.id.tvOperate, status?.operateDesc.isNullOrBlank())
            holder.setText(R.id.tvOperate, status?.operateDesc)

            // For finished orders, state 2 relabels the button as a follow-up review and state 3
            // hides it.
            if (status?.status == RentalOrderStatusEnum.STATUS_FINISH.status) {
                if (item.commentState == 2) {
                    holder.setText(R.id.tvOperate, "去追评")
                }
                if (item.commentState == 3) {
                    holder.setGone(R.id.tvOperate, true)
                }
            }

            val startTimestamp = TimeUtils.getMillis(item.takeTime, 0L, 1)
            val endTimestamp = TimeUtils.getMillis(item.returnTime, 0L, 1)
            val diffTimestamp = endTimestamp - startTimestamp
            // One day is 86,400,000 milliseconds.
            val day = 24 * 60 * 60 * 1000
            // For example, 2 days 3 hours is 183,600,000 ms, which divides to 2 with a non-zero
            // remainder, so 3天 is shown, while exactly 48 hours shows 2天.
            val diffDays = diffTimestamp / day
            // A started day counts as a full rental day
            val hasNoDayTimestamps = diffTimestamp % day > 0
            holder.setText(
                R.id.tvRentDuration,
                "${if (hasNoDayTimestamps) diffDays + 1 else diffDays}天"
            )
            holder.setText(R.id.tvPriceUnit, "${item.unitPrice}元/日")
            // Shows the stored payAmount as is, without recomputing it from unitPrice and the
            // rental days.
            holder.setText(R.id.tvPrice, "¥${item.payAmount}")
        }
    }
}
