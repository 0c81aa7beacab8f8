package com.tortetro.service.data.user

/**
 * The editable profile: read from user/detail and posted back whole to user/edit.
 */
data class UserDetail(
    var avatar: String? = null,
    var sex: Int? = null,
    var birthday: String? = null,
    var areaCode: String? = null,
    var areaName: String? = null,
    var nickName: String? = null,
    var introduction: String? = null
)
