/*
 * Holds one activity entry as plain values, every field nullable so absent data stays null.
 */
package com.zalrera.puluoyun.wuerhe.data.activity

/**
 * As a data class, equality and copy cover all fourteen properties.
 */
data class SocialActivity(
    val count: String?,
    val cover: String?,
    val endTime: String?,
    val id: Int?,
    val start_time: String?,
    val title: String?,
    val status: String?,
    val timeLeft: String?,
    val commentCounts: Long?,
    val participated: Boolean?,
    val avatar: String?,
    val createTime: String?,
    val nickname: String?,
    val uid: String?
)
