/*
 * Stacks an info window above a marker image, both inflated in init, in a vertical, horizontally
 * centred layout. The caller drives the window's text: showLoading writes a loading text,
 * setLocationName only stores a name, and showSuccess copies the stored name into the text. Set
 * the name before calling showSuccess.
 */
package com.zalrera.puluoyun.wuerhe.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrera.puluoyun.wuerhe.R

/** The pin at the map's centre with a window naming the place under it. */
class CenterChoosPlaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val infoWindow: View = View.inflate(context, R.layout.map_view_infowindow, null)
    private val tvLocation: TextView = infoWindow.findViewById(R.id.tvLocation)
    private var locationName = ""

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(infoWindow)
        addView(View.inflate(context, R.layout.view_center_marker, null))
    }

    fun hideInfoWindow() {
        // INVISIBLE rather than GONE keeps the window's space, so the pin below it does not shift
        // when the window hides.
        infoWindow.visibility = INVISIBLE
    }

    fun showInfoWindow() {
        infoWindow.visibility = VISIBLE
    }

    /** Shows the loading text with up to maxDots trailing dots. */
    fun showLoading(maxDots: Int) {
        // maxDots is clamped to 0..3, so 5 gives three dots and -1 gives none.
        tvLocation.text = "正在获取位置" + ".".repeat(maxOf(0, minOf(maxDots, 3)))
    }

    fun showSuccess() {
        tvLocation.text = locationName
    }

    fun setLocationName(name: String?) {
        // A null name is stored as empty, so a later showSuccess shows an empty text.
        locationName = name ?: ""
    }
}
