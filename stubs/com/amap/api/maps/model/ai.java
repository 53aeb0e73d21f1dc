// Stand-in for the AMap SDK Polyline under its obfuscated name ai (what the map's a(PolylineOptions) returns).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class ai extends Polyline {
    public ai(PolylineOptions o, List<? super Polyline> owner) { super(o, owner); }

    /** setPoints */
    public void q(List<LatLng> ps) { points = new ArrayList<>(ps); }
}
