/*
 * Models a socket chat message; both factory methods build one and return it as a JSON string
 * produced by GsonUtils.
 */
package com.zalrera.puluoyun.wuerhe.data.socket

import cn.dorsavex.platform.library.util.util.GsonUtils

data class ChatMsg(
    var type: Int,
    var to: String,
    var from: String,
    var content: String,
    var orderNo: String? = null
) {
    companion object {
        fun ofMsg(type: Int, to: String, from: String, content: String): String =
            GsonUtils.toJson(ChatMsg(type, to, from, content))

        /**
         * Same as ofMsg, but also sets orderNo, which ofMsg leaves null.
         */
        fun ofTaxiMsg(type: Int, to: String, from: String, content: String, orderNo: String): String =
            GsonUtils.toJson(ChatMsg(type, to, from, content, orderNo))
    }
}
