/*
 * Car specification model; it is Serializable for Java serialization, and carImg may be null.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.io.Serializable

data class CarInfo(
    val carDoor: Int,
    val carImg: List<String>?,
    val carName: String,
    val carSeat: Int,
    val carType: String,
    val driveType: Int,
    val exhaust: String,
    val fuelType: String,
    val id: Int
) : Serializable
