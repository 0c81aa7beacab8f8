// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch): reverse geocoding to the nearest
// place of the stand-in's place list (StubPlaces); the asynchronous form answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.Collections;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query == null ? null : query.getPoint();
        if (point == null) throw new AMapException("no point to reverse geocode");
        // Any point, however far, gets its nearest listed place; the query's radius and coordinate
        // type are ignored, unlike AMap.
        StubPlaces.Place place = StubPlaces.nearest(point.getLatitude(), point.getLongitude());
        PoiItem poi = new PoiItem(place.id, place.point(), place.name, place.address);
        poi.setDistance((int) Math.round(StubPlaces.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng)));
        return new RegeocodeAddress(place.formatAddress(), StubPlaces.PROVINCE, StubPlaces.CITY, place.district, place.township,
                Collections.singletonList(poi));
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null) return;
        RegeocodeResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        // Runs here on the calling thread and only the callback is posted; AMap searches off that
        // thread.
        try {
            result = new RegeocodeResult(query, getFromLocation(query));
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final RegeocodeResult answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(answer, rCode));
    }
}
