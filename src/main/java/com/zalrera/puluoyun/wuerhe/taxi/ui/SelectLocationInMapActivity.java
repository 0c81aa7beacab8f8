/*
 * Lets the user pick a place by panning a map under a fixed centre marker, then hands the chosen
 * point back to the caller. Each finished camera move starts an asynchronous reverse geocode of
 * the map centre. A usable reply puts a short site name on the marker and in tvSelect and enables
 * confirm. Any new movement disables confirm again. The camera and geocode callbacks share
 * searchLatlonPoint, address and simpleSitename, which the confirm click reads when it builds the
 * result.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.dorsavex.platform.library.util.util.ColorUtils;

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
import com.zalrera.puluoyun.wuerhe.map.base.BaseMapActivity;
import com.zalrera.puluoyun.wuerhe.map.view.CenterChoosPlaceView;
import com.zalrera.puluoyun.wuerhe.map.view.utils.RegeocodeAddressInfoUtils;
import com.tortetro.service.widget.view.CornerTextView;

public class SelectLocationInMapActivity extends BaseMapActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    TextureMapView textureMapView;
    CenterChoosPlaceView centerChoosPlaceView;
    TextView tvSelect;
    CornerTextView tvConfirm;
    LatLonPoint searchLatlonPoint;
    RegeocodeAddress address = null;
    private boolean isMapMove = false;
    String simpleSitename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view lookups come before super.onCreate, so textureMapView is already set
        // if the base class asks for it while it runs.
        setContentView(R.layout.activity_select_location_in_map);
        textureMapView = findViewById(R.id.textureMapView);
        centerChoosPlaceView = findViewById(R.id.centerChoosPlaceView);
        tvSelect = findViewById(R.id.tvSelect);
        tvConfirm = findViewById(R.id.tvConfirm);
        super.onCreate(savedInstanceState);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Extras are added only once an address has been resolved.
                if (address != null) {
                    // searchLatlonPoint is the centre stored by onCameraChangeFinish, and a
                    // non-null address means a lookup for it has already been started.
                    intent.putExtra("latitude", searchLatlonPoint.getLatitude());
                    intent.putExtra("longitude", searchLatlonPoint.getLongitude());
                    intent.putExtra("locationName", simpleSitename);
                }
                // RESULT_OK is sent even without extras, so the caller has to check for the
                // latitude extra itself.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Confirm starts greyed out and unclickable (set after the listener, which makes it
        // clickable); only a successful reverse geocode enables it.
        tvConfirm.setClickable(false);
        tvConfirm.setFocusable(false);
        tvConfirm.setColor(ColorUtils.getColor(R.color.library_resource_ct_30_000000));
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
        // This fires repeatedly during a pan, and each call disables confirm so a stale address
        // can't be returned mid-move.
        tvConfirm.setClickable(false);
        tvConfirm.setFocusable(false);
        tvConfirm.setColor(ColorUtils.getColor(R.color.library_resource_ct_30_000000));
        // isMapMove makes the info window hide only on the first callback of a move;
        // onCameraChangeFinish clears it for the next one.
        if (!isMapMove) {
            centerChoosPlaceView.hideInfoWindow();
        }
        isMapMove = true;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        isMapMove = false;
        centerChoosPlaceView.showInfoWindow();
        centerChoosPlaceView.showLoading(5);
        // The camera target is the map centre, which is the point under the fixed marker.
        searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(searchLatlonPoint, 100f, GeocodeSearch.AMAP);
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
            // Off the main thread; the answer comes to onRegeocodeSearched.
            geocodeSearch.setOnGeocodeSearchListener(this);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            // If the search can't be created, no reply comes, so the marker keeps its loading
            // state and confirm stays disabled.
            e.printStackTrace();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A failed lookup clears the address, so confirm stays off instead of returning an earlier place.
        address = rCode == AMapException.CODE_AMAP_SUCCESS && result != null ? result.getRegeocodeAddress() : null;
        // A reply with an empty formatted address also leaves confirm disabled and the marker
        // still loading.
        if (address != null && !TextUtils.isEmpty(address.getFormatAddress())) {
            String siteName = RegeocodeAddressInfoUtils.getSimpleSitename(address);
            simpleSitename = siteName;
            centerChoosPlaceView.setLocationName(siteName);
            centerChoosPlaceView.showSuccess();
            tvSelect.setText(simpleSitename);
            tvConfirm.setClickable(true);
            tvConfirm.setFocusable(true);
            tvConfirm.setColor(ColorUtils.getColor(R.color.c44C6B3));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * The picked location arrives in the calling activity's onActivityResult under requestCode, in
     * the latitude, longitude and locationName extras.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectLocationInMapActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
