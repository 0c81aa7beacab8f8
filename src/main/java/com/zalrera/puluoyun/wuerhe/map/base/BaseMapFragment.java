/*
 * Forwards the fragment lifecycle to one TextureMapView, tied to the fragment's view rather than
 * the fragment. The map view is created in onViewCreated, its AMap is cached and passed to
 * initMapLoad, and it is destroyed in onDestroyView. A fragment whose view is recreated therefore
 * gets a fresh map, and initMapLoad runs again, each time.
 */
package com.zalrera.puluoyun.wuerhe.map.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;

/**
 * A fragment around one map view: passes the lifecycle on to it and calls initMapLoad once its map exists.
 */
public abstract class BaseMapFragment extends Fragment {
    private AMap aMap;

    protected abstract TextureMapView getTextureMapView();

    protected abstract void initMapLoad();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTextureMapView().onCreate(savedInstanceState);
        // aMap stays null before onViewCreated, so getaMap and setMapUiSetting only work from
        // initMapLoad onward.
        aMap = getTextureMapView().getMap();
        initMapLoad();
    }

    protected AMap getaMap() {
        return aMap;
    }

    protected void setMapUiSetting() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTextureMapView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getTextureMapView().onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only this callback tolerates a null map view, because onSaveInstanceState can run after
        // onDestroyView while the fragment sits on the back stack.
        if (getTextureMapView() != null) getTextureMapView().onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying here, not in onDestroy, pairs with the onCreate in onViewCreated, so each
        // view gets exactly one create and destroy on its map view.
        getTextureMapView().onDestroy();
    }
}
