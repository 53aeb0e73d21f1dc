// Stand-in for the AMap SDK's GeoUtil: projects a LatLng to a plane point (spherical Mercator in the unit square).
package com.amap.api.mapcore.util;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.MapOverlay;

public class GeoUtil {
    public static MapOverlay latLngToPoint(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return new MapOverlay(p.longitude / 360 + 0.5, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI));
    }
}
