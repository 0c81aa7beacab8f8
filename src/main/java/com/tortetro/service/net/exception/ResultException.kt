package com.tortetro.service.net.exception

/**
 * A failed request: the server's retCode (or a local code) and its message.
 */
class ResultException(val errCode: String?, val msg: String?) : Exception(msg)
