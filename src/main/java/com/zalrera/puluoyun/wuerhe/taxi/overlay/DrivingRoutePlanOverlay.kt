package com.zalrera.puluoyun.wuerhe.taxi.overlay

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.services.route.DriveRoutePlanResult

/** Draws path number pathIndex of a future-time driving plan. */
class DrivingRoutePlanOverlay(context: Context, aMap: AMap, result: DriveRoutePlanResult?, pathIndex: Int) :
    DrivingRouteOverlay(context, aMap, result?.paths?.getOrNull(pathIndex), result?.startPos, result?.targetPos, null)
