// Stand-in for the AMap SDK Polyline: the stand-in map's record of one line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    List<LatLng> points;
    BitmapDescriptor texture;
    float width;
    boolean removed;
    private final List<? super Polyline> owner;

    /** Made by the map, which passes its line list; remove() takes the line out of it. */
    protected Polyline(PolylineOptions o, List<? super Polyline> owner) {
        points = new ArrayList<>(o.points); texture = o.texture; width = o.width;
        this.owner = owner;
    }

    public void remove() { removed = true; if (owner != null) owner.remove(this); }
}
