// Stand-in for AMap's search SDK (com.amap.api.services.route.RouteSearch): driving routes computed from
// coordinates — a straight line (haversine distance, interpolated polyline) at an assumed 30 km/h.
// The asynchronous form answers on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** The assumed driving speed, metres per second (30 km/h). */
    static final double SPEED_M_PER_S = 30000.0 / 3600.0;
    /** The polyline has a point about every this many metres (at least 2 points, at most 101). */
    static final double POINT_SPACING_M = 100.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public interface OnRoutePlanSearchListener {
        void onDriveRoutePlanSearched(DriveRoutePlanResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        /**
         * Avoid polygons and the avoided road are dropped and mode is kept unused, so routes never
         * vary with them as AMap's do.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public List<LatLonPoint> getPassedByPoints() { return passedByPoints; }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** One path through the start, any passed-by points and the end, each leg a straight line. */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                || query.getFromAndTo().getTo() == null) {
            throw new AMapException("a driving route needs a start and an end");
        }
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.getFromAndTo().getFrom());
        if (query.getPassedByPoints() != null) stops.addAll(query.getPassedByPoints());
        stops.add(query.getFromAndTo().getTo());

        List<LatLonPoint> polyline = new ArrayList<>();
        List<DriveStep> steps = new ArrayList<>();
        double total = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLonPoint a = stops.get(i), b = stops.get(i + 1);
            double d = StubPlaces.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            int segments = (int) Math.max(1, Math.min(100, Math.ceil(d / POINT_SPACING_M)));
            List<LatLonPoint> leg = new ArrayList<>();
            for (int s = 0; s <= segments; s++) {
                double f = (double) s / segments;
                leg.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
            }
            polyline.addAll(polyline.isEmpty() ? leg : leg.subList(1, leg.size()));
            steps.add(new DriveStep("直行" + Math.round(d) + "米", (float) d, (float) (d / SPEED_M_PER_S), leg));
            total += d;
        }
        DrivePath path = new DrivePath((float) total, Math.round(total / SPEED_M_PER_S), polyline, steps);
        return new DriveRouteResult(query, Collections.singletonList(path));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // Computes on the calling thread and only posts the callback; AMap computes off that
        // thread.
        final OnRouteSearchListener target = listener;
        if (target == null) return;
        DriveRouteResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = calculateDriveRoute(query);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final DriveRouteResult answer = result;
        final int errorCode = code;
        new Handler(Looper.getMainLooper()).post(() -> target.onDriveRouteSearched(answer, errorCode));
    }
}
