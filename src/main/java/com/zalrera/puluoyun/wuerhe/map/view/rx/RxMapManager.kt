/*
 * Wraps the blocking drive-route search in an Observable. Nothing runs until subscription; then
 * calculateDriveRoute executes on an io thread and its result is emitted, while an exception it
 * throws reaches onError. One shared instance is handed out by getInstance.
 */
package com.zalrera.puluoyun.wuerhe.map.view.rx

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RouteSearch
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Route searches as Rx streams, run off the main thread. */
class RxMapManager private constructor() {

    fun getRouteObservable(context: Context, start: LatLonPoint, end: LatLonPoint): Observable<DriveRouteResult> =
        Observable.fromCallable {
            // A query from start to end with mode 0 and no pass-by points, avoid areas or avoid
            // road.
            val query = RouteSearch.DriveRouteQuery(RouteSearch.FromAndTo(start, end), 0, null, null, "")
            RouteSearch(context).calculateDriveRoute(query)
        }.subscribeOn(Schedulers.io())

    companion object {
        private val INSTANCE = RxMapManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
