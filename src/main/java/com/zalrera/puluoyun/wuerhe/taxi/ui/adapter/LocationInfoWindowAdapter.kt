/*
 * Renders location marker info windows. Each call to getInfoWindow inflates the shared info window
 * layout and shows the marker's snippet as its location text. Because getInfoWindow always returns
 * a view, the null from getInfoContents never takes part.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.adapter

import android.view.View
import cn.dorsavex.platform.library.util.util.Utils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.urho.databinding.MapViewInfowindowBinding

class LocationInfoWindowAdapter : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        initData(marker)
        return initView(marker)
    }

    private fun initView(marker: Marker): View {
        val view = View.inflate(Utils.getApp().applicationContext, R.layout.map_view_infowindow, null)

        MapViewInfowindowBinding.bind(view).apply {
            // A null snippet leaves the location text blank.
            tvLocation.text = marker.snippet
        }

        return view
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun initData(marker: Marker) {
        marker.position
        marker.snippet
        marker.title
    }

}
