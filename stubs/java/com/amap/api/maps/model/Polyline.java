// Stand-in for AMap's map SDK (com.amap.api.maps.model.Polyline): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private List<LatLng> points;
    private final float width;
    private final int color;

    /** The stand-in's map makes these; the line stays in layer until removed. */
    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        layer.add(this);
    }

    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public float getWidth() { return width; }
    public int getColor() { return color; }

    public void remove() {
        layer.remove(this);
    }
}
