/*
 * Puts one DrivePath on the map as a single line, optional markers at the first point of each
 * step, and a marker for each through point. Every object added is kept so that removeFromMap can
 * take them all off. The two setters only affect the next addToMap, so call them first. zoomToSpan
 * fits the camera to start, end and the path's points whether or not anything was added, and a
 * null drivePath draws nothing.
 */
package com.zalrera.puluoyun.wuerhe.taxi.overlay

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.zalrera.puluoyun.wuerhe.R

/** Draws a driving path on the map: its line, the step nodes when shown, and a camera fit. */
open class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath?,
    private val start: LatLonPoint?,
    private val end: LatLonPoint?,
    private val throughPoints: List<LatLonPoint>?
) {
    private var nodeIconVisible = true
    private var colorfulLine = true
    /**
     * These lists own everything addToMap added. Calling addToMap twice without removeFromMap
     * draws everything twice, and both copies are removed together later.
     */
    private val polylines = mutableListOf<Polyline>()
    private val markers = mutableListOf<Marker>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setIsColorfulline(colorful: Boolean) {
        colorfulLine = colorful
    }

    fun addToMap() {
        val path = drivePath ?: return
        // true uses the color resource and false plain blue; the width is 18 either way.
        val color = if (colorfulLine) ContextCompat.getColor(context, R.color.c44C6B3) else Color.BLUE
        polylines.add(aMap.addPolyline(PolylineOptions().addAll(path.polyline.map { LatLng(it.latitude, it.longitude) }).width(18f).color(color)))
        if (nodeIconVisible) {
            for (step in path.steps) {
                // Steps with an empty polyline get no marker, and each marker's title is its
                // step's instruction.
                val first = step.polyline.firstOrNull() ?: continue
                markers.add(aMap.addMarker(MarkerOptions().position(LatLng(first.latitude, first.longitude)).title(step.instruction)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))))
            }
        }
        // Through-point markers are added even when the step icons are hidden.
        throughPoints?.forEach {
            markers.add(aMap.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title("途经点")))
        }
    }

    fun removeFromMap() {
        polylines.forEach { it.remove() }
        markers.forEach { it.remove() }
        polylines.clear()
        markers.clear()
    }

    fun zoomToSpan() {
        val b = LatLngBounds.Builder()
        start?.let { b.include(LatLng(it.latitude, it.longitude)) }
        end?.let { b.include(LatLng(it.latitude, it.longitude)) }
        drivePath?.polyline?.forEach { b.include(LatLng(it.latitude, it.longitude)) }
        // The camera moves only when at least one point went into the builder; with none there are
        // no bounds to fit. The 50 passed below is the padding around the bounds.
        if (start != null || end != null || !drivePath?.polyline.isNullOrEmpty()) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50))
        }
    }
}
