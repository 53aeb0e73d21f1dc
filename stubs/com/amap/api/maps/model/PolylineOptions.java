// Stand-in for the AMap SDK PolylineOptions: points, texture and width of a line to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    BitmapDescriptor texture;
    float width = 10f;

    /** addAll */
    public PolylineOptions f(List<LatLng> ps) { points.addAll(ps); return this; }
    /** setCustomTexture */
    public PolylineOptions j(BitmapDescriptor d) { texture = d; return this; }
    /** width */
    public PolylineOptions ao(float w) { width = w; return this; }
    /** getPoints */
    public List<LatLng> hy() { return points; }
}
