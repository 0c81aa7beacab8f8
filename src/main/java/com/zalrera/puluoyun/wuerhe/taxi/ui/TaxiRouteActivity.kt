/*
 * Shows one taxi order's progress on an AMap map, picking the panels, buttons and markers to show
 * from the order's state. The ViewModel's order LiveData drives the per-state UI. Event-bus
 * messages either trigger a fresh order fetch or carry the driver's position, which is used to
 * request a driving route from the driver to the pickup point or to the destination. The route
 * result is drawn as a polyline, its time, distance and price go into the car marker's info
 * window, and the camera is fitted around driver and target. The passenger's own position comes
 * from a location client that the map starts and stops through its LocationSource, and the
 * activity forwards its lifecycle calls to the map view.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatToString
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiOrderPayStatusEnum
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog
import com.zalrera.puluoyun.wuerhe.map.utils.DistanceUtils
import com.zalrera.puluoyun.wuerhe.map.utils.TimeDisUtils
import com.zalrera.puluoyun.wuerhe.map.view.CarMapMarkerView
import com.zalrera.puluoyun.wuerhe.map.view.map.CarOnPathMapOverView
import com.zalrera.puluoyun.wuerhe.map.view.polyline.MapPolylineView
import com.zalrera.puluoyun.wuerhe.socket.SocketMessageHelper
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.permissionx.guolindev.PermissionX
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.dp
import com.tortetro.service.util.ext.loadImage
import com.tortetro.urho.databinding.ActivityTaxiRouteBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxiRouteActivity : BaseVMActivity<TaxiOrderViewModel, ActivityTaxiRouteBinding>() {

    /**
     * Destination marker, removed and re-added on every in-trip order update so only one exists at
     * a time.
     */
    var endMarker: Marker? = null
    /**
     * Pickup marker, re-added on each pickup-state update and removed once the trip state is
     * reached.
     */
    var startMarker: Marker? = null
    private lateinit var mapPolylineView: MapPolylineView
    private lateinit var carMapMarkerView: CarMapMarkerView
    private lateinit var carOnPathMapOverView: CarOnPathMapOverView
    private var  moveCarMarker: Marker? = null //平滑移动小车标记
    lateinit var mMapView: TextureMapView
    lateinit var aMap: AMap
    /**
     * Lets only the first successful fix recenter the camera, so later fixes don't undo the user's
     * panning.
     */
    private var isFirstLocation = true
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Read in initData from the "orderSeqId" extra that start() puts on the intent; every
     * ViewModel call for this screen uses it.
     */
    lateinit var orderSeqId: String

    /**
     * Last fix with errorCode 0; stays null until the first successful callback, so the recenter
     * button and the appeal call handle null.
     */
    var mAMapLocation: AMapLocation? = null
    /**
     * Set only by the driver-location event; the route observer reads it again to reset the car
     * marker.
     */
    lateinit var driverLanLag: LatLng


    override fun startObserve() {
        // A successful cancel closes the screen.
        mViewModel.cancelOrderLive.observe(this) {
            ToastUtils.showShort("取消成功")
            finishActivity()
        }
        // After boarding is confirmed the order is fetched again, so the state-driven observer
        // switches the buttons for the new state.
        mViewModel.confirmInTaxiLive.observe(this) {
            ToastUtils.showShort("确认已上车")
            mViewModel.getTaxiKuaiOrderDetail(orderSeqId)
            mBinding.tvConfirmInTaxi.gone()
        }

        //接送原单子信息
        LiveEventBus.get<Any>("TYPE_TAXI_REFRESH_ORDER").observe(this) {
            // The payload is ignored; any refresh event just re-fetches the order.
            mViewModel.getTaxiKuaiOrderDetail(orderSeqId)
        }

        //接送司机位置
        LiveEventBus.get<Any>("TYPE_TAXI_DRIVER_LOCATION").observe(this) {
            LogUtils.e("司机的位置是：$it")
            // Only String payloads are handled, in "longitude,latitude" order, the same layout
            // used for the order's origin and destination.
            if (it is String) {
                val split = it.split(",")
                val origin = mViewModel.taxiOrderLive.value?.origin ?: "0,0"
                val originParts = origin.split(",")

                // Example: "120.1,30.2" gives LatLng(30.2, 120.1), because LatLng takes latitude
                // first.
                driverLanLag = LatLng(split[1].toDouble(), split[0].toDouble())

                val state = mViewModel.taxiOrderLive.value?.state
                // While the order is in the received (pickup) state the route goes from driver to
                // origin; in any other state it goes from driver to destination.
                if (state != TaxiOrderPayStatusEnum.STATUS_ORDER_RECEIVED.status) {
                    val destination = mViewModel.taxiOrderLive.value?.destination ?: "0,0"
                    val split = destination.split(",")
                    mViewModel.drawSingleRoute(applicationContext,driverLanLag, LatLng(split[1].toDouble(), split[0].toDouble()), false)
                    // The car marker jumps to the reported position, then the camera is fitted
                    // around it and the route's far end.
                    carMapMarkerView.marker.position = driverLanLag
                    moveByCarMoveOnMap(carMapMarkerView.marker.position,LatLng(split[1].toDouble(), split[0].toDouble()))
                } else  {
                    mViewModel.drawSingleRoute(applicationContext,driverLanLag, LatLng(originParts[1].toDouble(), originParts[0].toDouble()), false)
                    carMapMarkerView.marker.position = driverLanLag
                    moveByCarMoveOnMap(carMapMarkerView.marker.position,LatLng(originParts[1].toDouble(), originParts[0].toDouble()))
                }
            }
        }

        mViewModel.appealDriverLive.observe(this) {
            ToastUtils.showShort("已报告成功")
            mBinding.tvNoEnter.gone()
        }

        // Fires with the route requested from the driver-location handler; only the first result
        // and its first path are used.
        mViewModel.routeDataLive.observe(this) { routePathList ->
            if (routePathList.isNullOrEmpty().not()) {
                val driveRouteResult = routePathList[0].driveRouteResult ?: return@observe
                if (driveRouteResult.paths.isNullOrEmpty()) {
                    return@observe
                }
                val drivePath = driveRouteResult.paths[0]
                // The old line is removed first, so each new route replaces the previous one on
                // the map.
                mapPolylineView.removeLine()
                mapPolylineView.addLine(drivePath)

                val time: String = TimeDisUtils.changeSectoMin(drivePath.duration.toInt()) + "分钟"
                // 距离至少按 300 米显示
                val distance: String = DistanceUtils.getDistance((if (drivePath.distance < 300) 300f else drivePath.distance).toInt())

                val order = mViewModel.taxiOrderLive.value!!
                val tripData =
                    CarMapMarkerView.CarMapWindowData.TripData(time, distance, order.price?.toPlainString())
                // The pickup state builds the info-window data with 0 as the second argument, and
                // every other state uses 2.
                val markData =
                    if (order.state != TaxiOrderPayStatusEnum.STATUS_ORDER_RECEIVED.status) CarMapMarkerView.CarMapWindowData.createTripData(true, 2, tripData)
                    else CarMapMarkerView.CarMapWindowData.createTripData(true, 0, tripData)

                //已有信息窗时先重置小车位置再刷新数据，否则初始化信息窗
                if (carMapMarkerView.infoWindow != null) {
                    carMapMarkerView.marker.position = driverLanLag
                    carMapMarkerView.reshInfoWindowData(markData)
                } else {
                    carMapMarkerView.initMarkInfoWindowAdapter(markData)
                }
            }
        }

    }

    /**
     * mapView.onCreate must run before mMapView.map and setUpMap, because the map view needs its
     * create call before use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mMapView = mBinding.mapView
        mMapView.onCreate(savedInstanceState)
        aMap = mMapView.map
        setUpMap()

        mBinding.ivStartLocation.clickWithTrigger {
            mAMapLocation?.let {
                moveCamera(it)
            }
        }

        // Both warning views share one handler, and the call starts only when CALL_PHONE is
        // granted; a denial does nothing.
        listOf(mBinding.tvWarn2, mBinding.tvWarn1).clickWithTrigger {
            PermissionX.init(this).permissions(Manifest.permission.CALL_PHONE).request { allGranted, _, _ ->
                if (allGranted) {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:110"))
                    startActivity(intent)
                }
            }
        }

        //初始化小车标记和显示弹窗信息的代理
        carMapMarkerView = CarMapMarkerView(aMap, this.applicationContext)
        // Anchor (0.5, 0.5) centres the car icon on its position. The marker starts with no
        // position, which the driver-location handler fills in later.
        carMapMarkerView.marker = aMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.driver_navi_car_circle)).anchor(0.5f,0.5f))

        mapPolylineView = MapPolylineView(this.applicationContext, aMap)

    }

    /**
     * Posted to the map view's queue so the camera update runs after pending layout. The padding
     * is 100dp left and right and 150dp top and bottom, from Rect(left, top, right, bottom).
     */
    private fun moveByCarMoveOnMap(s: LatLng, e: LatLng) {
        mBinding.mapView.post {
            moveToCamera(s, e, Rect(100f.dp.toInt(), 150f.dp.toInt(), 100f.dp.toInt(), 150f.dp.toInt()))
        }
    }

    private fun moveByCarMoveOnPathPlaningView() {
        val carMoveOnPathPlaningView = carOnPathMapOverView.carMoveOnPathPlaningView
        val currentPosition = carMoveOnPathPlaningView.carMoveMarkerView.position
        mBinding.mapView.post {
            val e = carMoveOnPathPlaningView.endLatlng
            moveToCamera(currentPosition, e, Rect(100f.dp.toInt(), 150f.dp.toInt(), 100f.dp.toInt(), 150f.dp.toInt()))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderSeqId = intent.getStringExtra("orderSeqId") ?: ""

        // Each emission reapplies the whole UI for the current state and re-registers the click
        // handlers. States not matched below leave the screen as it is.
        mViewModel.taxiOrderLive.observe(this) { order ->
            mBinding.ivTaxiCarImage.loadImage(order.carPhoto, ImageOptions().apply {
                error = R.drawable.img_taxi
            })

            when (order.state) {
                // An unpaid order closes the screen instead of showing a route.
                TaxiOrderPayStatusEnum.STATUS_NOT_PAY.status -> {
                    ToastUtils.showShort("订单未支付，请先支付")
                    finish()
                }

                // While waiting for a driver, the message and call buttons only show a toast,
                // because no driver is known yet.
                TaxiOrderPayStatusEnum.STATUS_PAIED.status -> {
                    mBinding.clTaxiInfo.gone()
                    mBinding.llStatusJieJia.visible()
                    mBinding.llStatusXingCheng.gone()
                    mBinding.titleBar.setTitleNavigationBarText("等待接单")

                    mBinding.tvOrderingTip.text = "正在分配订单"

                    mBinding.tvTip.text = "请您耐心等待，若您改变行程，可随时取消订单。"
                    mBinding.tvSendMessage.clickWithTrigger {
                        ToastUtils.showShort("请等待司机接单")
                    }
                    mBinding.tvCall.clickWithTrigger {
                        ToastUtils.showShort("请等待司机接单")
                    }
                    // Cancelling needs the dialog's right button; the success result comes back
                    // through cancelOrderLive, which closes the screen.
                    mBinding.tvCancelOrder.clickWithTrigger {
                        val dialog = CommonTipDialog(this, "确认要取消订单吗？")
                        dialog.rightClick {
                            mViewModel.cancelTaxiKuaiOrder(orderSeqId)
                        }
                        dialog.showPopupWindow()
                    }
                }

                TaxiOrderPayStatusEnum.STATUS_ORDER_RECEIVED.status -> { // 接驾中
                    mBinding.llStatusJieJia.visible()
                    mBinding.llStatusXingCheng.gone()
                    mBinding.clTaxiInfo.visible()//司机车辆信息

                    mBinding.titleBar.setTitleNavigationBarText("接驾中")

                    mBinding.tvOrderingTip.text = "司机正在努力来接您"

                    mBinding.tvTip.text = "请您耐心等待"
                    // Each driver field falls back to placeholder text, so a partly filled order
                    // still renders.
                    mBinding.tvTaxiID.text = order.plateNo ?: "车牌号: 暂无"
                    mBinding.tvTaxiBrand.text = "${order.carColor ?: ""} ${order.catModel ?: "汽车型号"}"
                    mBinding.tvTaxiDriverName.text = (order.driverName ?: "姓名: 暂无").toString()
                    mBinding.tvOrderNum.text = "${order.driverOrderCount ?: "0"}单"
                    mBinding.tvScore.text = (order.driverAvgStar ?: "0").toString()
                    mBinding.tvSendMessage.clickWithTrigger {
                        val message = mViewModel.taxiOrderLive.value?.driverName ?: "小禾司机"
                        ConversationActivity.start(this, orderSeqId, message)
                    }
                    mBinding.tvCall.clickWithTrigger {
                        // Read from the order captured when this handler was registered, so it is
                        // the number from the latest order update.
                        val phone = order.driverTel ?: ""

                        if (phone.isBlank()) {
                            ToastUtils.showShort("司机号码为空")
                            return@clickWithTrigger
                        }

                        PermissionX.init(this).permissions(Manifest.permission.CALL_PHONE).request { allGranted, _, _ ->
                            if (allGranted) {
                                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${phone}"))
                                startActivity(intent)
                            }
                        }
                    }
                    mBinding.tvCancelOrder.clickWithTrigger {
                        val dialog = CommonTipDialog(this, "确认要取消订单吗？")
                        dialog.rightClick {
                            mViewModel.cancelTaxiKuaiOrder(orderSeqId)
                        }
                        dialog.showPopupWindow()
                    }
                    // Removes the previous pickup marker before adding a new one, so repeated
                    // order refreshes don't stack markers.
                    startMarker?.remove()
                    val origin = order.origin ?: "0,0"
                    val split = origin.split(",")
                    // Origin is "longitude,latitude"; a missing origin falls back to "0,0" and
                    // gives LatLng(0.0, 0.0).
                    val latLng = LatLng(split[1].toDouble(), split[0].toDouble())
                    startMarker = aMap.addMarker(
                        MarkerOptions().title("起点").position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))
                    )
                }

                // Both boarding-confirmed states share the in-trip layout; they differ only in
                // whether the passenger still has to confirm.
                TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_DRIVER.status, TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_USER.status -> {
                    mBinding.titleBar.setTitleNavigationBarText("行程中")
                    mBinding.llStatusJieJia.gone()
                    mBinding.llStatusXingCheng.visible()
                    mBinding.clTaxiInfo.visible()//司机车辆信息

                    mBinding.tvOrderingTip.text = "正在前往目的地"

                    mBinding.tvTip.text = "请系安全带，佩戴口罩，安全出行，行驶中，可要求司机随时开窗通风"
                    mBinding.tvTaxiID.text = order.plateNo ?: "车牌号: 暂无"
                    mBinding.tvTaxiBrand.text = "${order.carColor ?: ""} ${order.catModel ?: "汽车型号"}"
                    mBinding.tvTaxiDriverName.text = (order.driverName ?: "姓名: 暂无").toString()
                    mBinding.tvOrderNum.text = "${order.driverOrderCount ?: "0"}单"
                    mBinding.tvScore.text = (order.driverAvgStar ?: "0").toString()

                    // Once the user has confirmed, both confirm and appeal buttons are hidden. If
                    // only the driver has confirmed, the passenger can confirm or appeal.
                    if (order.state == TaxiOrderPayStatusEnum.STATUS_CONFIRM_IN_TAXI_USER.status) {
                        mBinding.tvConfirmInTaxi.gone()
                        mBinding.tvNoEnter.gone()
                    } else {
                        mBinding.tvConfirmInTaxi.visible()
                        mBinding.tvConfirmInTaxi.text = "确认已上车"
                        mBinding.tvConfirmInTaxi.clickWithTrigger {
                            val dialog = CommonTipDialog(this, "确认已在车上")
                            dialog.rightClick {
                                mViewModel.confirmInTaxi(orderSeqId)
                            }
                            dialog.showPopupWindow()
                        }
                        mBinding.tvNoEnter.clickWithTrigger {
                            // Sends the passenger's current fix as "longitude,latitude", from the
                            // last successful location callback, or no location before the first fix.
                            mViewModel.appealDriver(orderSeqId, mAMapLocation?.let { "${it.longitude.formatToString()},${it.latitude.formatToString()}" } ?: "")
                        }
                    }

                    // The pickup marker is also removed at this stage, leaving only the
                    // destination marker.
                    startMarker?.remove()
                    endMarker?.remove()
                    val destination = order.destination ?: "0,0"
                    val split = destination.split(",")
                    val latLng = LatLng(split[1].toDouble(), split[0].toDouble())
                    endMarker = aMap.addMarker(
                        MarkerOptions().title("终点").position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
                    )
                }
                // Finished and cancelled orders both close the screen after a toast.
                TaxiOrderPayStatusEnum.STATUS_FINISH.status -> {
                    ToastUtils.showShort("订单已完成")
                    finish()
                }
                TaxiOrderPayStatusEnum.STATUS_CANCELLED.status -> {
                    ToastUtils.showShort("订单已取消")
                    finish()
                }
            }
        }
    }


    /**
     * 初始化AMap对象
     */
    private fun setUpMap() {
        // The location style is applied before location is enabled, so the first dot already uses
        // the custom icon.
        setupLocationStyle()
        aMap.mapType = 4
        // 设置定位监听
        aMap.setLocationSource(object : LocationSource {
            override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                startLocation(listener)
            }

            override fun deactivate() {
                stopLocation()
            }
        })
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.isMyLocationEnabled = true
    }

    /**
     * Creates and starts a client only when none exists, so repeated activate calls don't create a
     * second client. The listener from the activation that created the client is the one that
     * receives fixes.
     */
    fun startLocation(listener: LocationSource.OnLocationChangedListener?) {
        LogUtils.e("startLocation-----")
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.isNeedAddress = true
            //设置定位回调监听
            mLocationClient?.setLocationListener(AMapLocationListener { location ->
                if (location.errorCode == 0) {
                    mAMapLocation = location

                    listener?.onLocationChanged(location)// 显示系统蓝点
                    if (isFirstLocation) {
                        moveCamera(location)
                        isFirstLocation = false
                    }
                }
            })
            //设置为高精度定位模式
            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位参数
            mLocationOption!!.interval = 2000
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        }
    }

    /**
     * Centres on the fix at zoom 15 without animation. It is used for the first fix and for the
     * recenter button.
     */
    private fun moveCamera(it: AMapLocation) {
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(it.latitude, it.longitude),
                15f
            )
        )
    }

    /**
     * Destroys and nulls the client, so the next activate builds a new one through startLocation.
     */
    private fun stopLocation() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * 设置自定义定位蓝点
     */
    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()

        myLocationStyle.showMyLocation(true)
        // The location type and the 2000 interval set how the map's own dot behaves; fixes still
        // come from the client started in startLocation.
        myLocationStyle.myLocationType(5)

        myLocationStyle.interval(2000)

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
        myLocationStyle.strokeColor(Color.parseColor("#3344C6B3"));
        myLocationStyle.radiusFillColor(Color.parseColor("#3344C6B3"));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
    }

    /**
     * Tears down the map view, the location client, the car marker view and the route line. The
     * lateinit marker and line views are created in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
        // 销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.onDestroy()

        carMapMarkerView.removeView()
        mapPolylineView.removeLine()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the socket service and re-fetches the order, so state changes made
        // while the screen was hidden appear on return.
        SocketMessageHelper.instance().startSocketService()
        mViewModel.getTaxiKuaiOrderDetail(orderSeqId)
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 移动到中间
     */
    fun moveToCamera(start: LatLng, end: LatLng) {
        moveToCamera(start, end, Rect(0, 0, 0, 0))
    }

    /**
     * Fits the camera to the box spanning both points. The Rect fields are passed as left, right,
     * top, bottom, which matches the order of AMap's padding parameters.
     */
    fun moveToCamera(start: LatLng, end: LatLng, rect: Rect) {
        val builder = LatLngBounds.Builder().include(start).include(end).build()
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                builder, rect.left, rect.right, rect.top, rect.bottom
            )
        )
    }


    companion object {
        @JvmStatic
        fun start(context: Context, orderSeqId: String) {
            context.startActivity(Intent(context, TaxiRouteActivity::class.java).putExtra("orderSeqId", orderSeqId))
        }
    }

    override fun initVM(): TaxiOrderViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.activity_taxi_route
}
