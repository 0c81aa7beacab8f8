/*
 * Holds optional extra fields; each is nullable and may be omitted.
 */
package com.zalrera.puluoyun.wuerhe.data.social

data class DynamicExtra(
    val url:String?="",
    val commentId:Int?=null,
    val noteType:String?=null
)
