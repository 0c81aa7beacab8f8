/*
 * Describes one area record; every field is non-null except parentCode.
 */
package com.tortetro.service.data.common

data class Area(
    val areaCode: String,
    val areaLevel: Int,
    val areaName: String,
    val id: Int,
    val parentCode: String?
)
