/*
 * Holds a column name and an ascending flag, both defaulting to null.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class Order(
    var asc: Boolean? = null,
    var column: String? = null
)
