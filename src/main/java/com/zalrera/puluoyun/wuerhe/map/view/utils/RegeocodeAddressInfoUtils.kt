package com.zalrera.puluoyun.wuerhe.map.view.utils

import com.amap.api.services.geocoder.RegeocodeAddress

object RegeocodeAddressInfoUtils {
    /** The nearest place's name, else the address without province, city, district and township. */
    @JvmStatic
    fun getSimpleSitename(address: RegeocodeAddress): String {
        address.pois?.firstOrNull()?.title?.takeIf { it.isNotEmpty() }?.let { return it }
        var name = address.formatAddress ?: ""
        for (part in listOf(address.province, address.city, address.district, address.township)) {
            if (!part.isNullOrEmpty()) name = name.replace(part, "")
        }
        return name
    }
}
