/*
 * Applies a chosen pickup tip. It stores the tip's point and name, shows the name in green inside
 * the pickup sentence, and centres the map on the point at zoom 17.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.graphics.Color
import cn.dorsavex.platform.library.util.util.SpanUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip

class TakeTaxiStartPointPicked(private val activity: TakeTaxiActivity) : (Tip) -> Unit {
    override fun invoke(it: Tip) {
        activity.mStartPoint = LatLonPoint(it.point.latitude, it.point.longitude)
        // `also` builds the label and still returns the name for the assignment; only the name
        // span gets the colour and the 14sp size.
        activity.mStartLocationName = it.name.also {
            SpanUtils.with(activity.mBinding.tvStartLocation)
                    .append("您将从")
                    .append(it)
                    .setForegroundColor(Color.parseColor("#51D397"))
                    .setFontSize(14, true)
                    .append("上车")
                    .create()
        }
        // mStartPoint was set at the top of this method, so the !! cannot fail here.
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(activity.mStartPoint!!.latitude, activity.mStartPoint!!.longitude), 17f))
    }
}
