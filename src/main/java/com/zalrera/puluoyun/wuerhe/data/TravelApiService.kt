/*
 * Declares the travel endpoints for Retrofit: a shared announcement list, the user's emergency
 * contact, car rental (brands, locations, orders and comments), and ride orders with their
 * messages, payment, rating and appeal. Every path starts with a slash, so Retrofit resolves it
 * against the host of the base URL and drops any path the base URL carries. The announcement call
 * uses /tour-api, and the rest use /tour-car-api. Replies arrive wrapped in BaseResponse, and
 * paged ones come as BasePagerList driven by limit and page.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.BaseResponse

import com.zalrera.puluoyun.wuerhe.data.travel.CarRentalComment
import com.zalrera.puluoyun.wuerhe.data.travel.EmergencyContact
import com.zalrera.puluoyun.wuerhe.data.travel.EstimateDistanceAndPrice
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.Msg
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiMessage
import com.tortetro.service.data.base.BasePagerList
import com.tortetro.service.data.common.Announcement

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Order identifiers differ by flow. Rental orders are looked up by an orderNo query string. Ride
 * orders use orderSeqId, placed in the path for getTaxiKuaiOrderDetail and in the query for
 * getTaxiMessage. calculationKuaiOrderEstimate returns the same EstimateDistanceAndPrice type that
 * createTaxiKuaiOrder accepts as its body, so an estimate can be posted back unchanged to place
 * the ride. Origin and destination are plain strings that Retrofit URL-encodes. Most state changes
 * take a prebuilt RequestBody, so the field names they need are set by the caller, not here.
 */
interface TravelApiService {
    /**
     * 公共接口
     */
    @GET("/tour-api/announcement/list")
    fun getAnnouncementList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<Announcement>>>

    /**
     * 用户联系人
     */
    // 你的联系人，查询
    @GET("/tour-car-api/v1/userContact/detail")
    fun getUserContactDetail(): Observable<BaseResponse<EmergencyContact>>

    // 你的联系人，保存或更新
    @POST("/tour-car-api/v1/userContact/saveOrUpdate")
    fun saveOrUpdateUserContact(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 租车相关接口
     */
    //热门租车品牌
    @GET("/tour-car-api/v1/carRental/hotCarRentals")
    fun getHotCarRentalList(): Observable<BaseResponse<List<RentalCar>>>

    // 租车品牌列表
    @GET("/tour-car-api/v1/carRental/list")
    fun getCarRentalList(@Query("carLocation") carLocation: String, @Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<RentalCar>>>

    // 租车品牌详情
    @GET("/tour-car-api/v1/carRental/detail/{id}")
    fun getCarRentalDetail(@Path("id") id: Int): Observable<BaseResponse<RentalCar>>

    //租车地点列表
    @GET("/tour-car-api/v1/carRental/locationList")
    fun getCarRentalLocationList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<String>>>

    // 租车订单列表
    @GET("/tour-car-api/v1/carRental/order/list")
    fun getCarRentalOrderList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<RentalCarOrder>>>

    //租车评论列表
    @GET("/tour-car-api/v1/carRentalComment/list")
    fun getCarRentalCommentList(@Query("companyId") companyId: Int, @Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<CarRentalComment>>>

    //租车点赞评论列表
    @POST("/tour-car-api/v1/carRentalComment/like")
    fun likeCarRentalComment(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //租车取消点赞评论列表
    @POST("/tour-car-api/v1/carRentalComment/unlike")
    fun unlikeCarRentalComment(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 添加租车订单
    @POST("/tour-car-api/v1/carRental/order/add")
    fun addCarRentalOrder(@Body body: RequestBody): Observable<BaseResponse<RentalCarOrder>>

    // 租车订单详情接口
    @GET("/tour-car-api/v1/carRental/order/detail")
    fun getCarRentalOrderDetail(@Query("orderNo") orderNo: String): Observable<BaseResponse<RentalCarOrder>>

    //确认提车接口
    @POST("/tour-car-api/v1/carRental/order/pickup")
    fun confirmCarRentalPickup(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //租车还车
    @POST("/tour-car-api/v1/carRental/order/back")
    fun backCarRental(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //租车评论
    @POST("/tour-car-api/v1/carRentalComment/post")
    fun postCarRentalComment(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //取消预约接口
    @POST("/tour-car-api/v1/carRental/order/cancel")
    fun cancelRentalOrder(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 快车相关接口
     */
    // 评估此次路程费用
    @GET("/tour-car-api/v1/kuaiOrder/user/estimate")
    fun calculationKuaiOrderEstimate(
            @Query("destination") destination: String,
            @Query("destinationName") destinationName: String,
            @Query("origin") origin: String,
            @Query("originName") originName: String


    ): Observable<BaseResponse<EstimateDistanceAndPrice>>

    // 确认叫车
    @POST("/tour-car-api/v1/kuaiOrder/user/create")
    fun createTaxiKuaiOrder(@Body body: EstimateDistanceAndPrice): Observable<BaseResponse<KuaiTaxiOrder>>

    // 取消叫车
    @POST("/tour-car-api/v1/kuaiOrder/user/cancel")
    fun cancelTaxiKuaiOrder(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 确定上车
    @POST("/tour-car-api/v1/kuaiOrder/user/getInTaxi")
    fun confirmInTaxi(@Body body: RequestBody): Observable<BaseResponse<KuaiTaxiOrder>>

    //获取快车订单列表
    @GET("/tour-car-api/v1/kuaiOrder/user/list")
    fun getKuaiOrderList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<KuaiTaxiOrder>>>

    //根据id获取快车订单详情
    @GET("/tour-car-api/v1/kuaiOrder/user/detail/{orderSeqId}")
    fun getTaxiKuaiOrderDetail(@Path("orderSeqId") orderSeqId: String): Observable<BaseResponse<KuaiTaxiOrder>>

    //获取进行中的订单列表
    @GET("/tour-car-api/v1/kuaiOrder/user/runningList")
    fun getTaxiRunningOrderList(): Observable<BaseResponse<BasePagerList<KuaiTaxiOrder>>>

    // 获取快车订单消息
    @GET("/tour-car-api/v1/kuaiOrder/user/getMsg")
    fun getTaxiMessage(@Query("orderSeqId") orderSeqId: String): Observable<BaseResponse<TaxiMessage>>

    // 发送快车订单消息
    @POST("/tour-car-api/v1/kuaiOrder/user/sendMsg")
    fun sendToTaxiMessage(@Body body: RequestBody): Observable<BaseResponse<TaxiMessage>>

    // 获通知消息列表
    @GET("/tour-car-api/v1/kuaiOrder/user/getNotify")
    fun getNotify(@Query("limit") limit: Int, @Query("page") page: Int): Observable<BaseResponse<BasePagerList<Msg>>>

    // 支付快车订单
    @POST("/tour-car-api/v1/kuaiOrder/user/pay")
    fun payOrder(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 评价快车订单
    @POST("/tour-car-api/v1/kuaiOrder/user/star")
    fun starKuaiOrder(@Body body: RequestBody): Observable<BaseResponse<KuaiTaxiOrder>>

    // 申诉司机
    @POST("/tour-car-api/v1/kuaiOrder/user/appeal")
    fun appealDriver(@Body body: RequestBody): Observable<BaseResponse<Any>>
}
