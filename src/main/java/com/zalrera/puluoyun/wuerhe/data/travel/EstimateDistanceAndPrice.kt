/*
 * Carries a trip estimate between a named origin and destination, with distance and price held as
 * BigDecimal so decimals stay exact.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.math.BigDecimal

/**
 * Only the first six fields are required; the other eight are nullable but have no defaults, so
 * callers still pass them.
 */
data class EstimateDistanceAndPrice(
    val destination: String,
    val destinationName: String,
    val distance: BigDecimal,
    val origin: String,
    val originName: String,
    val price: BigDecimal,
    val arriveTime: String?,
    val waitTime: String?,
    val distanceByHuman: String?,
    val duration: Int?,
    val durationByHuman: String?,
    val durationToGetInTaxi: BigDecimal?,
    val durationToGetInTaxiByHuman: String?,
    val speed: String?
)
