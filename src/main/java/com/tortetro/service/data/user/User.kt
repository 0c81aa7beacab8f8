/*
 * Holds one user's account and profile fields, and every one of them is nullable.
 */
package com.tortetro.service.data.user

 /**
  * Only the first six properties have defaults and can be changed; the rest are read-only and must
  * be passed, even as null, whenever a User is built.
  */
 data class User(
        //uid
        var uid: Long? = null,
        var mobile: String? = null,
        var state: Int? = null,
        var token: String? = null,

        // 昵称
        var nickname: String? = null,
        // 头像
        var avatar: String? = null,
        //身份审核状态
        val identityState: Int?,
        //密码设置情况
        val passwordState: Int?,
        //性别
        val sex: Int?,
        //年龄
        val age: Int?,
        //个性签名
        val signature: String?,
        //介绍
        val introduction: String?,
        //证件号码
        val identity: String?,
        //证件类型
        val idType: Int?,
        //姓名
        val name: String?


)
