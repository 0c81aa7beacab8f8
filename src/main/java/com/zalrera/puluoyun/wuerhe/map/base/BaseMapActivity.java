/*
 * Base for a screen that holds one TextureMapView. onCreate hands the saved state to the view,
 * caches its AMap and then calls initMapLoad. Each later lifecycle callback is passed on to the
 * view after the activity's own super call. getTextureMapView is called afresh in every callback,
 * so a subclass must have the view ready by the time this onCreate runs.
 */
package com.zalrera.puluoyun.wuerhe.map.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;

/**
 * A screen around one map view: passes the lifecycle on to it and calls initMapLoad once its map exists.
 */
public abstract class BaseMapActivity extends AppCompatActivity {
    private AMap aMap;

    protected abstract TextureMapView getTextureMapView();

    protected abstract void initMapLoad();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTextureMapView().onCreate(savedInstanceState);
        // aMap is null until this point, so getaMap and setMapUiSetting work only from initMapLoad
        // onward.
        aMap = getTextureMapView().getMap();
        initMapLoad();
    }

    protected AMap getaMap() {
        return aMap;
    }

    /**
     * Hides the built-in zoom buttons and the my-location button, and needs aMap, so call it from
     * initMapLoad or later.
     */
    protected void setMapUiSetting() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTextureMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getTextureMapView().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getTextureMapView().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getTextureMapView().onDestroy();
    }
}
