// Stand-in for the AMap core TextDelegate: the engine side of a text label.
package com.autonavi.amap.mapcore.delegate;

import android.graphics.Typeface;

import com.amap.api.maps.model.LatLng;

public interface TextDelegate {
    void setObject(Object object);
    Object getObject();
    void setRotate(float rotate);
    float getRotate();
    void removeFromMap();
    void destroy(boolean flag);
    String getId();
    void setPosition(LatLng position);
    LatLng getPosition();
    void setText(String text);
    String getText();
    void setBackgroundColor(int color);
    int getBackgroundColor();
    void setFontColor(int color);
    int getFontColor();
    void setFontSize(int size);
    int getFontSize();
    void setTypeface(Typeface typeface);
    Typeface getTypeface();
    void setAlign(int alignX, int alignY);
    int getAlignX();
    int getAlignY();
    void setVisible(boolean visible);
    boolean isVisible();
    boolean isSameAs(TextDelegate other);
    int getDrawOrder();
    void setZIndex(float zIndex);
    float getZIndex();
}
