/*
 * Shows the same pan-to-pick map as the activity, but with no confirm button and no result. After
 * each finished camera move it reverse-geocodes the map centre and switches the centre marker to
 * its success state when an address comes back. While isHaveOder is true, both camera callbacks
 * return at once, so the marker no longer reacts to panning. isMapMove tracks whether a move is
 * under way.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.map.base.BaseMapFragment;
import com.zalrera.puluoyun.wuerhe.map.view.CenterChoosPlaceView;

public class SelectLocationInMapFragment extends BaseMapFragment implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    TextureMapView textureMapView;
    CenterChoosPlaceView centerChoosPlaceView;
    private boolean isHaveOder = false;
    private boolean isMapMove = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's layout, but only the map and the centre marker are looked up here.
        View view = inflater.inflate(R.layout.activity_select_location_in_map, container, false);
        textureMapView = view.findViewById(R.id.textureMapView);
        centerChoosPlaceView = view.findViewById(R.id.centerChoosPlaceView);
        return view;
    }

    @Override
    protected TextureMapView getTextureMapView() {
        return textureMapView;
    }

    @Override
    protected void initMapLoad() {
        setMapUiSetting();
        getaMap().setOnCameraChangeListener(this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // This guard comes before the isMapMove update, so while it holds, movement leaves the
        // info window and the flag untouched.
        if (isHaveOder) {
            return;
        }
        if (!isMapMove) {
            centerChoosPlaceView.hideInfoWindow();
        }
        isMapMove = true;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (isHaveOder) {
            return;
        }
        isMapMove = false;
        centerChoosPlaceView.showInfoWindow();
        centerChoosPlaceView.showLoading(5);
        LatLonPoint searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(searchLatlonPoint, 100f, GeocodeSearch.AMAP);
        GeocodeSearch geocodeSearch = null;
        try {
            // requireContext throws IllegalStateException if the fragment is not attached when a
            // camera move ends.
            geocodeSearch = new GeocodeSearch(requireContext());
            // Off the main thread; the answer comes to onRegeocodeSearched.
            geocodeSearch.setOnGeocodeSearchListener(this);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Unlike the activity, the fragment keeps no address and sets no location name; a valid
        // reply only switches the marker to success.
        RegeocodeAddress address = rCode == AMapException.CODE_AMAP_SUCCESS && result != null ? result.getRegeocodeAddress() : null;
        if (address != null && !TextUtils.isEmpty(address.getFormatAddress())) {
            centerChoosPlaceView.showSuccess();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
