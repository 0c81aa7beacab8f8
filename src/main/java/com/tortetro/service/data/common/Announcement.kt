/*
 * Holds one announcement, with default and English title and content; id is its only non-nullable
 * field.
 */
package com.tortetro.service.data.common

data class Announcement (
    val content: String?,
    val contentEn: String?,
    val createAt: String?,
    val id: Int,
    val imageUrl: String?,
    val isShow: Int?,
    val isTop: Int?,
    val sortNo: Int?,
    val title: String?,
    val titleEn: String?,
    val topAt: String?,
    val updateAt: String?
)
