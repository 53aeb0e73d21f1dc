// Stand-in for the AMap SDK CameraUpdateFactory: makes the camera moves callers ask for.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    /** changeLatLng */
    public static CameraUpdate t(LatLng target) { CameraUpdate u = new CameraUpdate(); u.target = target; return u; }

    /** zoomTo */
    public static CameraUpdate Q(float zoom) { CameraUpdate u = new CameraUpdate(); u.zoom = zoom; return u; }
}
