/*
 * Pairs each reply kind with an integer code and a description.
 */
package com.zalrera.puluoyun.wuerhe.data.social

enum class ReplyTypeEnum(val type:Int,val desc:String) {
    TYPE_COMMENT(0,"评论"),
    TYPE_REPLY(1,"回复");
}
