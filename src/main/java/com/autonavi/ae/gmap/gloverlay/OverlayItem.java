/*
 * Mutable record of one overlay entry: ids, an Android Bitmap, a float offset, and visible and
 * selected flags.
 */
package com.autonavi.ae.gmap.gloverlay;

import android.graphics.Bitmap;

public class OverlayItem {

    public int mId;
    public int sourceId;
    public Bitmap mBitmap;
    public float offsetX;
    public float offsetY;
    public boolean visible;
    public boolean selected;
}
