// Stand-in for the AMap SDK AMapUtils (obfuscated c).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class c {
    /** calculateLineDistance: great-circle distance in metres. */
    public static float d(LatLng a, LatLng b) {
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return (float) (2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
