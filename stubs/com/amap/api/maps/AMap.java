// Stand-in for the AMap SDK map object (AMap): records camera, markers and location style, tells the camera listener about each move and shows the location source's fixes; draws nothing.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap extends a_2 {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition p);
        void onCameraChangeFinish(CameraPosition p);
    }

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private LocationSource locationSource;
    private OnCameraChangeListener cameraListener;
    private final UiSettings uiSettings = new UiSettings();
    public MyLocationStyle myLocationStyle;
    /** The last fix the location source gave, shown as "my location". */
    public Location myLocation;

    public void setLocationSource(LocationSource source) { locationSource = source; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public Marker addMarker(MarkerOptions options) { return a(options); }

    @Override
    public void moveCamera(d update) {
        super.moveCamera(update);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    /** The camera lands when the duration has passed, then the callback finishes. */
    public void animateCamera(final CameraUpdate update, long duration, final CancelableCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            moveCamera(update);
            if (callback != null) callback.onFinish();
        }, duration);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    /** The location source starts; its first fix centres the camera. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) return;
        if (!enabled) {
            locationSource.deactivate();
            return;
        }
        locationSource.activate(location -> {
            boolean first = myLocation == null;
            myLocation = location;
            if (first) moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        });
    }
}
