package com.tortetro.service.data.base

/**
 * One page of a list response: the page's items and the total count on the server.
 */
data class BasePagerList<T>(
    val items: List<T>? = null,
    val totalCount: Int? = null
)
