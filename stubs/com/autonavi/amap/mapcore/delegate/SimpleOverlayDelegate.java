// Stand-in for the AMap core SimpleOverlayDelegate: the engine side of an overlay.
package com.autonavi.amap.mapcore.delegate;

public interface SimpleOverlayDelegate {
    void remove();
    void refresh();
    String getId();
    void setZIndex(float zIndex);
    float getZIndex();
    void setVisible(boolean visible);
    boolean isVisible();
    boolean isSameAs(SimpleOverlayDelegate other);
    int getDrawOrder();
}
