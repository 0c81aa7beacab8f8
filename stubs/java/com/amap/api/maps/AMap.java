// Stand-in for AMap's map SDK (com.amap.api.maps.AMap), a renderer: the map's state without a picture — camera,
// markers, polylines, UI switches, my-location layer and listeners. Camera listeners hear every camera move;
// moves finish on the main looper once the call has returned, animated ones after their duration.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NAVI = 4;

    /** Used for size-dependent camera maths while the view has not been laid out. */
    static final int DEFAULT_WIDTH = 1080, DEFAULT_HEIGHT = 1920;
    static final long DEFAULT_ANIMATION_MS = 250;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(StubPlaces.defaultLat(), StubPlaces.defaultLng()), 15f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean paused;
    private Runnable pendingFinish;
    private CancelableCallback pendingCallback;

    /**
     * Each fix's location is dropped and only a redraw is asked for, whereas the SDK moves the
     * my-location dot to it.
     */
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> AMap.this.view.invalidate();

    AMap(View view) {
        this.view = view;
    }

    int viewWidth() { return view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH; }
    int viewHeight() { return view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT; }

    public int getMapType() { return mapType; }
    public void setMapType(int mapType) { this.mapType = mapType; }
    public UiSettings getUiSettings() { return uiSettings; }
    public Projection getProjection() { return projection; }
    public CameraPosition getCameraPosition() { return camera; }
    /**
     * The style is kept but never read here; the SDK applies it to the my-location dot.
     */
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }
    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    public void setLocationSource(LocationSource source) {
        deactivateSource();
        locationSource = source;
        updateSource();
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning it on activates the location source; off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, markers, options);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        view.invalidate();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public void reloadMap() {
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cancelPending();
        camera = update.apply(camera, viewWidth(), viewHeight());
        notifyChange();
        handler.post(this::notifyFinish);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    /** The camera takes the new position now; the move finishes after durationMs, unless another move cancels it. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cancelPending();
        camera = update.apply(camera, viewWidth(), viewHeight());
        notifyChange();
        pendingCallback = callback;
        pendingFinish = () -> {
            CancelableCallback done = pendingCallback;
            pendingFinish = null;
            pendingCallback = null;
            notifyFinish();
            if (done != null) done.onFinish();
        };
        handler.postDelayed(pendingFinish, Math.max(0, durationMs));
    }

    // --- called by the map view

    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    /** A drag by the given pixels: the camera follows, and listeners hear a change. */
    void scrollBy(float dx, float dy) {
        cancelPending();
        double ppd = Projection.pixelsPerDegree(camera.zoom);
        LatLng t = camera.target;
        camera = new CameraPosition(new LatLng(t.latitude - dy / ppd, t.longitude + dx / ppd), camera.zoom, camera.tilt, camera.bearing);
        notifyChange();
    }

    void scrollFinished() {
        notifyFinish();
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }

    void onResume() {
        paused = false;
        updateSource();
    }

    void onPause() {
        paused = true;
        deactivateSource();
    }

    void onDestroy() {
        onPause();
        cancelPending();
        clear();
    }

    private void cancelPending() {
        if (pendingFinish == null) return;
        handler.removeCallbacks(pendingFinish);
        CancelableCallback cancelled = pendingCallback;
        pendingFinish = null;
        pendingCallback = null;
        notifyFinish();
        if (cancelled != null) cancelled.onCancel();
    }

    private void notifyChange() {
        view.invalidate();
        if (cameraListener != null) cameraListener.onCameraChange(camera);
    }

    private void notifyFinish() {
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    /** Activates the source while my-location is on and the view is not paused. */
    private void updateSource() {
        boolean wanted = myLocationEnabled && locationSource != null && !paused;
        if (wanted && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        } else if (!wanted) {
            deactivateSource();
        }
    }

    private void deactivateSource() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
