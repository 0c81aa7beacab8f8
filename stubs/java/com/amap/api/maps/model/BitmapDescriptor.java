// Stand-in for AMap's map SDK (com.amap.api.maps.model.BitmapDescriptor): a marker or location icon.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /** The drawable resource, or 0 for an icon made from a view. */
    public int getResourceId() { return resourceId; }
    public View getView() { return view; }
    public int getWidth() { return view == null ? 0 : view.getMeasuredWidth(); }
    public int getHeight() { return view == null ? 0 : view.getMeasuredHeight(); }
}
