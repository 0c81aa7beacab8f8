/*
 * Holds a fan tally as an attention string plus a nullable count.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class FansCount(
    val attention: String,
    val nums: Int?
)
