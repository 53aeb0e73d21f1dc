// Stand-in for the AMap SDK Marker: the stand-in map's record of one marker (position, icon, rotation, visibility).
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float anchorU, anchorV, rotateAngle;
    boolean visible = true, removed;
    public int pixelX, pixelY;
    private final List<? super Marker> owner;

    /** Made by the map, which passes its marker list; remove() takes the marker out of it. */
    protected Marker(MarkerOptions o, List<? super Marker> owner) {
        position = o.position; icon = o.icon; title = o.title; anchorU = o.anchorU; anchorV = o.anchorV;
        this.owner = owner;
    }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    /** Pins the marker to a point of the map view, in pixels. */
    public void setPositionByPixels(int x, int y) { pixelX = x; pixelY = y; }

    public void remove() { removed = true; if (owner != null) owner.remove(this); }

    public void destroy() { remove(); icon = null; }
}
