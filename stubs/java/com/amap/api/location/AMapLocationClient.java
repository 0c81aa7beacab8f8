// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), a device: it reports the position
// that the JVM system properties "amap.lat" / "amap.lng" give (default: Urho district centre, 46.0893, 85.6935),
// with poiName, address and city from the nearest place of StubPlaces. Fixes arrive on the main looper, once or
// every option interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubPlaces;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocationListener target = listener;
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, Math.max(1000, option.getInterval()));
            if (target != null) target.onLocationChanged(currentFix());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        double lat = StubPlaces.defaultLat();
        double lng = StubPlaces.defaultLng();
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            StubPlaces.Place place = StubPlaces.nearest(lat, lng);
            location.setPoiName(place.name);
            location.setAddress(place.formatAddress());
            location.setCity(StubPlaces.CITY);
        }
        return location;
    }
}
