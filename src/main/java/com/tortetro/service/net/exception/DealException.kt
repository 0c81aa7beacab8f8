package com.tortetro.service.net.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns any exception thrown during a request into a ResultException with a message for the user.
 */
object DealException {

    const val HTTP_ERROR = "1001"
    const val NETWORK_ERROR = "1002"
    const val TIMEOUT_ERROR = "1003"
    const val PARSE_ERROR = "1004"
    const val UNKNOWN = "1000"

    @JvmStatic
    fun handlerException(t: Throwable): ResultException {
        return when (t) {
            is ResultException -> t
            is HttpException -> ResultException(HTTP_ERROR, "网络错误(${t.code()})")
            is SocketTimeoutException -> ResultException(TIMEOUT_ERROR, "网络连接超时")
            is ConnectException, is UnknownHostException -> ResultException(NETWORK_ERROR, "网络连接失败,请检查网络")
            is JsonParseException, is JSONException, is ParseException -> ResultException(PARSE_ERROR, "数据解析错误")
            else -> ResultException(UNKNOWN, t.message ?: "未知错误")
        }
    }
}
