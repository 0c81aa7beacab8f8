/*
 * Generic push envelope; the caller chooses the payload type of data.
 */
package com.zalrera.puluoyun.wuerhe.data.socket

data class PushResult<T>(
    val pushId: String,
    val type: Int,
    val typeMessage: String?,
    val orderNo: String?,
    val client: String?,
    val uidList: List<Long>?,
    val data: T
)
