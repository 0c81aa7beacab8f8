/*
 * Serializable rental car offer with optional car and company details.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.io.Serializable

data class RentalCar(
        val carCount: Int,
        val carInfo: CarInfo?,
        val carLocation: String,
        val companyInfo: CompanyInfo?,
        val desc: String?,
        val id: Int,
        val mobile: String,
        val name: String,
        val payAmount: String,
        val state: Int,
        val takeTime: String,
        val unitPrice: String
) : Serializable
