package com.zalrera.puluoyun.wuerhe.map.utils

object TimeDisUtils {
    /** Seconds as whole minutes, rounded up, at least 1. */
    @JvmStatic
    fun changeSectoMin(seconds: Int): String = "${maxOf(1, (seconds + 59) / 60)}"
}
