// Stand-in for AMap's map SDK (com.amap.api.maps.UiSettings): the map's control switches.
package com.amap.api.maps;

public final class UiSettings {
    /**
     * Only stored here; no controls are drawn.
     */
    private boolean zoomControls = true, myLocationButton;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
}
