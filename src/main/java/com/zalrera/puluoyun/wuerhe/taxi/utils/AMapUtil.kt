/*
 * Converts a services-layer point to a map point, returning null for null, and formats metres and
 * seconds as short Chinese texts.
 */
package com.zalrera.puluoyun.wuerhe.taxi.utils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object AMapUtil {
    @JvmStatic
    fun convertToLatLng(point: LatLonPoint?): LatLng? = point?.let { LatLng(it.latitude, it.longitude) }

    /** "800米" below a kilometre, else "2.5公里". */
    @JvmStatic
    fun getFriendlyLength(meters: Int): String =
        if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000f)

    /** "45秒", "12分钟" or "1小时5分钟". */
    @JvmStatic
    fun getFriendlyTime(seconds: Int): String = when {
        // Hours and the leftover whole minutes, with seconds dropped: 3900 gives 1小时5分钟 and 3630
        // gives 1小时0分钟.
        seconds >= 3600 -> "${seconds / 3600}小时${seconds % 3600 / 60}分钟"
        // The remainder is truncated, not rounded, so 125 gives 2分钟.
        seconds >= 60 -> "${seconds / 60}分钟"
        else -> "${seconds}秒"
    }
}
