/*
 * Runs a ride-hailing screen on an AMap map that follows the device location and picks a pickup
 * point by panning the map under a screen-fixed marker whose position is reverse-geocoded. A
 * destination arrives through onActivityResult, which triggers an async driving-route search; a
 * found route is drawn and the view model is asked for a price estimate. The estimate then swaps
 * the bottom panel for a confirm sheet and adds start, end and trip-summary markers; confirming
 * creates an order, and an unpaid order opens a pay dialog whose success starts polling the pay
 * result. mStartPoint, mEndPoint, midPoint, latLng, the two marker lists and isRouteSearch are
 * shared across these callbacks, and isRouteSearch stops pickup re-geocoding while a route is
 * shown. initView must create the map before the bottom sheet is wired, and back press undoes the
 * confirm state before leaving.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.SpanUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import cn.dorsavex.platform.library.util.util.Utils
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Tip
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRoutePlanResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatToString
import com.zalrera.puluoyun.wuerhe.data.travel.EstimateDistanceAndPrice
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiOrderPayStatusEnum
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.SafeCenterPopup
import com.zalrera.puluoyun.wuerhe.order.dialog.PayStatusDialog
import com.zalrera.puluoyun.wuerhe.socket.SocketMessageHelper
import com.zalrera.puluoyun.wuerhe.taxi.overlay.DrivingRouteOverlay
import com.zalrera.puluoyun.wuerhe.taxi.overlay.DrivingRoutePlanOverlay
import com.zalrera.puluoyun.wuerhe.taxi.ui.adapter.TaxiPriceAdapter
import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.TaxiPayDialog
import com.zalrera.puluoyun.wuerhe.taxi.utils.AMapUtil
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.dp
import com.tortetro.urho.databinding.ActivityTakeTaxiBinding
import com.tortetro.urho.databinding.LayoutSelectLocationMarkerBinding
import com.tortetro.urho.databinding.MapRouteMidMarkerBinding
import com.tortetro.urho.databinding.MapViewMarkerBinding
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The map calls back through LocationSource for activate and deactivate, fixes arrive in
 * onLocationChanged, touches arrive in onTouch, and route searches answer through the two
 * RouteSearch listeners.
 */
class TakeTaxiActivity : BaseVMActivity<TaxiOrderViewModel, ActivityTakeTaxiBinding>(),
    LocationSource,
    AMapLocationListener,
    AMap.OnMapTouchListener,
    RouteSearch.OnRouteSearchListener,
    RouteSearch.OnRoutePlanSearchListener {

    /**
     * Set in initView to the binding's map view; the rest of the class goes through mBinding.map
     * directly.
     */
    var mMapView: MapView? = null
    /**
     * Assigned in setUpMap from the map view, so any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap

    /**
     * 起点和终点坐标
     */
    var mStartPoint: LatLonPoint? = null
    /**
     * Only onActivityResult sets the destination; while it is null, searchRouteResult toasts and
     * returns before any query.
     */
    var mEndPoint: LatLonPoint? = null
    /**
     * Filled in onDriveRouteSearched with the middle vertex of the route polyline, and used to
     * place the trip-summary marker.
     */
    var midPoint: LatLonPoint? = null

    /**
     * 搜索路径的搜索结果类
     */
    var mRouteSearch: RouteSearch? = null

    /**
     * 可拖拽的覆盖物
     */
    var locationMarker: Marker? = null

    /**
     * 拖拽覆盖物坐标在地图上的投影点
     */
    var projection: Projection? = null
    /**
     * Set true in onResume, and false on any map touch and in onPause.
     */
    var useMoveToLocationWithMapMode = true

    /**
     * The first fix writes the device position here, and every showStartLocationName then
     * overwrites it with the center marker's position. Being non-null is the test for "a fix has
     * arrived", and onActivityResult takes it as the route start.
     */
    var latLng: LatLng? = null

    /**
     * Assigned in operationBottomSheet, which initView calls, so observers must not fire before
     * initView.
     */
    lateinit var behavior: BottomSheetBehavior<LinearLayout>


    /**
     * Stays true until the first successful fix recenters the camera; the locate button resets it
     * when no fix has been seen yet, so the next fix recenters.
     */
    var isFirst = true


    /**
     * Built in onDriveRouteSearched as "行程：" + friendly length + " ｜ " + friendly time.
     */
    var driveRouteFriendlyDesc: String = ""

    /**
     * The LiveData observers here move the screen between its panel states: search panel, confirm
     * sheet, searching-for-driver and cancelled.
     */
    override fun startObserve() {
        // An estimate hides the search panel, shows the top bar and confirm sheet, and replaces
        // the list with just this one estimate. It collapses the sheet to its 260dp peek and draws
        // the start, end and mid markers.
        mViewModel.estimateDistanceAndPriceLive.observe(this) {
            mBinding.clBottom.gone()
            mBinding.clTop.visible()
            mBinding.slConfirm.visible()
            taxiPriceAdapter.setNewInstance(mutableListOf(it))
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setfromandtoMarker(it)
        }

        // Only an order still in the not-paid state opens the pay dialog; other states pass
        // through here without effect.
        mViewModel.taxiOrderLive.observe(this) {//创建订单后直接支付的
            if (it.state == TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status) {
                this.showTaxiPayDialog(it)
            }
        }

        mViewModel.paySuccessLive.observe(this, TakeTaxiOrderObserver(this@TakeTaxiActivity))
        mViewModel.runningTaxiOrderList.observe(this, TaxiOrderObserver(this@TakeTaxiActivity))

        // Any emission, whatever its value, switches the panels to the searching-for-driver view.
        mViewModel.payOrderLive.observe(this) {
            mBinding.clBottom.gone()
            mBinding.clTop.gone()
            mBinding.slConfirm.gone()
            mBinding.rlSearchingOrder.visible() //寻找司机状态
        }

        // Restores the search panel, expands a non-hideable sheet, resets the map's bottom margin
        // to 220dp and clears route and markers. The activity then finishes, so the restored
        // layout is visible only until the screen closes.
        mViewModel.cancelOrderLive.observe(this) {
            mBinding.clBottom.visible()
            mBinding.clTop.gone()
            mBinding.rlSearchingOrder.gone()
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBinding.map.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 220f.dp.toInt()
                layoutParams = params
            }
            reloadMap()
            ToastUtils.showShort("取消成功")
            finishActivity() //取消接单驾驶中后 结束当前页面
        }

        // Any event posted on this bus key closes the screen, whatever its payload.
        LiveEventBus.get<Any>("TYPE_TAXI_REFRESH_ORDER").observe(this) { finish() } //退出该页面
    }

    override fun initVM(): TaxiOrderViewModel {
        return getViewModel()
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_take_taxi
    }

    override fun statusBarColor(): Int {
        return R.color.c00FF0000
    }

    /**
     * map.onCreate has to run before setUpMap, which reads mBinding.map.map. operationBottomSheet
     * comes after because its click handlers use aMap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tabLayout.configTabLayoutConfig(TakeTaxiTabConfig(this))
        mMapView = mBinding.map
        mBinding.map.onCreate(savedInstanceState)
        setUpMap()
        operationBottomSheet()
    }


    /**
     * Starts the fetch of running orders; the result reaches the observer registered on
     * runningTaxiOrderList.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getTaxiRunningOrderList()
    }

    /**
     * The sheet starts hidden with a 260dp peek height, and only the estimate and cancel observers
     * bring it up.
     */
    private fun operationBottomSheet() {
        behavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        behavior.apply {
            this.state = BottomSheetBehavior.STATE_HIDDEN
            peekHeight = 260f.dp.toInt()
        }
        mBinding.ivStartLocation.clickWithTrigger {
            // Re-enables the location layer. If a fix has been seen, the camera animates to the
            // last fix; otherwise isFirst makes the next fix recenter it.
            aMap.isMyLocationEnabled = true
            if (latLng != null) {
                // The target is read from mAmapLocation rather than latLng, because latLng may
                // already hold the panned pickup point instead of the device position.
                startMoveLocationAndMap(LatLng(mAmapLocation?.latitude ?: 0.0, mAmapLocation?.longitude ?: 0.0))
            } else {
                isFirst = true
            }
        }
        mBinding.tvStartLocation.clickWithTrigger { TakeTaxiStartPoiClickListener(this@TakeTaxiActivity)(it) } //设置出发点
        mBinding.tvEndLocation.clickWithTrigger { TakeTaxiEndPoiClickListener(this@TakeTaxiActivity)(it) } //选择终点后重绘路径 并 下单价格

        // Only the first estimate in the adapter is ordered; with an empty list the tap does
        // nothing.
        mBinding.tvConfirmTaxi.clickWithTrigger {   //创建订单并下单
            if (taxiPriceAdapter.data.size > 0) {
                val estimateDistanceAndPrice = taxiPriceAdapter.data[0]
                mViewModel.createTaxiOrder(estimateDistanceAndPrice)
            }
        }

        // Looks only at the first running order. An unpaid one reopens the pay dialog; any other
        // state opens the route screen with its seq id, or an empty id when that is null, and
        // closes this screen.
        mBinding.tvSeeOrder.clickWithTrigger { //已经有该渠道的可用订单
            mViewModel.runningTaxiOrderList.apply {
                if (this.value != null && this.value!!.isNotEmpty()) {
                    val driveTaxiOrder = this.value!![0]
                    if (driveTaxiOrder.state == TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status) {
                        showTaxiPayDialog(driveTaxiOrder)
                    } else {
                        TaxiRouteActivity.start(this@TakeTaxiActivity, driveTaxiOrder.orderSeqId ?: "")
                        finish()
                    }
                }
            }
        }

        mBinding.rvList.adapter = taxiPriceAdapter

        // Cancels the order held in taxiOrderLive, falling back to an empty id when no order has
        // been created on this screen.
        mBinding.tvCancelOrder.clickWithTrigger {
            mViewModel.cancelTaxiKuaiOrder(mViewModel.taxiOrderLive.value?.orderSeqId ?: "")
        }

        mBinding.tvSafeCenter.clickWithTrigger {
            SafeCenterPopup(this@TakeTaxiActivity).showPopupWindow()
        }

    }


    /**
     * Each call builds a new dialog and replaces the field. Paying successfully shows the
     * pay-status dialog in its loading state and starts repeated pay-result queries for this
     * order's seq id; a failure only toasts.
     */
    private fun showTaxiPayDialog(kuaiTaxiOrder: KuaiTaxiOrder) {
        this.taxiPayDialog = TaxiPayDialog(this@TakeTaxiActivity, kuaiTaxiOrder)
        taxiPayDialog?.confirmPayResult(fun(payRes: Int, isSuccess: Boolean) {
            if (isSuccess) {
                //支付成功,发起询问查询
                if (!payStatusDialog.isShowing) {
                    // The lazily created dialog is shown only if it is not already showing, so a
                    // second success while it is open only switches it to loading.
                    payStatusDialog.show()
                }
                payStatusDialog.showLoading()
                mViewModel.repeatGetOrderPayResult(kuaiTaxiOrder.orderSeqId ?: "") //重复拉取支付结果
            } else {
                ToastUtils.showShort("支付失败,请重新支付")
            }
        })
        taxiPayDialog?.showPopupWindow()
    }

    /**
     * 底部弹框的适配器
     */
    private val taxiPriceAdapter = TaxiPriceAdapter()

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // If building RouteSearch throws, the error is printed and mRouteSearch stays null, so
        // later drive queries are skipped without a callback and the progress dialog stays up.
        aMap = mBinding.map.map
        try {
            mRouteSearch = RouteSearch(this)
            mRouteSearch!!.setRouteSearchListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
        // The custom location style is applied before the location layer is enabled.
        setupLocationStyle()
        aMap.mapType = AMap.MAP_TYPE_NAVI
        // Together with isMyLocationEnabled below, this makes the map call activate(), which
        // starts the location client.
        aMap.setLocationSource(this) // 设置定位监听
        aMap.uiSettings.isZoomControlsEnabled = false // 设置是否显示缩放控件
        aMap.uiSettings.isMyLocationButtonEnabled = false // 设置是否可触发定位并显示定位层
        aMap.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Every touch on the map reaches onTouch.
        aMap.setOnMapTouchListener(this)
    }

    /**
     * Draws the location dot with the gps_point icon and a transparent accuracy circle. It keeps
     * the camera still while updating every 2000ms, the same interval the client uses in activate.
     */
    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle() //自定义系统定位蓝点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER) //连续定位，定位点依照设备方向旋转，视角不移动到地图中心点
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
        myLocationStyle.strokeColor(Color.TRANSPARENT) // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT) // 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle)
    }

    var mEndLocationTip: Tip? = null // 终点，随坐标及周边信息会变
    var mStartLocationName: String? = ""

    /**
     * Builds three view-based markers from the estimate and puts each into markers, so reloadMap
     * and back press can remove them. Their positions come from mStartPoint, mEndPoint and
     * midPoint, so a route search must have run first.
     */
    private fun setfromandtoMarker(esti: EstimateDistanceAndPrice) {
        val startBinding = MapViewMarkerBinding.bind(View.inflate(Utils.getApp().applicationContext, R.layout.map_view_marker, null))
        startBinding.llContainer.isSelected = true
        startBinding.tvLocation.text = mStartLocationName ?: "出发点"
        startBinding.ivBottom.setImageResource(R.drawable.start)
        // A null pickup duration becomes "5", while an empty string shows "5分钟".
        val durationToGetInTaxiByHuman = esti.durationToGetInTaxiByHuman ?: "5"
        startBinding.tvTime.text = "${(if (durationToGetInTaxiByHuman.isEmpty()) "5分钟" else durationToGetInTaxiByHuman)}\n预计上车"
        val startMarker = aMap.addMarker(
            MarkerOptions().title("起点开始")
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromView(startBinding.root))
        )
        markers.add(startMarker) //添加到总集合中

        val endBinding = MapViewMarkerBinding.bind(View.inflate(Utils.getApp().applicationContext, R.layout.map_view_marker, null))
        try {
            val durationToGetInTaxi = esti.durationToGetInTaxi
            durationToGetInTaxi?.toInt()
        } catch (e: Exception) {

        }
        val millis = System.currentTimeMillis()
        val duration = esti.duration
        duration?.toInt()

        // The arrival time is now plus the estimate's duration in seconds, times 1000 to get
        // milliseconds. For example, a duration of "600" at 14:05 gives a timestamp ten minutes
        // later, which formats as "14:15"; a null duration gives the current time.
        val timeStamp = System.currentTimeMillis() + (esti.duration?.toInt() ?: 0) * 1000
        // 单位 1 为毫秒
        val strToLong = TimeUtils.getString(timeStamp, TimeUtils.getSafeDateFormat("HH:mm"), 0L, 1)
        endBinding.tvTime.text = "${(strToLong ?: "")}\n预计到达"
        endBinding.ivBottom.setImageResource(R.drawable.end)
        endBinding.tvLocation.text = mEndLocationTip?.name ?: "终点"
        // 添加终点的Marker覆盖物
        val endMarker = aMap.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromView(endBinding.root))
        )
        markers.add(endMarker)

        // The summary marker sits at midPoint and shows distance and duration as text already
        // formatted by the estimate.
        val midBinding = MapRouteMidMarkerBinding.bind(View.inflate(this, R.layout.map_route_mid_marker, null))
        midBinding.tvDesc.text = "行程: ${esti.distanceByHuman ?: ""}｜${esti.durationByHuman ?: ""}"

        val midMarker = aMap.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(midPoint))
                .icon(BitmapDescriptorFactory.fromView(midBinding.root))
        )
        markers.add(midMarker)//添加到集合中
    }

    /**
     * Removes the route overlay and every confirmation marker, then reloads the map.
     */
    private fun reloadMap() {
        drivingRouteOverlay?.removeFromMap()
        for (marker in markers) {
            marker.remove()
        }
        aMap.reloadMap()
    }

    /**
     * Needs both a start and an end point, or it toasts and returns before the progress dialog
     * appears. Only the drive type sends a query, and its answer comes back in
     * onDriveRouteSearched, which dismisses the dialog.
     */
    fun searchRouteResult(routeType: Int, mode: Int) {
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            ToastUtils.showShort("终点未设置")
            return
        }
        showProgressDialog("路线规划中...")
        val fromAndTo =
            RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        if (routeType == ROUTE_TYPE_DRIVE) { // 驾车路径规划
            val query =
                RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
            if (mRouteSearch != null) {
                mRouteSearch!!.calculateDriveRouteAsyn(query) // 异步路径规划驾车模式查询
            }
        }
    }


    /**
     * The last drawn route overlay, kept so that reloadMap and back press can remove it.
     */
    var drivingRouteOverlay: DrivingRouteOverlay? = null
    var mDriveRouteResult: DriveRouteResult? = null
    var mDriveRoutePlanResult: DriveRoutePlanResult? = null
    override fun onBusRouteSearched(busRouteResult: BusRouteResult, errorCode: Int) {}
    /**
     * When the code is success and there is at least one path, the first path is drawn and its
     * distance and duration are formatted. The midpoint is stored, pickup markers are cleared and
     * a price estimate is requested; the estimate then drives the confirm sheet through its
     * observer.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        dismissProgressDialog()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    // Set before drawing so that the camera moves from zoomToSpan do not
                    // re-geocode the pickup point.
                    isRouteSearch = true
                    mDriveRouteResult = result
                    val drivePath = mDriveRouteResult!!.paths[0] ?: return
                    drivingRouteOverlay = DrivingRouteOverlay(
                        this,
                        aMap,
                        drivePath,
                        mDriveRouteResult!!.startPos,
                        mDriveRouteResult!!.targetPos, null
                    )
                    drivingRouteOverlay!!.setNodeIconVisibility(false) // 设置节点marker是否显示
                    drivingRouteOverlay!!.setIsColorfulline(true) // 是否用颜色展示交通拥堵情况，默认true
                    // Clearing before adding keeps this overlay from drawing its lines twice.
                    drivingRouteOverlay!!.removeFromMap()
                    drivingRouteOverlay!!.addToMap()
                    drivingRouteOverlay!!.zoomToSpan() //描绘路线的自动缩放

                    // Distance is in meters and duration in seconds, truncated to Int before the
                    // friendly formatters.
                    val distance = drivePath.distance.toInt() //行程总长度
                    val duration = drivePath.duration.toInt() //行程花费时间
                    driveRouteFriendlyDesc = "行程：" + AMapUtil.getFriendlyLength(distance) + " ｜ " + AMapUtil.getFriendlyTime(duration)
                    LogUtils.e("$distance    $duration    $driveRouteFriendlyDesc")

                    // Integer division picks the middle vertex: 9 points give index 4, and 10
                    // points give index 5.
                    val midIndex = drivePath.polyline.size / 2
                    midPoint = drivePath.polyline[midIndex]

                    // Removes the pickup center markers so they do not sit over the drawn route.
                    selectLocationMarkers.forEach { it.remove() } //移除选择地址里的marker

                    // Coordinates are sent as "longitude,latitude" strings, longitude first,
                    // together with the start name and the destination name, each falling back to
                    // an empty string.
                    mViewModel.calculationKuaiOrderEstimate(
                        "${mStartPoint?.let { it.longitude.formatToString() }},${mStartPoint?.let { it.latitude.formatToString() }}",
                        mStartLocationName ?: "",
                        "${mEndPoint?.let { it.longitude.formatToString() }},${mEndPoint?.let { it.latitude.formatToString() }}",
                        mEndLocationTip?.name ?: ""
                    )
                } else if (result != null && result.paths == null) {
                    ToastUtils.showShort("没有规划的路线")
                }
            } else {
                ToastUtils.showShort("没有规划的路线")
            }
        } else {
            // A non-success code is shown directly as the toast argument.
            ToastUtils.showShort(errorCode)
        }
    }

    /**
     * Confirmation markers from setfromandtoMarker; removed on reloadMap and back press.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    /**
     * Pickup center markers, one added per addMarkerInScreenCenter call; cleared when a route is
     * found or on back press.
     */
    private val selectLocationMarkers: MutableList<Marker> = mutableListOf()

    /**
     * 最大缩放 取最大的多个点
     */
    fun zoomToSpan() {
        // Builds bounds covering every confirmation marker, then animates to them with 15px
        // padding.
        val b = LatLngBounds.Builder()
        for (marker in markers) {
            b.include(marker.position)
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 15))
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {}
    override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {}
    /**
     * Draws the first plan (index 0) of a route-plan result through a local overlay, which is not
     * stored in any field.
     */
    override fun onDriveRoutePlanSearched(driveRoutePlanResult: DriveRoutePlanResult?, errorCode: Int) {
        dismissProgressDialog()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRoutePlanResult != null && driveRoutePlanResult.paths != null) {
                mDriveRoutePlanResult = driveRoutePlanResult
                val driveRouteOverlay = DrivingRoutePlanOverlay(this, aMap, mDriveRoutePlanResult, 0)
                driveRouteOverlay.setNodeIconVisibility(false)
                driveRouteOverlay.setIsColorfulline(true) // 是否用颜色展示交通拥堵情况，默认true
                driveRouteOverlay.removeFromMap()
                driveRouteOverlay.addToMap()
                driveRouteOverlay.zoomToSpan()
            } else if (driveRoutePlanResult != null && driveRoutePlanResult.paths == null) {
                ToastUtils.showShort("没有规划的路线")
            } else {
                ToastUtils.showShort("没有规划的路线")
            }
        } else {
            ToastUtils.showShort(errorCode)
        }
    }


    /**
     * Rebound to the newest center-marker layout on each addMarkerInScreenCenter; the camera
     * listener hides its name label while the map moves.
     */
    private lateinit var binding: LayoutSelectLocationMarkerBinding
    /**
     * Any touch sets the follow-location flag false.
     */
    override fun onTouch(motionEvent: MotionEvent) {
        Log.i(
            "amap",
            "onTouch 关闭地图和小蓝点一起移动的模式"
        )
        useMoveToLocationWithMapMode = false
    }

    /**
     * 激活定位
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created in activate, nulled in deactivate and destroyed in onDestroy if still present.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * The map calls this once the location source is set and the layer is enabled. The client is
     * built only when the field is null, so after deactivate a new client is created, set to high
     * accuracy with addresses every 2000ms, and started.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption?.isNeedAddress = true
            mLocationClient?.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mLocationOption!!.interval = 2000
            mLocationClient?.setLocationOption(mLocationOption)
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mLocationClient?.startLocation()
        }
    }


    /**
     * 停止定位
     */
    override fun deactivate() {
        // Stops requests and destroys the client, then drops the reference so the next activate
        // builds a fresh one.
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * The last fix with errorCode 0; the locate button and back press use it as the device
     * position.
     */
    var mAmapLocation: com.amap.api.location.AMapLocation? = null
    /**
     * Updates are ignored before activate has supplied a listener or when the fix is null;
     * errorCode 0 means success.
     */
    override fun onLocationChanged(amapLocation: com.amap.api.location.AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                mAmapLocation = amapLocation
                // While isLocationMarker holds, each fix re-adds a center marker labelled with the
                // POI name, or else the address; the first camera move sets it false and ends
                // this.
                if (isLocationMarker) {
                    addMarkerInScreenCenter(amapLocation.poiName ?: mAmapLocation?.address ?: "")
                }
                // Only the first fix feeds the blue dot and moves the camera to zoom 17; later
                // fixes update mAmapLocation only.
                if (isFirst) {
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    mListener?.onLocationChanged(amapLocation) // 显示系统小蓝点
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
                    isFirst = false
                    LogUtils.e("${amapLocation.poiName ?: amapLocation.address}")
                }
                LogUtils.d("--获取到的坐标是：" + amapLocation.latitude + "   " + amapLocation.longitude)
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e(
                    "AmapErr", "定位失败," + amapLocation.errorCode + ": " +
                            amapLocation.errorInfo
                )
            }
        }
    }

    /**
     * True until the first camera change, and lets location fixes place the pickup marker.
     */
    private var isLocationMarker = true
    private var screenMarker: Marker? = null
    /**
     * Shared by startMoveLocationAndMap, which sets its target before each animation.
     */
    val myCancelCallback = MyCancelCallback()
    /**
     * Records the name as the start location, fills the start text and adds a center-anchored
     * marker at the camera target's pixel position. Setting the position by pixels fixes the
     * marker to the screen, so panning moves the map under it.
     */
    private fun addMarkerInScreenCenter(locationName: String) {
        LogUtils.e("addMarkerInScreenCenter")
        mStartLocationName = locationName
        val view = View.inflate(this, R.layout.layout_select_location_marker, null)
        binding = LayoutSelectLocationMarkerBinding.bind(view)
        binding.tvLocationName.text = locationName
        SpanUtils.with(mBinding.tvStartLocation)
            .append("您将从")
            .append(locationName)
            .setForegroundColor(Color.parseColor("#51D397")).setFontSize(14, true)
            .append("上车")
            .create()

        val latLng = aMap.cameraPosition.target
        val screenPosition = aMap.projection.toScreenLocation(latLng)
        screenMarker = aMap.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromView(view)
                )
        )
        if (screenMarker != null) {
            screenMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y - view.height / 2)
        }
        // Registered so that a found route or back press can remove it.
        selectLocationMarkers.add(screenMarker!!)
        //设置滑动监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Any camera movement stops fix-driven re-adding, shows a placeholder pickup text and
            // hides the marker's name label.
            override fun onCameraChange(cameraPosition: CameraPosition) {
                isLocationMarker = false
                LogUtils.e("onCameraChange")
                mBinding.tvStartLocation.text = "正在获取上车点"
                binding.tvLocationName.gone()
            }

            // Once the camera stops with no route drawn, the marker bounces and the point under it
            // is reverse-geocoded.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                LogUtils.e("onCameraChangeFinish")
                if (isRouteSearch) { //已经绘制了路线
                    return
                }
                startJumpAnimation() //开始跳动动画
                showStartLocationName()
            }
        })
    }

    /**
     * The marker's current position becomes latLng and mStartPoint. That point is reverse-geocoded
     * within 200 meters in AMap coordinates, and the answer arrives in listener.
     */
    private fun showStartLocationName() {
        if (screenMarker != null) {
            val markerLocation = screenMarker!!.position
            latLng = markerLocation
            mStartPoint = LatLonPoint(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
            val geocoderSearch = GeocodeSearch(this)
            geocoderSearch.setOnGeocodeSearchListener(listener)
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            val query = RegeocodeQuery(
                LatLonPoint(latLng!!.latitude, latLng!!.longitude), 200f,
                GeocodeSearch.AMAP
            )
            geocoderSearch.getFromLocationAsyn(query)
        }
    }

    /**
     * Strips the province, city, district and township substrings from the formatted address,
     * leaving the street part. For example, a formatted address made of those four parts followed
     * by a road and number keeps only the road and number.
     */
    var listener: GeocodeSearch.OnGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
        override fun onRegeocodeSearched(geocodeResult: RegeocodeResult?, rCode: Int) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (geocodeResult != null) {
                    val address = geocodeResult.regeocodeAddress
                    var streetAddress = address.formatAddress.replace(address.province, "")
                    streetAddress = streetAddress.replace(address.city, "")
                    streetAddress = streetAddress.replace(address.district, "")
                    streetAddress = streetAddress.replace(address.township, "")
                    SpanUtils.with(mBinding.tvStartLocation)
                        .append("您将从")
                        .append(streetAddress)
                        .setForegroundColor(Color.parseColor("#51D397")).setFontSize(14, true)
                        .append("上车")
                        .create()
                    // The old center marker is removed before a new one is added with the street
                    // name; that call also re-registers the camera listener.
                    if (screenMarker != null) {
                        screenMarker?.remove()
                    }
                    addMarkerInScreenCenter(streetAddress)
                }
            }
        }

        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}
    }

    /**
     * Converts the marker position to screen pixels and lifts it 55dp. It converts that back to a
     * LatLng and translates the marker there over 300ms with the shared interpolator.
     */
    fun startJumpAnimation() {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng = screenMarker?.position
            val point = aMap.projection.toScreenLocation(latLng)
            point.y -= 55f.dp.toInt()
            val target = aMap.projection
                .fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation = TranslateAnimation(target)
            animation.interpolator = TakeTaxiJumpInterpolator
            //整个移动所需要的时间
            animation.duration = 300
            //设置动画
            screenMarker?.setAnimation(animation)
            //开始动画
            screenMarker?.startAnimation()
        } else {
            Log.e("amap", "screenMarker is null")
        }
    }

    /**
     * Moves locationMarker only when its position differs from the target; it does nothing while
     * the marker is null.
     */
    private fun startChangeLocation(target: LatLng) {
        if (locationMarker != null) {
            val lastTarget = locationMarker!!.position
            if ((lastTarget == null) || lastTarget != target) {
                locationMarker!!.position = target
            }
        }
    }


    /**
     * Caches the projection on first use and pins locationMarker to its current pixel spot. It
     * then animates the camera to latLng over 500ms, and the callback puts the marker at the
     * target afterwards.
     */
    private fun startMoveLocationAndMap(latLng: LatLng) {
        if (projection == null) {
            projection = aMap.projection
        }
        if (locationMarker != null && projection != null) {
            val startMarkerPosition = locationMarker!!.position
            val point = aMap.projection.toScreenLocation(startMarkerPosition)
            locationMarker!!.setPositionByPixels(point.x, point.y)
        }
        myCancelCallback.targetLatlng = latLng
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 500, myCancelCallback) //动画移动地图
    }

    /**
     * onFinish and onCancel both place locationMarker at the target, so the marker lands there
     * even when the animation is interrupted.
     */
    inner class MyCancelCallback : AMap.CancelableCallback {
        var targetLatlng: LatLng? = null
        override fun onFinish() {
            if ((locationMarker != null) && targetLatlng != null) {
                locationMarker?.position = targetLatlng
            }
        }

        override fun onCancel() {
            if ((locationMarker != null) && targetLatlng != null) {
                locationMarker?.position = targetLatlng
            }
        }
    }

    /**
     * True from a found route until back press, and blocks pickup re-geocoding after camera moves.
     */
    private var isRouteSearch = false
    /**
     * While the confirm sheet is showing, back press undoes the route state instead of leaving. It
     * restores the search panel, removes the route and markers, and recenters on the last fix at
     * zoom 15.
     */
    override fun onBackPressed() {
        if (mBinding.slConfirm.visibility == View.VISIBLE) { //要隐藏该布局，并重新定位到当前位置
            mBinding.clBottom.visible()
            mBinding.clTop.gone()
            mBinding.slConfirm.gone()
            drivingRouteOverlay?.removeFromMap()
            for (marker in markers) {
                marker.remove()
            }
            aMap.reloadMap()

            if (latLng != null) {
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(mAmapLocation?.latitude ?: 0.0, mAmapLocation?.longitude ?: 0.0),
                        15.0f
                    )
                )
            }

            selectLocationMarkers.forEach { it.remove() }
            // Reset last, so that panning once more moves and re-geocodes the pickup point.
            isRouteSearch = false

        } else {
            super.onBackPressed()
        }
    }

    /**
     * 支付弹框
     */
    internal var taxiPayDialog: TaxiPayDialog? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 answered RESULT_OK with a point is handled; its name comes with it.
        if (requestCode == 1000 && resultCode == RESULT_OK && data?.hasExtra("latitude") == true) {
            // Start is rebuilt from latLng, the current pickup point, with 0.0 coordinates when no
            // fix or pan has set it. A drive search with mode 0 follows.
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            // A Tip carrying only the name; that name labels the end marker and is sent with the
            // estimate request.
            mEndLocationTip = Tip().apply { name = data.getStringExtra("locationName") }
            mStartPoint = LatLonPoint(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
            mEndPoint = LatLonPoint(latitude, longitude)
            searchRouteResult(ROUTE_TYPE_DRIVE, 0)
        }
    }

    /**
     * start opens this screen with no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TakeTaxiActivity::class.java))
        }
    }

    /**
     * 驾驶路线
     */
    internal val ROUTE_TYPE_DRIVE = 2

    /**
     * Created on first use, and reused for every successful payment on this screen.
     */
    internal val payStatusDialog: PayStatusDialog by lazy { PayStatusDialog(this) }

    /**
     * Disposes a live subscription and forwards destroy to the map view. It also destroys the
     * location client if deactivate has not already dropped it.
     */
    override fun onDestroy() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        super.onDestroy()
        mBinding.map.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * Forwards resume to the map view and starts the socket service each time the screen comes to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
        useMoveToLocationWithMapMode = true
        SocketMessageHelper.instance().startSocketService() //开启socket长链接
    }

    /**
     * Stops and destroys the location client through deactivate, and pauses the map view.
     */
    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
        deactivate()
        useMoveToLocationWithMapMode = false
    }

    /**
     * The map view saves its own state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.onSaveInstanceState(outState)
    }

    /**
     * Disposed in onDestroy if still live.
     */
    internal var disposable: Disposable? = null

}
