/*
 * Summarizes a company by name, id, order count, comment count and score.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import java.io.Serializable

/**
 * Serializable, so instances can go through Java object serialization whole.
 */
data class CompanyInfo(
    val commentNum: Int?,
    val companyName: String?,
    val id: Int?,
    val orderNum: Int?,
    val score: String?
) : Serializable
