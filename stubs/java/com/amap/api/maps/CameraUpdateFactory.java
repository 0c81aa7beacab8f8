// Stand-in for AMap's map SDK (com.amap.api.maps.CameraUpdateFactory): camera changes, worked out with the
// stand-in's linear projection (Projection).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(target, Projection.clampZoom(zoom), c.tilt, c.bearing);
            }
        };
    }

    /** Moves to the target, keeping the zoom. */
    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    /** Fits the bounds into the view with padding pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds into the view less the given padding, centred in what remains. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
                double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
                int usableW = Math.max(1, w - left - right);
                int usableH = Math.max(1, h - top - bottom);
                float zoom = c.zoom;
                if (spanLat > 0 || spanLng > 0) {
                    double zw = spanLng > 0 ? Projection.zoomForSpan(usableW, spanLng) : Double.MAX_VALUE;
                    double zh = spanLat > 0 ? Projection.zoomForSpan(usableH, spanLat) : Double.MAX_VALUE;
                    zoom = Projection.clampZoom((float) Math.min(zw, zh));
                }
                double ppd = Projection.pixelsPerDegree(zoom);
                double centreLat = (bounds.northeast.latitude + bounds.southwest.latitude) / 2;
                double centreLng = (bounds.northeast.longitude + bounds.southwest.longitude) / 2;
                // The bounds' centre goes to the centre of the padded rectangle, not of the view.
                double rectX = (left + w - right) / 2.0, rectY = (top + h - bottom) / 2.0;
                LatLng target = new LatLng(centreLat + (rectY - h / 2.0) / ppd, centreLng - (rectX - w / 2.0) / ppd);
                return new CameraPosition(target, zoom, c.tilt, c.bearing);
            }
        };
    }
}
