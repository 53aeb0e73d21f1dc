// Stand-in for the AMap SDK CameraUpdate (obfuscated d): the change a camera move makes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class d {
    LatLng target;
    LatLngBounds bounds;
    int padding;
    float zoom = Float.NaN;
}
