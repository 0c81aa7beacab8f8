package com.tortetro.service.data.user

/**
 * The ticket returned by an SMS request, passed back when the code is sent.
 */
data class SmsTicket(val t: String)
