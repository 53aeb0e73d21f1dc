// Stand-in for the AMap SDK BitmapDescriptorFactory: an icon descriptor (the stand-in map draws no images).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(null); }
}
