package com.tortetro.service.util

import android.content.Context

object DisplayUtil {

    /** [dpValue] dp in pixels, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
