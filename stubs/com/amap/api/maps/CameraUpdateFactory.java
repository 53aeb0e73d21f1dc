// Stand-in for the AMap SDK CameraUpdateFactory: makes the camera moves callers ask for.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng target) { CameraUpdate u = new CameraUpdate(); u.target = target; return u; }

    public static CameraUpdate zoomTo(float zoom) { CameraUpdate u = new CameraUpdate(); u.zoom = zoom; return u; }
}
