/*
 * Holds one taxi order as an immutable record of its route, fare, payment, driver, vehicle and
 * passenger details, and implements java.io.Serializable so Java object serialization can write
 * it.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property except distance is nullable. The data class generates equals, hashCode and copy
 * over all the properties, and price and star use BigDecimal for exact decimal values.
 */
data class KuaiTaxiOrder(
    val catModel: String?,
    val createTime: String?,
    val destination: String?,
    val destinationName: String?,
    val distance: Double,
    val driverId: Int?,
    val driverIncome: Double?,
    val driverName: String?,
    val driverPhotoUrl: String?,
    val driverSex: String?,
    val driverTel: String?,
    val driverVaccine: String?,
    val evaluate: String?,
    val orderSeqId: String?,
    val origin: String?,
    val originName: String?,
    val payState: Int?,
    val payType: Int?,
    val plateNo: String?,
    val price: BigDecimal?,
    val star: BigDecimal?,
    val state: Int?,
    val uid: Int?,
    val orderWaitTime: Long?,
    val userName: String?,
    val userPhotoUrl: String?,
    val userTel: String?,
    val carColor: String?,
    val carPhoto: String?,
    val driverAvatar: String?,
    val driverAvgStar: Float?,
    val driverIdentity: String?,
    val driverOrderCount: Int?,
    val driverTotalStar: Int?,
    val evaluateTag: String?
) : Serializable
