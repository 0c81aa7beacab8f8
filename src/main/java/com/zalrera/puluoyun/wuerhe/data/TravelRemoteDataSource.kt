/*
 * Gives the travel screens one place to call the remote travel API for car rentals, rental
 * comments, quick taxi orders, emergency contacts, taxi chat messages and notices. Each method
 * passes its arguments to the lazily created apiService. Write calls first build a request body
 * with RequestBodyBuilder. Every method then composes a response transformer onto the returned
 * Observable before handing it back. Most use ResponseTransformer, while cancelTaxiKuaiOrder and
 * appealDriver use NullResponseTransformer. Apart from apiService, no method keeps state between
 * calls.
 */
package com.zalrera.puluoyun.wuerhe.data

import cn.dorsavex.platform.library.base.api.response.NullResponseTransformer
import cn.dorsavex.platform.library.base.api.response.ResponseTransformer
import cn.dorsavex.platform.library.base.network.BaseRemoteDataSource

import com.zalrera.puluoyun.wuerhe.data.travel.CarRentalComment
import com.zalrera.puluoyun.wuerhe.data.travel.EmergencyContact
import com.zalrera.puluoyun.wuerhe.data.travel.EstimateDistanceAndPrice
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.data.travel.Msg
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiMessage
import com.tortetro.service.Injection
import com.tortetro.service.data.base.BasePagerList
import com.tortetro.service.data.common.Announcement
import com.tortetro.service.util.RequestBodyBuilder

import io.reactivex.Observable

/**
 * The travel Retrofit manager from Injection is handed to BaseRemoteDataSource when this data
 * source is constructed.
 */
class TravelRemoteDataSource : BaseRemoteDataSource(Injection.provideTravelRetrofitManager()) {

	/**
	 * by lazy creates the service on first use and then reuses that one instance for every call on
	 * this data source. Kotlin's default lazy is synchronized, so concurrent first calls still
	 * create it only once.
	 */
	private val apiService by lazy {
		getService(TravelApiService::class.java)
	}

	/**
	 * limit and page pass through unchanged, so the caller holds the paging state and must advance
	 * page itself.
	 */
	fun getCarRentalLocationList(limit: Int, page: Int)
			: Observable<BasePagerList<String>> {
		return apiService.getCarRentalLocationList(limit, page)
				.compose(ResponseTransformer())
	}

	fun getCarRentalList(carLocation: String, limit: Int, page: Int)
			: Observable<BasePagerList<RentalCar>> {
		return apiService.getCarRentalList(carLocation, limit, page)
				.compose(ResponseTransformer())
	}

	fun getHotCarRentalList()
			: Observable<List<RentalCar>> {
		return apiService.getHotCarRentalList()
				.compose(ResponseTransformer())
	}

	fun getCarRentalDetail(id: Int)
			: Observable<RentalCar> {
		return apiService.getCarRentalDetail(id)
				.compose(ResponseTransformer())
	}

	fun getCarRentalOrderDetail(orderNo: String)
			: Observable<RentalCarOrder> {
		return apiService.getCarRentalOrderDetail(orderNo)
				.compose(ResponseTransformer())
	}

	fun addCarRentalOrder(rentalId: Int, returnTime: String, takeTime: String)
			: Observable<RentalCarOrder> {
		// The literal keys rentalId, returnTime and takeTime are what the body carries, so
		// renaming a Kotlin parameter is harmless but changing a key string changes the request.
		// takeTime and returnTime go out as the caller's strings, with no format check here.
		return apiService.addCarRentalOrder(
				RequestBodyBuilder()
						.addParams("rentalId", rentalId)
						.addParams("returnTime", returnTime)
						.addParams("takeTime", takeTime)
						.build()
		).compose(ResponseTransformer())
	}

	/**
	 * backCarRental, cancelRentalOrder and confirmCarRentalPickup each send only the orderNo key
	 * and emit Any, so callers get no typed result.
	 */
	fun backCarRental(orderNo: String)
			: Observable<Any> {
		return apiService.backCarRental(
				RequestBodyBuilder()
						.addParams("orderNo", orderNo)
						.build()
		).compose(ResponseTransformer())
	}

	fun cancelRentalOrder(orderNo: String)
			: Observable<Any> {
		return apiService.cancelRentalOrder(
				RequestBodyBuilder()
						.addParams("orderNo", orderNo)
						.build()
		).compose(ResponseTransformer())
	}

	fun confirmCarRentalPickup(orderNo: String)
			: Observable<Any> {
		return apiService.confirmCarRentalPickup(
				RequestBodyBuilder()
						.addParams("orderNo", orderNo)
						.build()
		).compose(ResponseTransformer())
	}

	fun getCarRentalOrderList(limit: Int, page: Int)
			: Observable<BasePagerList<RentalCarOrder>> {
		return apiService.getCarRentalOrderList(limit, page)
				.compose(ResponseTransformer())
	}

	/**
	 * Like and unlike send the same commentId body and differ only in the service method they
	 * call.
	 */
	fun likeCarRentalComment(commentId: Int)
			: Observable<Any> {
		return apiService.likeCarRentalComment(
				RequestBodyBuilder()
						.addParams("commentId", commentId)
						.build()
		).compose(ResponseTransformer())
	}

	fun unlikeCarRentalComment(commentId: Int)
			: Observable<Any> {
		return apiService.unlikeCarRentalComment(
				RequestBodyBuilder()
						.addParams("commentId", commentId)
						.build()
		).compose(ResponseTransformer())
	}

	fun getCarRentalCommentList(companyId: Int, limit: Int, page: Int)
			: Observable<BasePagerList<CarRentalComment>> {
		return apiService.getCarRentalCommentList(companyId, limit, page)
				.compose(ResponseTransformer())
	}

	/**
	 * The comment is tied to both carRentalId and orderId. score travels as a String, and imgUrl
	 * is added as a single array value.
	 */
	fun postCarRentalComment(
			anonymousState: Int,
			carRentalId: Int,

			content: String,
			imgUrl: Array<String>,
			orderId: String,
			pid: Int,
			score: String
	)
			: Observable<Any> {
		// Only the fields added here are put in the body. Every parameter is added, so all of them
		// reach the request.
		return apiService.postCarRentalComment(
				RequestBodyBuilder()
						.addParams("anonymousState", anonymousState)
						.addParams("carRentalId", carRentalId)
						.addParams("content", content)
						.addParams("imgUrl", imgUrl)
						.addParams("orderId", orderId)
						.addParams("score", score)
						.addParams("pid", pid)
						.build()
		).compose(ResponseTransformer())
	}

	fun calculationKuaiOrderEstimate(
			destination: String,
			destinationName: String,
			origin: String,
			originName: String
	): Observable<EstimateDistanceAndPrice> {
		// The four strings are passed by position, so this order must stay in step with the
		// service method's parameter order.
		return apiService.calculationKuaiOrderEstimate(
				destination,
				destinationName,
				origin,
				originName
		).compose(ResponseTransformer())
	}

	fun getKuaiOrderList(limit: Int, page: Int)
			: Observable<BasePagerList<KuaiTaxiOrder>> {
		return apiService.getKuaiOrderList(limit, page)
				.compose(ResponseTransformer())
	}

	fun createTaxiKuaiOrder(estimateDistanceAndPrice: EstimateDistanceAndPrice)
			: Observable<KuaiTaxiOrder> {
		// The argument has the type that calculationKuaiOrderEstimate emits. An estimate can
		// therefore be sent back unchanged as the whole request instead of a built body.
		return apiService.createTaxiKuaiOrder(estimateDistanceAndPrice)
				.compose(ResponseTransformer())
	}

	fun cancelTaxiKuaiOrder(orderSeqId: String)
			: Observable<Any> {
		// Uses NullResponseTransformer rather than ResponseTransformer, as appealDriver does.
		return apiService.cancelTaxiKuaiOrder(
				RequestBodyBuilder()
						.addParams("orderSeqId", orderSeqId)
						.build()
		).compose(NullResponseTransformer())
	}

	fun getTaxiKuaiOrderDetail(orderSeqId: String)
			: Observable<KuaiTaxiOrder> {
		return apiService.getTaxiKuaiOrderDetail(orderSeqId)
				.compose(ResponseTransformer())
	}

	fun getTaxiRunningOrderList()
			: Observable<BasePagerList<KuaiTaxiOrder>> {
		return apiService.getTaxiRunningOrderList()
				.compose(ResponseTransformer())
	}

	fun confirmInTaxi(orderSeqId: String)
			: Observable<KuaiTaxiOrder> {
		return apiService.confirmInTaxi(
				RequestBodyBuilder()
						.addParams("orderSeqId", orderSeqId)
						.build()
		).compose(ResponseTransformer())
	}

	/**
	 * star is sent as a String, like the tag and the text, with no range check here.
	 */
	fun starKuaiOrder(orderSeqId: String, evaluateTag: String, evaluate: String, star: String)
			: Observable<KuaiTaxiOrder> {
		return apiService.starKuaiOrder(
				RequestBodyBuilder()
						.addParams("orderSeqId", orderSeqId)
						.addParams("evaluateTag", evaluateTag)
						.addParams("evaluate", evaluate)
						.addParams("star", star)
						.build()
		).compose(ResponseTransformer())
	}

	fun getUserContactDetail()
			: Observable<EmergencyContact> {
		return apiService.getUserContactDetail()
				.compose(ResponseTransformer())
	}

	/**
	 * Saving and updating share this one call, which always sends both the name and the telephone
	 * keys.
	 */
	fun saveOrUpdateUserContact(emergencyContact: String, emergencyContactTel: String)
			: Observable<Any> {
		return apiService.saveOrUpdateUserContact(
				RequestBodyBuilder()
						.addParams("emergencyContact", emergencyContact)
						.addParams("emergencyContactTel", emergencyContactTel)
						.build()
		).compose(ResponseTransformer())
	}

	/**
	 * With no declared return type, the result type is inferred from ResponseTransformer<Any>, so
	 * the explicit type argument is what fixes it.
	 */
	fun payOrder(orderSeqId: String) = apiService.payOrder(
			RequestBodyBuilder()
					.addParams("orderSeqId", orderSeqId)
					.build()
	).compose(ResponseTransformer<Any>())


	/**
	 * The return type is inferred from ResponseTransformer<TaxiMessage>, the same type
	 * sendToTaxiMessage declares.
	 */
	fun getTaxiMessage(orderSeqId: String) = apiService.getTaxiMessage(orderSeqId).compose(ResponseTransformer<TaxiMessage>())

	/**
	 * Passes the fixed arguments 200 and 1, so callers cannot choose another page or size.
	 * getAnnouncementList uses the same pair.
	 */
	fun getNotify() = apiService.getNotify(200, 1).compose(ResponseTransformer<BasePagerList<Msg>>())

	fun getAnnouncementList(): Observable<BasePagerList<Announcement>> = apiService.getAnnouncementList(200, 1).compose(ResponseTransformer<BasePagerList<Announcement>>())

	fun sendToTaxiMessage(orderSeqId: String, msg: String)
			: Observable<TaxiMessage> {
		return apiService.sendToTaxiMessage(
				RequestBodyBuilder()
						.addParams("orderSeqId", orderSeqId)
						.addParams("msg", msg)
						.build()
		).compose(ResponseTransformer())
	}

	/**
	 * msg defaults to an empty string, so callers may omit it. The msg key is still added with
	 * that empty value.
	 */
	fun appealDriver(orderSeqId: String, location: String, msg: String = "")
			: Observable<Any> {
		return apiService.appealDriver(
				RequestBodyBuilder()
						.addParams("orderSeqId", orderSeqId)
						.addParams("location", location)
						.addParams("msg", msg)
						.build()
		).compose(NullResponseTransformer())
	}
}
