/*
 * Describes one social activity entry from fromUid to toUid; extra is held as a plain String, not
 * as a DynamicExtra.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class DynamicItem(
    val avatar: String?=null,
    val bizId: Int,
    val bizType: String?,
    val content: String?="",
    val createTime: String?="",
    val extra: String?="",
    val followStatus: String?="",
    val fromUid: Int,
    val id: Int,
    val nickname: String,
    val toUid: Int,
    val type: Int
)
