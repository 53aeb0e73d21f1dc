// Stand-in for the AMap SDK's Bounds: an axis-aligned box in plane coordinates.
package com.amap.api.mapcore.util;

import com.autonavi.amap.mapcore.MapOverlay;

public class Bounds {
    public final double minX, maxX, minY, maxY, midX, midY;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX; this.maxX = maxX; this.minY = minY; this.maxY = maxY;
        midX = (minX + maxX) / 2; midY = (minY + maxY) / 2;
    }

    public boolean contains(double x, double y) { return minX <= x && x <= maxX && minY <= y && y <= maxY; }

    public boolean contains(MapOverlay p) { return contains(p.x, p.y); }

    public boolean contains(Bounds b) { return b.minX >= minX && b.maxX <= maxX && b.minY >= minY && b.maxY <= maxY; }

    public boolean intersects(Bounds b) { return b.minX < maxX && minX < b.maxX && b.minY < maxY && minY < b.maxY; }
}
