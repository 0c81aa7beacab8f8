/*
 * Describes one follower record; every field is nullable, so readers must handle absent values.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class Fans(
    val createTime: String?,
    val fansAvatar: String?,
    val fansId: Int?,
    val fansName: String?,
    val followStatus: String?,
    val fansSignature: String?,
    val id: Int?,
    val uid: Int?
)
