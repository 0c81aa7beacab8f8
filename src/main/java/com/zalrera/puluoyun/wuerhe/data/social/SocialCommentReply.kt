/*
 * Wraps one page of ReplyRecord entries with paging metadata such as current page, page size,
 * total count and page count, all nullable.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class SocialCommentReply(
    var countId: String? = null,
    var current: Int? = null,
    var hitCount: Boolean? = null,
    var maxLimit: Int? = null,
    var optimizeCountSql: Boolean? = null,
    var orders: ArrayList<Order>? = null,
    var pages: Int? = null,
    var records: ArrayList<ReplyRecord>? = null,
    var searchCount: Boolean? = null,
    var size: Int? = null,
    var total: Int? = null
)
