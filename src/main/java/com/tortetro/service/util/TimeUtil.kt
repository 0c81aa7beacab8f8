package com.tortetro.service.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurTimeString(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
