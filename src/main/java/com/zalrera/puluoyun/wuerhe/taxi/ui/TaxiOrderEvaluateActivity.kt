/*
 * Shows a taxi order's driver, car and fare details and lets the rider send a star rating,
 * optional labels and a comment. The order travels as a serializable intent extra set by start.
 * initView fills the views and wires the rating text, the label grid and the confirm button. The
 * confirm click passes the score, tags and comment to the view model, and startObserve closes the
 * screen once the view model posts an evaluation result.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.taxi.ui.adapter.EvaluateLabel
import com.zalrera.puluoyun.wuerhe.taxi.ui.adapter.EvaluateLabelAdapter
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.loadImage
import com.tortetro.urho.databinding.ActivityTaxiOrderEvaluateBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxiOrderEvaluateActivity :
    BaseVMActivity<TaxiOrderViewModel, ActivityTaxiOrderEvaluateBinding>() {

    companion object {
        private const val EXTRA_ORDER = "EXTRA_ORDER"
        /**
         * Builds the only intent this screen expects, because initView casts the EXTRA_ORDER extra
         * without a null check.
         */
        @JvmStatic
        fun start(context: Context, order: KuaiTaxiOrder) {
            val starter = Intent(context, TaxiOrderEvaluateActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
            context.startActivity(starter)
        }
    }

    private val evaluateLabelAdapter = EvaluateLabelAdapter()

    override fun provideLayoutId(): Int = R.layout.activity_taxi_order_evaluate

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing or of another type, the cast throws and the screen cannot open.
        val order = intent.getSerializableExtra(EXTRA_ORDER) as KuaiTaxiOrder
        mBinding.run {
            civAvatar.loadImage(
                order.driverPhotoUrl,
                ImageOptions().apply {
                    placeholder = R.drawable.ic_default_avatar
                    error = R.drawable.ic_default_avatar
                })
            tvTaxiDriverName.text = order.driverName
            tvTaxiID.text = order.plateNo
            tvTaxiBand.text = order.catModel
            // A null price shows as "0" rather than an empty field.
            tvPrice.text = order.price?.toPlainString() ?: "0"
            tvOrderNum.text = "${order.driverOrderCount ?: 0}单"
            tvScore.text = "${order.driverAvgStar}分"
            tvDistancePrice.text = "${order.driverIncome ?: 0}元"
            tvSpeedWayFee.text = "0元"
            // Only whole ratings 1 to 5 get their own text; any other value, such as 0 or 2.5,
            // falls to else and reuses the text for 1.
            ratingBar.setOnRatingChangeListener { _, v ->
                mBinding.tvTextScore.text = when (v) {
                    1f -> "不满意"
                    2f -> "一般般"
                    3f -> "比较满意，有待提高"
                    4f -> "满意"
                    5f -> "非常满意"
                    else -> "不满意"
                }
            }
            // Empty elements from splitting are dropped, so a null or empty tag string
            // produces no labels.
            val list = (order.evaluateTag ?: "").split(",").filter { it.isNotEmpty() }.map {
                EvaluateLabel(it)
            }.toMutableList()
            if (list.isEmpty()) {
                mBinding.rvCommentList.gone()
            } else {
                mBinding.rvCommentList.visible()
                // Two columns, so five labels fill three rows with the last row half full.
                mBinding.rvCommentList.layoutManager = GridLayoutManager(this@TaxiOrderEvaluateActivity, 2)
                evaluateLabelAdapter.setNewInstance(list)
                // Tapping a label flips its selected flag and redraws the whole list; the confirm
                // click reads these flags later.
                evaluateLabelAdapter.setOnItemClickListener { adapter, view, position ->
                    val label = evaluateLabelAdapter.getItem(position)
                    label.selected = !label.selected
                    evaluateLabelAdapter.notifyDataSetChanged()
                }
                mBinding.rvCommentList.adapter = evaluateLabelAdapter
            }
            tvConfirm.clickWithTrigger {
                // The rating is a Float, so 4 stars becomes "4.0" when passed on.
                val score = mBinding.ratingBar.rating
                val comment = mBinding.etComment.text.trim().toString()
                // Comma-separated contents of the selected labels
                val tags = StringBuilder()
                // Labels keep their list order, so selecting the first and third of "A,B,C" gives
                // "A,C".
                list.forEach { evaluateLabel ->
                    if (evaluateLabel.selected) {
                        if (tags.isNotEmpty()) {
                            tags.append(",")
                        }
                        tags.append(evaluateLabel.content)
                    }
                }
                mViewModel.starKuaiOrder(
                    order.orderSeqId.orEmpty(),
                    tags.toString(),
                    comment,
                    score.toString()
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
        // Any value posted on this live data counts as success: the toast shows and the activity
        // finishes, whatever the value is.
        mViewModel.evaluateOrderLive.observe(this) {
            ToastUtils.showShort("感谢您的评价！")
            finishActivity()
        }
    }

    /**
     * The view model is obtained through Koin.
     */
    override fun initVM(): TaxiOrderViewModel = getViewModel()

}
