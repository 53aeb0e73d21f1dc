// Stand-in for the AMap SDK MarkerOptions: the settings a marker is added with.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float anchorU = 0.5f, anchorV = 1f;
    boolean belowMaskLayer;

    /** belowMaskLayer */
    public MarkerOptions aS(boolean below) { belowMaskLayer = below; return this; }
    /** position */
    public MarkerOptions B(LatLng p) { position = p; return this; }
    public MarkerOptions position(LatLng p) { return B(p); }
    public MarkerOptions icon(BitmapDescriptor d) { return g(d); }
    /** icon */
    public MarkerOptions g(BitmapDescriptor d) { icon = d; return this; }
    /** title */
    public MarkerOptions bb(String t) { title = t; return this; }
    /** anchor */
    public MarkerOptions v(float u, float v) { anchorU = u; anchorV = v; return this; }
}
