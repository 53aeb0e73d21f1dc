package com.autonavi.ae.gmap.listener;

/**
 * 地图SurfaceView Ready监听器
 */
public interface SurfaceListener {

    /**
     * SurfaceView Ready 之后回调该方法
     * @param mapId
     */
    void onSurfaceCreated(int mapId);

    /**
     * SurfaceView Destroy 之前回调该方法
     * @param mapId
     */
    void onSurfaceDestroyed(int mapId);

    /**
     * Surface内容显示
     * @param mapId
     */
    void onDrawFrame(int mapId);

    /**
     * Surface发生变化时回调该方法
     * @param mapId
     * @param width
     * @param height
     */
    void onSurfaceChanged(int mapId, int width,int height);
}
