package com.tortetro.service.net.data

import com.tortetro.service.net.exception.ResultException

/**
 * The outcome of a suspend request: the data, or the failure as a ResultException.
 */
sealed class ResultData<out T> {
    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val exception: ResultException) : ResultData<Nothing>()
}
