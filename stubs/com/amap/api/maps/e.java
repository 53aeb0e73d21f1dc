// Stand-in for the AMap SDK CameraUpdateFactory (obfuscated e).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public class e {
    /** newLatLngBounds */
    public static d b(LatLngBounds bounds, int padding) { d u = new d(); u.bounds = bounds; u.padding = padding; return u; }
}
