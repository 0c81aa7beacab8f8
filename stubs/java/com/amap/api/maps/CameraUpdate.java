// Stand-in for AMap's map SDK (com.amap.api.maps.CameraUpdate): a change of camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** The camera after this update, from the current one on a view of the given size. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
