// Stand-in for the AMap engine GLMapState: the map's zoom and centre; the stand-in has no projection, so screen, map and geo coordinates coincide.
package com.autonavi.ae.gmap;

import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;

public class GLMapState {
    private float zoom = 10f;
    private int centerX, centerY;

    public float getZoom() { return zoom; }
    public void setZoom(float zoom) { this.zoom = zoom; }
    public void getCenter(IPoint out) { out.x = centerX; out.y = centerY; }
    public void setCenter(int x, int y) { centerX = x; centerY = y; }
    public void screenToMapPoint(int x, int y, FPoint out) { out.x = x; out.y = y; }
    public void mapToGeoPoint(double x, double y, IPoint out) { out.x = (int) x; out.y = (int) y; }
}
