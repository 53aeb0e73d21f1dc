// Stand-in for the AMap engine ScaleInterpolator: zoom between a start and an end value (linear in time).
package com.autonavi.ae.gmap.animation;

public class ScaleInterpolator {
    private float startZoom, endZoom, currentZoom;
    private int zoomMode;

    public void reset() { startZoom = endZoom = currentZoom = 0; }
    public void configure(int zoomMode, int unused) { this.zoomMode = zoomMode; }
    public void setStartZoom(float z) { startZoom = currentZoom = z; }
    public void setEndZoom(float z) { endZoom = z; }
    public void interpolate(float t) { currentZoom = startZoom + (endZoom - startZoom) * t; }
    public float getCurrentZoom() { return currentZoom; }
    public float getStartZoom() { return startZoom; }
}
