/*
 * Holds one activity's full detail, adding content and updateTime; only id is non-null.
 */
package com.zalrera.puluoyun.wuerhe.data.activity

/**
 * Unlike the entry type, uid here is an Int and the start field is named startTime.
 */
data class SocialActivityDetail(
    val avatar: String?,
    val content: String?,
    val cover: String?,
    val createTime: String?,
    val endTime: String?,
    val timeLeft: String?,
    val id: Int,
    val status: String?,
    val nickname: String?,
    val startTime: String?,
    val title: String?,
    val counts: String?,
    val uid: Int?,
    val participated: Boolean?,
    val updateTime: String?
)
