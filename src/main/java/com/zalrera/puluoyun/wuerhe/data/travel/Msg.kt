/*
 * Nullable message record, every field defaulting to null, usable as a multi-type list item.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Msg(
        val createTime: String? = null,
        val flag: Int? = null,
        val id: Int? = null,
        val msg: String? = null,
        val driverId: Int? = null,
        val uid: Int? = null,
        val orderSeqId: String? = null
) : MultiItemEntity {
    /**
     * A null flag yields item type 0.
     */
    override val itemType: Int get() = flag ?: 0
}
