/*
 * Pairs a topic name with its integer id; neither may be null.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class SearchTopic(
    var topicName: String,
    var id: Int
)
