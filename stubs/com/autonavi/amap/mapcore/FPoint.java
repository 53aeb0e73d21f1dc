// Stand-in for the AMap core FPoint: a plane point of floats.
package com.autonavi.amap.mapcore;

public class FPoint {
    public float x, y;

    public static FPoint obtain() { return new FPoint(); }

    public void recycle() {}
}
