/*
 * Describes one channel entry; every field may be null except selected, which starts false.
 */
package com.tortetro.service.data

data class FindChannel(
    var channelInfo: String? = null,
    var channelName: String? =null,
    var createTime: String? =null,
    var icon: String? =null,
    var id: Int? =null,
    var updateTime: String? = null,
    var selected:Boolean =false,
)
