/*
 * Handles a chosen destination tip by storing it, setting the start and end points, and then
 * starting a driving route search.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import cn.dorsavex.platform.library.util.util.LogUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip

class TakeTaxiEndPointPicked(private val activity: TakeTaxiActivity) : (Tip) -> Unit {
    override fun invoke(it: Tip) {
        activity.mEndLocationTip = it
        LogUtils.e("--获取到的终点坐标是：" + it.point.latitude + "   " + it.point.longitude)
        // When no start has been picked, the current location becomes the start; a missing
        // location gives 0.0, 0.0.
        if (activity.mStartPoint == null)
            activity.mStartPoint = LatLonPoint(activity.latLng?.latitude ?: 0.0, activity.latLng?.longitude ?: 0.0)
        activity.mEndPoint = LatLonPoint(it.point.latitude, it.point.longitude)
        // Runs only after both points have been set above, because the route search needs them.
        activity.searchRouteResult(activity.ROUTE_TYPE_DRIVE, 0)
    }
}
