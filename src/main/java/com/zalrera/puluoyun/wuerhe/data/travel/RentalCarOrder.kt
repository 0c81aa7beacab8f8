/*
 * Serializable record of one rental order with car, company, payment, state and comment-state
 * fields; payType, payTime, unitPrice and both detail objects may be null.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.io.Serializable

data class RentalCarOrder(
        val carInfo: CarInfo?,
        val commentState: Int,
        val companyInfo: CompanyInfo?,
        val id: Int,
        val mobile: String,
        val orderNo: String,
        val payAmount: String,
        val payType: Int?,
        val payTime: String?,
        val rentalId: Int,
        val rentalTakeTime: String,
        val returnTime: String,
        val state: Int,
        val takeTime: String,
        val unitPrice: String?,
        val userName: String
) : Serializable
