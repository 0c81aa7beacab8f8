/*
 * Holds one follower entry: followerId, id and uid are non-null Ints, and the other five fields
 * may be null.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class Follows(
    val createTime: String?,
    val followerAvatar: String?,
    val followerId: Int,
    val followerName: String?,
    val followerSignature: String?,
    val followStatus: String?,
    val id: Int,
    val uid: Int
)
