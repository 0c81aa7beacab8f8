package com.zalrera.puluoyun.wuerhe.map.view.data

import com.amap.api.services.route.DriveRouteResult

/** A route search result and the kind of route it was asked for. */
class RouteData(val driveRouteResult: DriveRouteResult?, val type: Int) {
    companion object {
        @JvmStatic
        fun createRouteData(driveRouteResult: DriveRouteResult?, type: Int) = RouteData(driveRouteResult, type)
    }
}
