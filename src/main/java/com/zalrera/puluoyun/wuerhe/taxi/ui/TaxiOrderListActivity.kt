/*
 * Shows a paged list of taxi orders and turns each row's action button into the next step for that
 * order's state. Pull-to-refresh and load-more on the swipe layout call the view model, whose
 * dataListLive emits a pair: the Boolean says whether to replace the list or append a page.
 * Tapping a row opens its detail screen, while the operate button opens payment, a cancel
 * confirmation, evaluation or the route screen depending on state. After a successful payment the
 * activity shows a status dialog and asks the view model to poll the result; paySuccessLive then
 * closes both dialogs, opens the route screen and refreshes.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTimeFromServeData
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiOrderPayStatusEnum
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog
import com.zalrera.puluoyun.wuerhe.order.dialog.PayStatusDialog
import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.TaxiPayDialog
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityRentalCarOrderListBinding
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述          :打车订单列表
 */
class TaxiOrderListActivity : BaseVMActivity<TaxiOrderViewModel, ActivityRentalCarOrderListBinding>() {
  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, TaxiOrderListActivity::class.java)
      context.startActivity(intent)
    }
  }

  /**
   * Kept so the paySuccessLive observer can dismiss the pay dialog; only the most recently opened
   * one is held.
   */
  var taxiPayDialog: TaxiPayDialog? = null
  /**
   * Created only when a payment callback reports success, and dismissed on a later failure or when
   * paySuccessLive fires.
   */
  var payStatusDialog: PayStatusDialog? = null

  override fun provideLayoutId(): Int {
    return R.layout.activity_rental_car_order_list
  }

  internal class TaxiOrderAdapter : BaseQuickAdapter<KuaiTaxiOrder, BaseViewHolder>(R.layout.item_taxi_order) {

    override fun convert(holder: BaseViewHolder, item: KuaiTaxiOrder) {
      val createTm = item.createTime
      val formatTm = createTm.formatTimeFromServeData()
      holder.setText(R.id.tvTaxiTime, formatTm)
      holder.setText(R.id.tvRentDays, "${item.originName}\n${item.destinationName}")
      // A null state is looked up as 0; a state with no matching entry leaves the status text
      // blank.
      val statusDesc = TaxiOrderPayStatusEnum.getDescByStatus(item.state ?: 0)?.desc ?: ""
      holder.setText(R.id.tvOrderStatus, statusDesc)
      holder.setText(R.id.tvPrice, "¥ ${item.price?.toPlainString() ?: 0}")
      val operate = TaxiOrderPayStatusEnum.getDescByStatus(item.state ?: 0)?.operateDesc ?: ""
      // Rows whose state has no operate text hide the button.
      holder.setGone(R.id.tvOperate, operate.isEmpty())
      holder.setText(R.id.tvOperate, operate)
      //是否已评价
      if (BigDecimal.ZERO < (item.star ?: BigDecimal.ZERO)) {
        // A star above zero means the order is already rated, so the button is hidden even if its
        // state offers an action.
        holder.setGone(R.id.tvOperate, true)
      }
      // Cancel is visible only while the order is unpaid.
      holder.setVisible(R.id.tvCancel, item.state == TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status)
    }

    init {
      // Registers these ids so setOnItemChildClickListener receives their taps.
      addChildClickViewIds(R.id.tvOperate, R.id.tvCancel)
    }
  }

  private val taxiOrderAdapter: TaxiOrderAdapter = TaxiOrderAdapter()

  override fun initData(savedInstanceState: Bundle?) {

  }

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.smartRefresh.setOnRefreshListener { mViewModel.refresh() }
    mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.tryToLoadNext() }
    //订单列表
    mBinding.rvRentalCarList.apply {
      taxiOrderAdapter.run {
        setOnItemClickListener { _, _, position ->
          val order = getItem(position)
          // A null orderSeqId is passed on as an empty string.
          TaxiOrderDetailActivity.start(this@TaxiOrderListActivity, order.orderSeqId ?: "")
        }
        setOnItemChildClickListener { _, view, position ->
          val order = getItem(position)
          if (view.id == R.id.tvOperate) {
            // A tap on an order with no state is ignored.
            val state = order.state ?: return@setOnItemChildClickListener
            when (state) {
              TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status -> {
                //未支付
                val mTaxiPayDialog = TaxiPayDialog(this@TaxiOrderListActivity, order)
                mTaxiPayDialog.confirmPayResult { _, success ->
                  if (success) {
                    //支付成功
                    payStatusDialog = PayStatusDialog(this@TaxiOrderListActivity).apply {
                      show()
                      showLoading()
                    }
                    //开始查询订单结果
                    mViewModel.repeatGetOrderPayResult(order.orderSeqId ?: "")
                  } else {
                    // payStatusDialog may still refer to the dialog from an earlier payment or be
                    // null; the safe call covers both.
                    payStatusDialog?.dismiss()
                    ToastUtils.showShort("支付失败,请重新支付")
                  }
                }
                taxiPayDialog = mTaxiPayDialog
                taxiPayDialog?.showPopupWindow()
              }
              // A paid order offers the same cancel confirmation as the tvCancel button.
              TaxiOrderPayStatusEnum.STATUS_PAIED.status -> {
                val tipDialog = CommonTipDialog(this@TaxiOrderListActivity, "确认取消订单")
                tipDialog.rightClick {
                  mViewModel.cancelTaxiKuaiOrder(order.orderSeqId ?: "")
                }
                tipDialog.showPopupWindow()
              }
              TaxiOrderPayStatusEnum.STATUS_FINISH.status -> {
                //待评价
                TaxiOrderEvaluateActivity.start(this@TaxiOrderListActivity, order)
              }
              // All three in-ride states open the live route screen.
              TaxiOrderPayStatusEnum.STATUS_ORDER_RECEIVED.status,
              TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_DRIVER.status,
              TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_USER.status -> {
                TaxiRouteActivity.start(this@TaxiOrderListActivity, order.orderSeqId ?: "")
              }
              else -> {}
            }
          } else if (view.id == R.id.tvCancel) {
            val tipDialog = CommonTipDialog(this@TaxiOrderListActivity, "确认取消订单")
            tipDialog.rightClick {
              mViewModel.cancelTaxiKuaiOrder(order.orderSeqId ?: "")
            }
            tipDialog.showPopupWindow()
          }
        }
      }
      adapter = taxiOrderAdapter
    }
  }

  override fun startObserve() {
    mViewModel.paySuccessLive.observe(this) { resTaxiCreateOrder ->
      //支付成功
      taxiPayDialog?.dismiss()
      payStatusDialog?.dismiss()
      ToastUtils.showShort("支付成功")
      TaxiRouteActivity.start(this@TaxiOrderListActivity, resTaxiCreateOrder.orderSeqId ?: "")
      mViewModel.refresh()
    }
    mViewModel.dataListLive.observe(this) { pair ->
      mBinding.smartRefresh.finishRefresh()
      mBinding.smartRefresh.finishLoadMore()
      // true means a fresh first page: a null or empty page shows the empty view, otherwise the
      // list is replaced by a copy.
      if (pair.first) {
        if ((pair.second != null) && ((pair.second ?: mutableListOf()).isNotEmpty())) {
          taxiOrderAdapter.setNewInstance(pair.second?.toMutableList())
        } else {
          mBinding.rvRentalCarList.showEmpty(true)
        }
      } else {
        // Otherwise the page is appended to the rows already shown.
        taxiOrderAdapter.addData(pair.second)
      }
    }
  }

  override fun initVM(): TaxiOrderViewModel {
    return getViewModel()
  }

  override fun onResume() {
    super.onResume()
    // initData loads nothing, so this call fetches the first page on entry and reloads the list
    // whenever the user returns from another screen.
    mViewModel.refresh()
  }
}
