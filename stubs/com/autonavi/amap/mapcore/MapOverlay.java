// Stand-in for the AMap core plane point used by the heat-map data (MapOverlay).
package com.autonavi.amap.mapcore;

public class MapOverlay {
    public double x, y;

    public MapOverlay(double x, double y) { this.x = x; this.y = y; }
}
