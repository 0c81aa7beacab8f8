/*
 * Holds a follower tally, shaped like the fan tally, with a nullable count.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class FollowersCount(
    val attention: String,
    val nums: Int?
)
