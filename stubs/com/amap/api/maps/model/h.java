// Stand-in for the AMap SDK BitmapDescriptorFactory (obfuscated name h).
package com.amap.api.maps.model;

public final class h {
    /** fromAsset: the stand-in has no asset context, so the descriptor carries no bitmap. */
    public static BitmapDescriptor aZ(String assetName) { return new BitmapDescriptor(null); }
}
