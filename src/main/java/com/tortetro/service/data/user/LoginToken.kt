package com.tortetro.service.data.user

/**
 * The session token returned by a login.
 */
data class LoginToken(val t: String)
