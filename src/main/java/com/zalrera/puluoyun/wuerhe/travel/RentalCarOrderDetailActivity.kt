/*
 * Shows one rental car order passed in through the launching intent and lets the user act on it
 * according to its state. start puts the order into the intent as a Serializable extra, and
 * initView reads it back, fills the views, and wires the cancel and operate buttons to view-model
 * calls or to the pay and comment dialogs. startObserve listens to the view model's success
 * LiveData, shows a toast and closes the screen. The click lambdas capture the order object, so
 * the buttons act on the state the order had when the screen opened.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.setGone
import cn.dorsavex.platform.library.ktx.ext.view.setVisible
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.RentalOrderStatusEnum
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarOrderListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityRentalCarOrderDetailBinding

import com.zalrera.puluoyun.wuerhe.order.dialog.RentCarPayDialog
import com.zalrera.puluoyun.wuerhe.travel.dialog.CommentRentalCarPopup

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout and the view model come from the overrides below; initData does nothing, so all the
 * setup is done in initView.
 */
class RentalCarOrderDetailActivity : BaseVMActivity<RentalCarOrderListViewModel, ActivityRentalCarOrderDetailBinding>() {
    override fun provideLayoutId() = R.layout.activity_rental_car_order_detail
    override fun initVM(): RentalCarOrderListViewModel = getViewModel()
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The hard cast throws if the extra is missing or of another type, so this screen must be
        // opened through start.
        val rentalCarOrder = intent.getSerializableExtra(EXTRA_RENTAL_CAR_ORDER) as RentalCarOrder
        val companyInfo = rentalCarOrder.companyInfo
        val carInfo = rentalCarOrder.carInfo
        mBinding.tvCarName.text = carInfo?.carName ?: "暂无"
        if (companyInfo != null) {
            mBinding.tvCompanyName.text = companyInfo.companyName
        }
        mBinding.tvCarName.text = rentalCarOrder.carInfo?.carName ?: "暂无"
        // A driveType of 0 adds only the manual-gearbox label; any other value adds the automatic
        // label followed by the exhaust value.
        mBinding.tvCarInfo.text =
            "${rentalCarOrder.carInfo?.carType}|${rentalCarOrder.carInfo?.carSeat}座|${rentalCarOrder.carInfo?.carDoor}门  ${if (rentalCarOrder.carInfo?.driveType == 0) "手动挡" else "自动挡|${rentalCarOrder.carInfo?.exhaust}"}"
        mBinding.tvRentDays.text = "${rentalCarOrder.takeTime}取车\n${rentalCarOrder.returnTime}还车"
        // For an unknown state this may return null; the status text then becomes empty, and the
        // operate button is hidden because isNullOrBlank is true for null.
        val descByStatus = RentalOrderStatusEnum.getDescByStatus(rentalCarOrder.state)

        mBinding.tvOrderStatus.text = descByStatus?.desc ?: ""
        // Cancel is offered only while the order is unpaid or waiting for pickup.
        mBinding.tvCancel.setVisible(rentalCarOrder.state == RentalOrderStatusEnum.STATUS_TO_GET.status || rentalCarOrder.state == RentalOrderStatusEnum.STATUS_NOT_PAY.status)
        mBinding.tvOperate.setGone(descByStatus?.operateDesc.isNullOrBlank())
        mBinding.tvOperate.text = descByStatus?.operateDesc
        // These commentState checks run after the state-based label, so they override it: 2 swaps
        // the label, and 3 hides the button even if the state has an operate text.
        if (rentalCarOrder.commentState == 2) {
            mBinding.tvOperate.text = "去追评"
        }
        if (rentalCarOrder.commentState == 3) {
            mBinding.tvOperate.gone()
        }


        val startTime = TimeUtils.getMillis(rentalCarOrder.takeTime, 0, 1)
        val endTime = TimeUtils.getMillis(rentalCarOrder.returnTime, 0, 1)
        // Example: pickup at 10:00 on day 1 and return at 12:00 on day 3 gives 50 hours; toDays
        // gives 2, and the 2-hour remainder raises it to 3. Exactly 48 hours stays at 2.
        val duration = endTime - startTime
        val rentDays = TimeUnit.MILLISECONDS.toDays(duration)
        // a started day counts as a whole day
        val tempRentDays = if (duration % TimeUnit.DAYS.toMillis(1) > 0) rentDays + 1 else rentDays

        mBinding.tvRentDuration.text = "${tempRentDays}天"
        mBinding.tvPriceUnit.text = "${rentalCarOrder.unitPrice}元/日"
        mBinding.tvPrice.text = "¥${rentalCarOrder.payAmount}"
        // trimIndent strips the shared leading indentation. The last line is blank unless
        // commentState is 2 or 3.
        mBinding.tvOrderDetail.text = """
            订单号：${rentalCarOrder.orderNo}
            支付金额：${rentalCarOrder.payAmount}元
            支付方式：${
            when (rentalCarOrder.payType) {
                1 -> "微信支付"
                2 -> "支付宝支付"
                else -> "未支付"
            }
        }
            ${if (rentalCarOrder.commentState == 2 || rentalCarOrder.commentState == 3) "我的评价：" else ""}
        """.trimIndent()
        mBinding.tvCancel.clickWithTrigger {
            mViewModel.cancelRentalCarOrder(rentalCarOrder.orderNo)
        }
        mBinding.tvOperate.clickWithTrigger {
            // The operate button does something only for these four states; any other state does
            // nothing.
            when (rentalCarOrder.state) {
                RentalOrderStatusEnum.STATUS_NOT_PAY.status -> {
                    val popup = RentCarPayDialog(this, rentalCarOrder)
                    // The pay result is requested, and the dialog closed, only on success. On
                    // failure the dialog stays open.
                    popup.confirmPayResult { _, success ->
                        if (success) {
                            mViewModel.getRentCarOrderPayResult(rentalCarOrder.orderNo)
                            popup.dismiss()
                        }
                    }
                    popup.show()
                }
                RentalOrderStatusEnum.STATUS_FINISH.status -> {
                    // For a finished order, the comment popup opens only when commentState is 1 or
                    // 2. The last argument is 0 for state 1 and 1 for state 2.
                    if (rentalCarOrder.commentState == 2 || rentalCarOrder.commentState == 1) {
                        val commentRentalCarPopup = CommentRentalCarPopup(this)
                        commentRentalCarPopup.onConfirmCommentListener { score, content ->
                            mViewModel.commentRentalCarOrder(
                                rentalCarOrder.rentalId,
                                rentalCarOrder.id.toString(),
                                score,
                                content,
                                if (rentalCarOrder.commentState == 1) 0 else 1
                            )
                        }
                        commentRentalCarPopup.showPopupWindow()
                    }
                }
                // Pickup and return are confirmed directly, with no dialog. The screen closes when
                // the matching LiveData fires.
                RentalOrderStatusEnum.STATUS_TO_GET.status -> {
                    mViewModel.confirmCarRentalPickup(rentalCarOrder.orderNo)
                }
                RentalOrderStatusEnum.STATUS_TO_RETURN.status -> {
                    mViewModel.confirmBackRentalCar(rentalCarOrder.orderNo)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Every observer shows a toast and then closes the screen, so the list screen it returns to
     * must reload to show the new order state.
     */
    override fun startObserve() {
        mViewModel.rentalCarOrderPaySuccessLive.observe(this) {
            ToastUtils.showShort("支付成功")
            finish()
        }
        mViewModel.commentSuccessLive.observe(this) {
            ToastUtils.showShort("发表评价成功")
            finishActivity()
        }

        mViewModel.cancelSuccessLive.observe(this) {
            ToastUtils.showShort("取消订单成功")
            finishActivity()
        }
        mViewModel.confirmPickSuccessLive.observe(this) {
            ToastUtils.showShort("已确认取到车")
            finishActivity()
        }

        mViewModel.backSuccessLive.observe(this) {
            ToastUtils.showShort("还车成功")
            finishActivity()
        }
    }

    companion object {

        /**
         * The same key is used by start to write the order and by initView to read it.
         */
        private const val EXTRA_RENTAL_CAR_ORDER = "EXTRA_RENTAL_CAR_ORDER"

        @JvmStatic
        fun start(context: Context, rentalCarOrder: RentalCarOrder) {
            val intent =
                Intent(context, RentalCarOrderDetailActivity::class.java).putExtra(EXTRA_RENTAL_CAR_ORDER, rentalCarOrder)
            context.startActivity(intent)
        }
    }

}
