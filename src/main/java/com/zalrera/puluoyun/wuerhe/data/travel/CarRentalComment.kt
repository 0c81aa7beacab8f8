/*
 * Holds one user's review of a car rental: its text, string score, images, like state and a
 * required AdditionalComment.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

data class CarRentalComment(
    val additionalComment: AdditionalComment,
    val carName: String? = null,
    val content: String?,
    val createTime: String?,
    val id: Int,
    val imgUrl: List<Any>,
    val likeNum: Int? = 0,
    val liked: Boolean?,
    val mobile: String?,
    val nickname: String? = "",
    val score: String?,
    val uid: Int
)
