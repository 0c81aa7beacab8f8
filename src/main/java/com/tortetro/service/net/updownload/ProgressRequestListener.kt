package com.tortetro.service.net.updownload

/**
 * Told how much of a request body has been written.
 */
interface ProgressRequestListener {
    fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean)
}
