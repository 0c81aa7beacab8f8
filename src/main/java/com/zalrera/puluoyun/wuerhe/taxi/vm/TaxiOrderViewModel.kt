/*
 * Backs the taxi ordering screens: it loads paged order lists, gets a price estimate, creates,
 * cancels, rates, pays and confirms orders, files driver appeals, polls for payment and finds map
 * routes. Each remote call follows one pattern. It goes through dispatchIo2Main, passes the
 * subscription to this view model with doOnSubscribe(this), and writes the result into a
 * MutableLiveData field for the UI to observe. Cancelling or rating an order also calls refresh(),
 * which makes the base class run load again. Route results skip the data source and come from
 * RxMapManager.
 */
package com.zalrera.puluoyun.wuerhe.taxi.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.LogUtils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.EstimateDistanceAndPrice
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.map.view.data.RouteData
import com.zalrera.puluoyun.wuerhe.map.view.rx.RxMapManager
import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.net.subscribeApiNext

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TaxiOrderViewModel(application: Application, private val travelRemoteDataSource: TravelRemoteDataSource) : BaseListViewModel<KuaiTaxiOrder>(application) {

    val estimateDistanceAndPriceLive = MutableLiveData<EstimateDistanceAndPrice>()
    val taxiOrderLive = MutableLiveData<KuaiTaxiOrder>()
    val runningTaxiOrderList = MutableLiveData<List<KuaiTaxiOrder>>()

    override suspend fun load(isClear: Boolean, pageNum: Int) {
        // Asks for up to 200 orders on the given page. The first callback reports an empty list
        // and the trailing one reports the page's items, so the base list always gets a result.
        travelRemoteDataSource.getKuaiOrderList(200, pageNum)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext({
                    notifyResultToTopViewModel(listOf())
                }) {
                    notifyResultToTopViewModel(it.items)
                }
    }

    fun calculationKuaiOrderEstimate(origin: String, originName: String, destination: String, destinationName: String) {
        // The data source gets the destination pair first and the origin pair second, which is the
        // reverse of this method's parameter order.
        travelRemoteDataSource.calculationKuaiOrderEstimate(
                destination, destinationName, origin, originName
        ).dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    estimateDistanceAndPriceLive.value = it
                }
    }

    fun createTaxiOrder(estimateDistanceAndPrice: EstimateDistanceAndPrice) {
        travelRemoteDataSource.createTaxiKuaiOrder(estimateDistanceAndPrice)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    taxiOrderLive.value = it
                }
    }

    fun cancelTaxiKuaiOrder(orderSeqId: String) {
        travelRemoteDataSource.cancelTaxiKuaiOrder(orderSeqId)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    // cancelOrderLive is declared further down, but it is set up when the object
                    // is built, so it exists before any method runs.
                    cancelOrderLive.value = true
                    refresh()
                }
    }

    fun getTaxiRunningOrderList() {
        travelRemoteDataSource.getTaxiRunningOrderList()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext {
                runningTaxiOrderList.value = it.items
            }
    }

    val cancelOrderLive = MutableLiveData<Boolean>()

    fun starKuaiOrder(orderSeqId: String, evaluateTag: String, evaluate: String, star: String) {
        travelRemoteDataSource.starKuaiOrder(orderSeqId, evaluateTag, evaluate, star)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext {
                    evaluateOrderLive.value = true
                    refresh()
                }
    }

    val evaluateOrderLive = MutableLiveData<Boolean>()

    fun getTaxiKuaiOrderDetail(orderSeqId: String) {
        travelRemoteDataSource.getTaxiKuaiOrderDetail(orderSeqId)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    taxiOrderLive.value = it
                }
    }

    /**
     * Polls the order detail every 500 ms until it is paid or the poll limit is reached.
     */
    fun repeatGetOrderPayResult(orderSeqId: String) {
        // Only the callbacks and the repeatWhen handler change i and stop. The handler reads them
        // on the main thread, so its checks see the counts the callbacks left.
        var i = 0
        var stop = false;
        travelRemoteDataSource.getTaxiKuaiOrderDetail(orderSeqId)
                .repeatWhen {
                    it.observeOn(AndroidSchedulers.mainThread()).flatMap {
                        // Example: the first fetch sets i to 1 and the second sets it to 2, so
                        // both pass this check and each is followed by another fetch 500 ms later.
                        // The third fetch sets i to 3, and then the error ends polling, so there
                        // are at most three fetches. A paid order stops polling sooner.
                        if (stop || i > 2) {
                            Observable.error<Int>(Throwable("轮询结束"))
                        } else {
                            LogUtils.e("轮询${i}次")
                            Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                        }
                    }
                }
                .doOnSubscribe(this)
                .dispatchIo2Main()
                .subscribeApiNext({
                    // Failed polls are counted as well.
                    i++
                }, false) { order ->
                    order.payState?.let {
                        // A payState of 2 sets stop, so the next completion ends the loop instead
                        // of polling again.
                        if (it == 2) {
                            stop = true
                            LogUtils.e("支付成功${i}")
                            // postValue is used here, while the other methods assign value
                            // directly.
                            paySuccessLive.postValue(order)
                        }
                    }
                    i++
                    LogUtils.e("获取订单详情成功")
                }
    }

    val paySuccessLive = MutableLiveData<KuaiTaxiOrder>()

    val confirmInTaxiLive = MutableLiveData<Boolean>()

    fun confirmInTaxi(orderSeqId: String) {
        travelRemoteDataSource.confirmInTaxi(orderSeqId)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    confirmInTaxiLive.value = true
                }
    }

    val payOrderLive = MutableLiveData<Boolean>()

    fun payOrder(orderSeqId: String) {
        travelRemoteDataSource.payOrder(orderSeqId)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    payOrderLive.value = true
                }
    }

    val appealDriverLive = MutableLiveData<Boolean>()

    fun appealDriver(orderSeqId: String, location: String, msg: String = "") {
        travelRemoteDataSource.appealDriver(orderSeqId, location, msg)
                .dispatchIo2Main()
                .doOnSubscribe(this)
                .subscribeApiNext() {
                    appealDriverLive.value = true
                }
    }

    fun drawSingleRoute(context: Context, startPoint: LatLng, endPoint: LatLng, ishowLoading: Boolean) {
        // Turns the map LatLng points into search LatLonPoints with the same latitude and
        // longitude.
        drawSingleRoute(context, LatLonPoint(startPoint.latitude, startPoint.longitude), LatLonPoint(endPoint.latitude, endPoint.longitude), ishowLoading)
    }

    private fun drawSingleRoute(context: Context, startPoint: LatLonPoint, endPoint: LatLonPoint, ishowLoading: Boolean) {
        RxMapManager.getInstance()
                .getRouteObservable(context, startPoint, endPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribe({
                    // Wraps the single route in a one-item list with type 1, so observers always
                    // get a list.
                    val list: MutableList<RouteData> = ArrayList()
                    val routeData = RouteData.createRouteData(it, 1)
                    list.add(routeData)
                    routeDataLive.value = list
                }, {
                    // A failed search is only logged, so routeDataLive keeps its last route.
                    LogUtils.e("route search failed")
                })
    }

    /**
     * Builds the same one-item list as drawSingleRoute, but with a type chosen by the caller. The
     * work is subscribed on a new thread and nothing here moves it back to the main thread, so a
     * subscriber must switch threads before it sets LiveData.
     */
    private fun getOneRouteObservable(context: Context, startPoint: LatLonPoint, endPoint: LatLonPoint, type: Int): Observable<List<RouteData>> {
        return RxMapManager.getInstance()
                .getRouteObservable(context, startPoint, endPoint)
                .map<List<RouteData>> {
                    val list: MutableList<RouteData> = ArrayList()
                    val routeData = RouteData.createRouteData(it, type)
                    list.add(routeData)
                    list
                }
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Only drawSingleRoute writes this field. Each write replaces the whole list.
     */
    val routeDataLive = MutableLiveData<List<RouteData>>()

}
