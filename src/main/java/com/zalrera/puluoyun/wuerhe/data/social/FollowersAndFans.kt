/*
 * Bundles one fan tally with one follower tally as a single value.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class FollowersAndFans(
    val fans: FansCount,
    val followers: FollowersCount
)
