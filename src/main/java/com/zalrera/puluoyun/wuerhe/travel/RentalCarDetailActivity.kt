/*
 * Shows one rental car's details, lets the user choose pickup and return times, and creates and
 * pays for a rental order. initData reads the car from the intent, renders it, builds the image
 * gallery and asks the view model for fresh details. startObserve re-renders when those details
 * arrive, opens a pay dialog for each created order and, on payment success, shows a toast, opens
 * the order list and closes. mStartTime and mReturnTime are shared by the time popups, the day and
 * price calculation and order creation, and each updateView call resets them to defaults.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.setGone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.SpanUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.order.dialog.RentCarPayDialog
import com.zalrera.puluoyun.wuerhe.travel.dialog.SelectRentCarTimePopup
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.color
import com.tortetro.service.util.ext.getSp
import com.tortetro.service.util.ext.loadImage
import com.tortetro.urho.databinding.ActivityRentalCarDetailBinding
import com.tortetro.urho.databinding.ItemImageViewBinding
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RentalCarDetailActivity :
    BaseVMActivity<RentalCarListViewModel, ActivityRentalCarDetailBinding>() {

    /**
     * Set from the intent in initData and replaced with the refreshed car on every updateView
     * call, so clicks that run after initData see the latest data.
     */
    private lateinit var rentalCar: RentalCar

    /**
     * The short format is only for display. orderDateFormat is the format sent when creating the
     * order.
     */
    private val safeDateFormat = TimeUtils.getSafeDateFormat("MM月dd日 HH:mm")
    private val orderDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Null until updateView runs; after that it is rewritten by updateView and by the start-time
     * popup.
     */
    var mStartTime: Calendar? = null
    var mReturnTime: Calendar? = null

    companion object {
        private const val EXTRA_CAR = "EXTRA_CAR"

        @JvmStatic
        fun start(context: Context, rentalCar: RentalCar) {
            val intent = Intent(context, RentalCarDetailActivity::class.java)
                .putExtra(EXTRA_CAR, rentalCar)
            context.startActivity(intent)
        }
    }

    override fun provideLayoutId(): Int = R.layout.activity_rental_car_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Sends both chosen times in orderDateFormat; the created order arrives through
        // rentalCarOrderLive, which opens the pay dialog.
        mBinding.tvToPay?.clickWithTrigger {
            mViewModel.createRentalCarOrder(
                rentalCar.id,
                TimeUtils.getString(mStartTime?.time, orderDateFormat, 0, 1),
                TimeUtils.getString(mReturnTime?.time, orderDateFormat, 0, 1)
            )
        }

        mBinding.tvEndTime?.clickWithTrigger {
            // The popup opens on the current return time; confirming stores the new time and
            // recomputes days and price before dismissing.
            val pagePopup = SelectRentCarTimePopup(
                this,
                mReturnTime
            )
            pagePopup.onConfirmClick {
                mReturnTime = it
                updateRentalDate()
                pagePopup.dismiss()
            }
            pagePopup.showPopupWindow()
        }

        mBinding.tvStartTime?.clickWithTrigger {
            val pagePopup = SelectRentCarTimePopup(
                this,
                mStartTime
            )
            pagePopup.onConfirmClick {
                mStartTime = it
                updateRentalDate()
                pagePopup.dismiss()
            }
            pagePopup.showPopupWindow()
        }
    }

    fun updateRentalDate() {
        // A return time before the start is moved to one day (86400000 ms) after the start, so the
        // day count is never negative. The comparison is skipped when mReturnTime is null.
        if ((mReturnTime?.compareTo(mStartTime!!) ?: 0) < 0) {
            val calendar = Calendar.getInstance()
            calendar.time = TimeUtils.getDate(mStartTime?.time, 1, 86400000)
            mReturnTime = calendar
        }
        mBinding.tvStartTime?.text = TimeUtils.getString(mStartTime?.time, safeDateFormat, 0, 1)
        mBinding.tvEndTime?.text = TimeUtils.getString(mReturnTime?.time, safeDateFormat, 0, 1)
        // Worked example: 25 hours apart gives 90,000,000 ms. Dividing by 86,400,000 gives 1, and
        // the nonzero remainder adds one more, so the rental is 2 days.
        val timeDiff = (mReturnTime?.timeInMillis ?: 0) - (mStartTime?.timeInMillis ?: 0)
        val oneDayMillis = 86400000L
        var dayCount = timeDiff / oneDayMillis
        // A started day counts as a full rental day
        if (timeDiff % oneDayMillis > 0L) dayCount += 1

        // Shown as a Double string: a unit price of 150 over 2 days reads "300.0".
        mBinding.tvPriceCount?.text = "${rentalCar.unitPrice.toDouble() * dayCount}"
        mBinding.tvDayCount?.text = "共${dayCount}天"
        mBinding.tvDuration?.text = "${dayCount}天"
    }

    override fun initData(savedInstanceState: Bundle?) {

        rentalCar = intent.getSerializableExtra(EXTRA_CAR) as RentalCar
        if (rentalCar == null) {
            finishActivity()
            return
        }

        mBinding.slCommentCount?.clickWithTrigger {
            RentalCarCommentListActivity.start(this, rentalCar)
        }

        updateView(rentalCar)
        // Gallery views are added only when carInfo and carImg are both non-null; an empty list
        // hides the container, and a null list leaves it as it is.
        rentalCar.carInfo?.also {
            it.carImg?.also { images ->
                if (images.isNotEmpty()) {
                    images.forEach { image ->
                        View.inflate(this, R.layout.item_image_view, null).also { view ->
                            ItemImageViewBinding.bind(view).also { binding ->
                                binding.ivCarDetail.loadImage(
                                    image,
                                    ImageOptions().also { op ->
                                        op.error = R.drawable.img_car
                                    })
                            }
                            mBinding.llImageContainer.addView(view)
                        }
                    }
                    mBinding.llImageContainer.visible()
                } else {
                    mBinding.llImageContainer.gone()
                }
            }
        }
        // The reply reaches updateView through rentalCarDetailLive, which re-renders the page and
        // resets the chosen times.
        mViewModel.getRentalCarDetail(rentalCar.id)
    }

    override fun initVM(): RentalCarListViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        mViewModel.rentalCarDetailLive.observe(this) { car ->
            updateView(car)
        }
        // Each created order opens a new pay dialog. Only a successful result queries the payment
        // outcome and dismisses the dialog; a failed result leaves the dialog open.
        mViewModel.rentalCarOrderLive.observe(this) { order ->
            RentCarPayDialog(this, order)
                .also {
                    it.confirmPayResult { type, result ->
                        if (result) {
                            mViewModel.getRentCarOrderPayResult(order.orderNo)
                            it.dismiss()
                        }
                    }
                }.show()
        }

        // After payment succeeds the user goes to the order list, and this screen closes.
        mViewModel.rentalCarOrderPaySuccessLive.observe(this) {
            ToastUtils.showShort("支付成功")
            RentalCarOrderListActivity.start(this)
            finish()
        }
    }

    /**
     * Runs once with the intent's car and again with the refreshed car. Each run resets the times
     * and the price to the one-day defaults, so times picked before the refresh arrives are lost.
     */
    fun updateView(rentalCar: RentalCar) {
        this.rentalCar = rentalCar
        mBinding.titleBar.setTitleNavigationBarText(rentalCar.carLocation)

        rentalCar.carInfo?.also {
            if (!it.carImg.isNullOrEmpty()) {
                mBinding.ivCar?.loadImage(it.carImg!![0], R.drawable.img_car)
            }
        }
        mBinding.tvCarName?.text = rentalCar.carInfo?.carName
        mBinding.tvCarInfo?.text =
            "${rentalCar.carInfo?.carType}|${rentalCar.carInfo?.carSeat}座|${rentalCar.carInfo?.carDoor}门"
        // A driveType of 0 shows only the manual label; any other value shows the automatic label
        // followed by "|" and the exhaust value.
        mBinding.tvCarInfo2?.text = if (rentalCar.carInfo?.driveType == 0) "手动挡" else "自动挡${"|"}" +
                "${rentalCar.carInfo?.exhaust}"
        mBinding.tvRentDate?.text = "${rentalCar.takeTime}取车"
        mBinding.tvPrice?.text = "${rentalCar.unitPrice}元/日"
        mBinding.tvUnitPrice?.text = "单价${rentalCar.unitPrice}元/日"
        rentalCar.companyInfo?.also {
            mBinding.tvCarCompany?.text = it.companyName
            mBinding.tvRentCount?.text = "${it.orderNum}次"
            SpanUtils.with(mBinding.tvGoodScore)
                .append("好评：")
                .append("${it.score}")
                .setFontSize(14f.getSp().toInt())
                .setForegroundColor(this.color(R.color.c44C6B3))
                .create()
            // A null score shows an empty rating bar.
            mBinding.ratingBar?.rating = it.score?.toFloat() ?: 0f
            mBinding.tvCommentCount?.text = "${it.commentNum}条评价"
        }
        mBinding.tvDesc?.setGone(rentalCar.desc.isNullOrBlank())
        mBinding.tvDesc?.text = rentalCar.desc

        // The default pickup time is two minutes from now, and the return is one day after that.
        val date = Calendar.getInstance()
        date.time = TimeUtils.getNowDate()
        date.add(Calendar.MINUTE, 2)
        mStartTime = date

        val returnDate = Calendar.getInstance()
        returnDate.time = TimeUtils.getDate(mStartTime?.time, 1, 86400000)
        mReturnTime = returnDate
        mBinding.tvStartTime?.text = TimeUtils.getString(mStartTime?.time, safeDateFormat, 0, 1)
        mBinding.tvEndTime?.text = TimeUtils.getString(mReturnTime?.time, safeDateFormat, 0, 1)

        // These match the default one-day span set above, so the price is unitPrice × 1 until a
        // time is picked.
        mBinding.tvPriceCount?.text = "${rentalCar.unitPrice.toDouble() * 1}"
        mBinding.tvDayCount?.text = "共1天"
        mBinding.tvDuration?.text = "1天"
    }
}
