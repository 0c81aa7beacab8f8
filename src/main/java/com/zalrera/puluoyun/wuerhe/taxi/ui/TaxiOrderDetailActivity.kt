/*
 * Shows the details of one taxi order and offers the next step for it based on its state. The
 * order's sequence id is taken from the launch intent, and the view model reloads the detail on
 * every resume and after each cancellation. Each taxiOrderLive emission refills the views and
 * re-binds the action and cancel buttons. Paying runs in this order: TaxiPayDialog reports the
 * result, a successful result shows PayStatusDialog while repeatGetOrderPayResult polls, and
 * paySuccessLive then closes both dialogs and opens TaxiRouteActivity.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import cn.dorsavex.platform.library.ktx.ext.view.setVisible
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTimeFromServeData
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiOrderPayStatusEnum
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog
import com.zalrera.puluoyun.wuerhe.order.dialog.PayStatusDialog
import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.TaxiPayDialog
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityTaxiOrderDetailBinding
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxiOrderDetailActivity : BaseVMActivity<TaxiOrderViewModel, ActivityTaxiOrderDetailBinding>() {

    companion object {
        private const val EXTRA_ORDER = "EXTRA_ORDER"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        @JvmStatic
        fun start(context: Context, order: KuaiTaxiOrder) {
            val starter = Intent(context, TaxiOrderDetailActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, orderSeqId: String) {
            val starter = Intent(context, TaxiOrderDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderSeqId)
            context.startActivity(starter)
        }
    }

    /**
     * A new instance is created on each successful pay confirmation. It is dismissed by
     * paySuccessLive or by a later failed confirmation.
     */
    var payStatusDialog: PayStatusDialog? = null
    /**
     * Assigned once in initData and read by onResume and the cancel observer, so initData has to
     * run before either of them.
     */
    private lateinit var id: String

    var taxiPayDialog: TaxiPayDialog? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The plain id extra wins over the serialized order's id. If neither gives a value, id is
        // empty and onResume never loads the detail.
        id = intent.getStringExtra(EXTRA_ORDER_ID) ?: (intent.getSerializableExtra(EXTRA_ORDER) as? KuaiTaxiOrder)?.orderSeqId ?: ""

        // Because the click listeners are set inside this observer, each reload replaces them, so
        // the handlers always act on the latest order.
        mViewModel.taxiOrderLive.observe(this, Observer<KuaiTaxiOrder> { order ->

            mBinding.tvTaxiTime.text = order.createTime.formatTimeFromServeData()
            mBinding.tvRentDays.text = "${order.originName}\n${order.destinationName}"
            // A null state is looked up as 0. A state with no matching enum entry leaves the
            // status text empty.
            mBinding.tvOrderStatus.text = TaxiOrderPayStatusEnum.getDescByStatus(order.state ?: 0)?.desc ?: ""
            mBinding.tvPrice.text = "¥ ${order.price?.toPlainString() ?: "0"}"

            mBinding.tvOrderDetail.text = """
                订单号：${order.orderSeqId}
                司机：${order.driverName ?: "无"}
                车号：${order.plateNo ?: "无"}
                车型：${order.catModel ?: "无"}
            """.trimIndent()

            // An empty operate text means the order's state has no follow-up action, so the button
            // is hidden.
            val operate = TaxiOrderPayStatusEnum.getDescByStatus(order.state ?: 0)?.operateDesc ?: ""

            mBinding.tvOperate.visibility = if (operate.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.tvOperate.text = operate

            //打分
            if (BigDecimal.ZERO.compareTo(order.star ?: BigDecimal.ZERO) < 0) {
                mBinding.tvOperate.visibility = View.GONE
            }

            //状态为 0 时显示取消
            mBinding.tvCancel.setVisible(order.state == TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status)

            mBinding.tvOperate.clickWithTrigger {
                // A state that matches none of the branches makes the click do nothing.
                when (order.state) {
                    TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status -> {
                        taxiPayDialog = TaxiPayDialog(this@TaxiOrderDetailActivity, order).apply {
                            confirmPayResult { payChannel, isSuccess ->
                                if (isSuccess) {
                                    payStatusDialog = PayStatusDialog(this@TaxiOrderDetailActivity)
                                    payStatusDialog?.show()
                                    payStatusDialog?.showLoading()
                                    // The pay outcome comes back through paySuccessLive, which is
                                    // observed in startObserve.
                                    mViewModel.repeatGetOrderPayResult(order.orderSeqId ?: "")
                                } else {
                                    // Only a dialog left over from an earlier successful attempt
                                    // exists here, so this call may be a no-op.
                                    payStatusDialog?.dismiss()
                                    ToastUtils.showShort("支付失败,请重新支付")
                                }
                            }
                        }
                        taxiPayDialog?.showPopupWindow()
                    }
                    // In this state the action button asks for cancel confirmation, the same as
                    // tvCancel does.
                    TaxiOrderPayStatusEnum.STATUS_PAIED.status -> {

                        CommonTipDialog(this@TaxiOrderDetailActivity, "确认取消订单").apply {
                            rightClick {
                                mViewModel.cancelTaxiKuaiOrder(order.orderSeqId ?: "")
                            }
                            showPopupWindow()
                        }
                    }
                    TaxiOrderPayStatusEnum.STATUS_FINISH.status -> {
                        TaxiOrderEvaluateActivity.start(this@TaxiOrderDetailActivity, order)
                    }
                    TaxiOrderPayStatusEnum.STATUS_ORDER_RECEIVED.status, TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_DRIVER.status, TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_USER.status -> {
                        TaxiRouteActivity.start(this@TaxiOrderDetailActivity, order.orderSeqId ?: "")
                    }
                }
            }

            mBinding.tvCancel.clickWithTrigger {
                CommonTipDialog(this@TaxiOrderDetailActivity, "确认取消订单").apply {
                    rightClick {
                        mViewModel.cancelTaxiKuaiOrder(order.orderSeqId ?: "")
                    }
                    showPopupWindow()
                }

            }
        })


    }

    override fun startObserve() {
        mViewModel.paySuccessLive.observe(this, Observer<KuaiTaxiOrder> { order ->
            taxiPayDialog?.dismiss()
            payStatusDialog?.dismiss()
            ToastUtils.showShort("支付成功")
            TaxiRouteActivity.start(this@TaxiOrderDetailActivity, order.orderSeqId ?: "")
        })
        // A cancelled order is shown by reloading the detail, as onResume does.
        mViewModel.cancelOrderLive.observe(this, Observer<Boolean> {
            // The reload sends a new taxiOrderLive emission, which refreshes the status text and
            // the visibility of both buttons.
            mViewModel.getTaxiKuaiOrderDetail(id)
        })
    }

    override fun onResume() {
        super.onResume()
        // This guard skips the request when the intent carried no id. Reloading on every resume
        // also picks up changes made on screens opened from here, such as evaluation or route.
        if (id.isNotEmpty()) {
            mViewModel.getTaxiKuaiOrderDetail(id)
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_taxi_order_detail
    override fun initVM(): TaxiOrderViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
    }
}
