// Stand-in for AMap's map SDK (com.amap.api.maps.model.BitmapDescriptorFactory): makes icons.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    /** Measures and lays the view out at its wanted size, as drawing it into an icon would. */
    public static BitmapDescriptor fromView(View view) {
        if (view != null) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return new BitmapDescriptor(0, view);
    }
}
