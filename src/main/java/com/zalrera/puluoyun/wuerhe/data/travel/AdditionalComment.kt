/*
 * Holds one travel review, with its author, rating, images, like count and a nested
 * AdditionalCommentX.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

data class AdditionalComment(
    val additionalComment: AdditionalCommentX,
    val carName: String,
    val content: String,
    val createTime: String?,
    val id: Int,
    val imgUrl: List<Any>,
    val likeNum: Int,
    val liked: Boolean,
    val mobile: String,
    val nickname: String,
    val score: String,
    val uid: Int
)
