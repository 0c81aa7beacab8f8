// Stand-in for AMap's map SDK (com.amap.api.maps.model.Marker): a marker on the map, at a coordinate or pinned to
// a screen pixel (then its position is whatever coordinate is under that pixel).
package com.amap.api.maps.model;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> layer;
    private LatLng position;
    private Point pinnedPixel;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private Animation animation;
    private View infoWindow;

    /** The stand-in's map makes these; the marker stays in layer until removed. */
    public Marker(AMap map, List<Marker> layer, MarkerOptions options) {
        this.map = map;
        this.layer = layer;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        layer.add(this);
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) return map.getProjection().fromScreenLocation(pinnedPixel);
        return position;
    }

    public void setPosition(LatLng position) {
        pinnedPixel = null;
        this.position = position;
    }

    /** Pins the marker to a screen pixel of the map view, so it stays there while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pinnedPixel = new Point(x, y);
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation for its duration on the main looper; a translation then leaves the marker where the
     * interpolator ends (a jump that comes back down leaves it in place).
     */
    public boolean startAnimation() {
        final Animation running = animation;
        if (running == null) return false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (running instanceof TranslateAnimation && pinnedPixel == null && position != null) {
                LatLng target = ((TranslateAnimation) running).getTarget();
                float f = running.endFraction();
                position = new LatLng(position.latitude + (target.latitude - position.latitude) * f,
                        position.longitude + (target.longitude - position.longitude) * f);
            }
        }, running.getDuration());
        return true;
    }

    /** Asks the map's info window adapter for the window (the stand-in keeps it but draws nothing). */
    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            infoWindow = adapter.getInfoWindow(this);
            if (infoWindow == null) infoWindow = adapter.getInfoContents(this);
        }
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void remove() {
        layer.remove(this);
        hideInfoWindow();
    }
}
