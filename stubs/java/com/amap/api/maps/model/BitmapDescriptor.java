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

    /** Pixels: the view's measured size, or 0 for a resource icon. */
    public int getWidth() { return view == null ? 0 : view.getMeasuredWidth(); }
    public int getHeight() { return view == null ? 0 : view.getMeasuredHeight(); }
}
