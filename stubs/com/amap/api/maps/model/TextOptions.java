// Stand-in for the AMap SDK TextOptions: the settings a map text label is added with.
package com.amap.api.maps.model;

import android.graphics.Typeface;

public final class TextOptions {
    String id;
    LatLng position;
    String text;
    Typeface typeface = Typeface.DEFAULT;
    float rotate, zIndex;
    int alignX, alignY, backgroundColor, fontColor, fontSize;
    boolean visible = true;
    Object object;

    public TextOptions position(LatLng p) { position = p; return this; }
    public TextOptions text(String t) { text = t; return this; }
    public TextOptions typeface(Typeface t) { typeface = t; return this; }
    public TextOptions rotate(float r) { rotate = r; return this; }
    public TextOptions align(int x, int y) { alignX = x; alignY = y; return this; }
    public TextOptions backgroundColor(int c) { backgroundColor = c; return this; }
    public TextOptions fontColor(int c) { fontColor = c; return this; }
    public TextOptions fontSize(int s) { fontSize = s; return this; }
    public TextOptions zIndex(float z) { zIndex = z; return this; }
    public TextOptions visible(boolean v) { visible = v; return this; }
    public TextOptions setObject(Object o) { object = o; return this; }
}
