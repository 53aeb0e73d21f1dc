/*
 * Records an overlay's id, source id and pixel size. The size is held twice, with mWidth and
 * mHeight and baseWidth and baseHeight both set from the same constructor arguments.
 */
package com.autonavi.ae.gmap.gloverlay;

public class OverlaySize {

    public int overlayId = 0;
    public int mWidth;
    public int mHeight;
    public int baseWidth;
    public int baseHeight;
    public int sourceId;
    public float scaleX;
    public float scaleY;

    public OverlaySize(int overlayId, int sourceId, int width, int height) {
        this.overlayId = overlayId;
        mWidth = width;
        mHeight = height;
        baseWidth = width;
        baseHeight = height;
        this.sourceId = sourceId;
    }

    /**
     * Takes the scale factors before the size, unlike the four-argument form, which leaves scaleX
     * and scaleY at 0.
     */
    public OverlaySize(int overlayId, int sourceId, float scaleX, float scaleY, int width, int height) {
        this.overlayId = overlayId;
        mWidth = width;
        mHeight = height;
        baseWidth = width;
        baseHeight = height;
        this.sourceId = sourceId;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
