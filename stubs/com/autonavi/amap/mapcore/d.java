// Stand-in for the AMap core DPoint (obfuscated d): a plane point of doubles.
package com.autonavi.amap.mapcore;

public class d {
    public double x, y;

    public d(double x, double y) { this.x = x; this.y = y; }

    /** obtain */
    public static d j(double x, double y) { return new d(x, y); }

    @Override public boolean equals(Object o) { return o instanceof d && ((d) o).x == x && ((d) o).y == y; }
    @Override public int hashCode() { return Double.valueOf(x).hashCode() * 31 + Double.valueOf(y).hashCode(); }
}
