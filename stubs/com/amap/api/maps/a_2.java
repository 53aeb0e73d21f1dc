// Stand-in for the AMap SDK map object (obfuscated a_2): records its camera, markers and lines; draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.ai;
import com.amap.api.maps.model.u;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    /** CancelableCallback */
    public interface a_3 {}
    /** The map's listener types, named by the core interface only. */
    public interface c {}
    public interface e {}
    public interface f {}
    public interface g {}
    public interface h {}
    public interface i {}
    public interface j {}
    public interface k {}
    public interface l {}
    public interface m {}
    public interface n {}
    public interface o {}
    public interface p {}
    public interface q {}
    public interface r {}
    public interface s {}
    public interface t {}

    final List<Marker> markers = new CopyOnWriteArrayList<>();
    final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f);

    /** addPolyline */
    public ai a(PolylineOptions o) { ai line = new ai(o, polylines); polylines.add(line); return line; }

    /** addMarker */
    public u a(MarkerOptions o) { u marker = new u(o, markers); markers.add(marker); return marker; }

    /** A bounds update centres on the bounds (the stand-in has no view size to fit a zoom to). */
    public void moveCamera(d update) {
        LatLng target = camera.target;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
        } else if (update.target != null) {
            target = update.target;
        }
        camera = new CameraPosition(target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom, camera.Ek);
    }

    /** getCameraPosition */
    public CameraPosition fI() { return camera; }
}
