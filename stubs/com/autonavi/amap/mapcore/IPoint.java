// Stand-in for the AMap core IPoint: a plane point of ints.
package com.autonavi.amap.mapcore;

public class IPoint {
    public int x, y;

    public static IPoint obtain() { return new IPoint(); }

    public void recycle() {}
}
