/*
 * Shows a custom info window with a one-line trip text above one car marker.
 * initMarkInfoWindowAdapter installs an adapter on the whole map that inflates the window on first
 * use and answers only for this marker. reshInfoWindowData stores new data, rebinds the text and
 * shows or hides the window. marker is lateinit and must be assigned before either method runs,
 * since both end by showing or hiding it.
 */
package com.zalrera.puluoyun.wuerhe.map.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.zalrera.puluoyun.wuerhe.R

/** The driver's car marker and its info window with the remaining distance and time. */
class CarMapMarkerView(private val aMap: AMap, private val context: Context) {
    lateinit var marker: Marker
    var infoWindow: View? = null
    private var windowData: CarMapWindowData? = null

    fun initMarkInfoWindowAdapter(data: CarMapWindowData) {
        windowData = data
        // The adapter is set on the whole AMap, so it replaces any adapter set before. For every
        // marker other than this one, both methods return null.
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(m: Marker): View? {
                if (m != marker) return null
                // The inflated view is cached in infoWindow and reused on later calls. After
                // removeView clears it, the next call inflates a new one.
                val view = infoWindow ?: View.inflate(context, R.layout.map_view_infowindow, null)
                infoWindow = view
                bindWindow()
                return view
            }

            override fun getInfoContents(m: Marker): View? = null
        })
        reshInfoWindowData(data)
    }

    fun reshInfoWindowData(data: CarMapWindowData) {
        windowData = data
        // bindWindow only updates a window that was already inflated; otherwise getInfoWindow
        // binds the text when the window is first shown.
        bindWindow()
        if (data.showWindow) marker.showInfoWindow() else marker.hideInfoWindow()
    }

    private fun bindWindow() {
        val d = windowData ?: return
        val trip = d.tripData
        // Example: type 0 with distance 1.5公里 and time 3 gives 司机距您1.5公里，约3. Type 1 with 800米, 5
        // and price 12 gives 距终点800米，约5，12元, and a null price drops the price part.
        infoWindow?.findViewById<TextView>(R.id.tvLocation)?.text =
            if (d.type == 0) "司机距您${trip.distance}，约${trip.time}"
            else "距终点${trip.distance}，约${trip.time}" + (trip.price?.let { "，${it}元" } ?: "")
    }

    fun removeView() {
        // Clearing infoWindow makes the next getInfoWindow inflate a fresh view.
        marker.remove()
        infoWindow = null
    }

    /** type 0: the driver is coming to the pickup; otherwise the trip to the destination. */
    class CarMapWindowData(val showWindow: Boolean, val type: Int, val tripData: TripData) {
        class TripData(val time: String, val distance: String, val price: String?)

        companion object {
            @JvmStatic
            fun createTripData(showWindow: Boolean, type: Int, tripData: TripData) = CarMapWindowData(showWindow, type, tripData)
        }
    }
}
