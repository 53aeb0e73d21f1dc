// Stand-in for the AMap SDK MyLocationStyle: how "my location" is drawn (icon, stroke width, fill colour).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public BitmapDescriptor icon;
    public float strokeWidth;
    public int radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }

    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
}
