// Stand-in for the AMap SDK CameraPosition: where the stand-in map's camera points (Ek is the bearing).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float Ek;

    public CameraPosition(LatLng target, float zoom, float bearing) { this.target = target; this.zoom = zoom; this.Ek = bearing; }
}
