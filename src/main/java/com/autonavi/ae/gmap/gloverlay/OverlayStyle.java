/*
 * Mutable style settings for a drawn overlay: outer and inner GLGeoPoint arrays, stroke and fill
 * colour and alpha, rotation, scale limits, offsets, anchor, colour and texture indexes, z order
 * and boolean switches.
 */
package com.autonavi.ae.gmap.gloverlay;

import com.autonavi.ae.gmap.glinterface.GLGeoPoint;

public class OverlayStyle {

    /**
     * Both point arrays start null until a caller assigns them.
     */
    public GLGeoPoint[] outerPoints = null;
    public GLGeoPoint[] innerPoints = null;
    public float strokeWidth;
    public float strokeAlpha;
    public float fillAlpha;
    public float rotation;
    public float minScale;
    public float maxScale;
    public float offsetX;
    public float offsetY;
    public float anchorX;
    public float anchorY;
    public int strokeColor;
    public int fillColor;
    public int colorIndex;
    public int textureIndex;
    public int zIndex;
    public boolean visible;
    public boolean clickable;
    public boolean stroked;
    public boolean filled;
    public boolean dashed;
}
