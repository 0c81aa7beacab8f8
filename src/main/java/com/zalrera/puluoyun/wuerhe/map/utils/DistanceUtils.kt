package com.zalrera.puluoyun.wuerhe.map.utils

object DistanceUtils {
    /** Metres as "800米" below one kilometre, else "1.5公里". */
    @JvmStatic
    fun getDistance(meters: Int): String =
        if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000f)
}
