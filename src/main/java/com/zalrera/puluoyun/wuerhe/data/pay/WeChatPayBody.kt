/*
 * Carries WeChat payment parameters as Strings; being Serializable, the whole object can go
 * through Java serialization.
 */
package com.zalrera.puluoyun.wuerhe.data.pay

import java.io.Serializable

data class WeChatPayBody(
    var appid:String,
    var partnerId:String,	//商户号
    var packageValue:String,
    var noncestr:String,
    var timestamp:String,
    var prepayId:String,
    var sign:String,
    var h5Url:String,
    var codeUrl:String
):Serializable
