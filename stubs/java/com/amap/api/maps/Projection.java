// Stand-in for AMap's map SDK (com.amap.api.maps.Projection): a plain linear mapping between coordinates and the
// map view's pixels, 256 * 2^zoom pixels for 360 degrees on both axes, the camera target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double pixelsPerDegree(float zoom) {
        return 256.0 * Math.pow(2, zoom) / 360.0;
    }

    /** The zoom at which span degrees fill the given pixels. */
    static double zoomForSpan(int pixels, double spanDegrees) {
        return Math.log(pixels * 360.0 / (256.0 * spanDegrees)) / Math.log(2);
    }

    public Point toScreenLocation(LatLng point) {
        CameraPosition c = map.getCameraPosition();
        double ppd = pixelsPerDegree(c.zoom);
        return new Point((int) Math.round(map.viewWidth() / 2.0 + (point.longitude - c.target.longitude) * ppd),
                (int) Math.round(map.viewHeight() / 2.0 - (point.latitude - c.target.latitude) * ppd));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.getCameraPosition();
        double ppd = pixelsPerDegree(c.zoom);
        return new LatLng(c.target.latitude - (point.y - map.viewHeight() / 2.0) / ppd,
                c.target.longitude + (point.x - map.viewWidth() / 2.0) / ppd);
    }
}
