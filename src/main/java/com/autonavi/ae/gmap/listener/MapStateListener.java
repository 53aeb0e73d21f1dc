/*
 * Callbacks telling an observer about map zoom changes, visibility, load completion and errors.
 */
package com.autonavi.ae.gmap.listener;

/**
 * 地图状态监听器
 */
public interface MapStateListener {

    /**
     * 地图Zoom发生变化时回调
     */
    void setZoom(float zoom);

    void setVisible(boolean visible);

    /**
     * 地图加载完成时回调
     */
    void onMapLoaded();

    void onMapError();
}
