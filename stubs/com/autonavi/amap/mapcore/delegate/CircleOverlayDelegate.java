// Stand-in for the AMap core CircleOverlayDelegate: the engine side of a circle.
package com.autonavi.amap.mapcore.delegate;

public interface CircleOverlayDelegate {
    String getId();
    float getStrokeWidth();
    void setStrokeWidth(float width);
    int getStrokeColor();
    void setStrokeColor(int color);
    float getZIndex();
    void setZIndex(float zIndex);
    boolean isVisible();
    void setVisible(boolean visible);
    boolean isSameAs(CircleOverlayDelegate other);
    int getDrawOrder();
    void remove();
}
