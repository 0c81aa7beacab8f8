/*
 * Draws a DrivePath's points as one line of width 18 in a color resource. The last line drawn is
 * kept so that removeLine can take it off the map.
 */
package com.zalrera.puluoyun.wuerhe.map.view.polyline

import android.content.Context
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.route.DrivePath
import com.zalrera.puluoyun.wuerhe.R

/** Draws one driving path as a line on the map. */
class MapPolylineView(private val context: Context, private val aMap: AMap) {
    private var polyline: Polyline? = null

    fun addLine(drivePath: DrivePath) {
        // Each call overwrites polyline without removing the earlier line, so call removeLine
        // first to keep a single line on the map.
        polyline = aMap.addPolyline(
            PolylineOptions().addAll(drivePath.polyline.map { LatLng(it.latitude, it.longitude) })
                .width(18f).color(ContextCompat.getColor(context, R.color.c44C6B3))
        )
    }

    fun removeLine() {
        polyline?.remove()
        polyline = null
    }
}
