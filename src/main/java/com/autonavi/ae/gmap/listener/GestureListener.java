package com.autonavi.ae.gmap.listener;

import android.view.MotionEvent;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.delegate.DelegateListener;

/**
 * 地图手势操作回调接口
 */
public interface GestureListener extends DelegateListener {

    /**
     * 单击事件回调接口
     * @param x
     */
    void onSingleTap(int x);

    /**
     * 滑动回调
     */
    boolean onFling(int x, MotionEvent e1, MotionEvent e2, float xVelocity, float yVelocity);

    /**
     * 长按事件回调接口
     * @param x
     */
    void onLongPress(int x);

    /**
     * 双击回调
     * @param x
     */
    void onDoubleTap(int x);

    /**
     * 点击回调
     * @param x
     */
    void onDown(int x);

    /**
     * 屏幕拖动回调
     * @param nDragState
     * @param event
     */
    void onTouchMove(int nDragState, MotionEvent event);


    /**
     * 地图状态变化通知
     */
    void onMapStateChanged(int nType, GLMapState newState);

    /**
     * 地图缩放回调
     * @param dz
     */
    void onZoom(int point, float dz);

    /**
     * 地图倾斜回调
     * @param dt
     */
    void onTilt(int dt, int point);

    /**
     * 地图旋转回调
     * @param da
     */
    void onRotate(int da, int point);

    /**
     * @return 如果该接口响应了触摸事件，则返回true 否则返回false
     */
    boolean onTouchEvent(int nDragState, MotionEvent event);

    /**
     * 按下
     */
    void onTouchDown(int nDragState, MotionEvent event);

    /**
     * 抬起
     */
    void onTouchUp(int nDragState, MotionEvent event);

    /**
     * 点击取消
     */
    void onTouchCancel(int nDragState, MotionEvent event);

    /**
     * 拖动变化监听
     * @param nDragState
     */
    void setFlag(int nDragState, boolean isDown);

    /**
     * Notification carrying a code and the owner name as given.
     */
    void onNotify(int notifyCode, String owner);

    /**
     * Generic message made of two ints and a string.
     */
    void onMessage(int msg1, String msg2, int msg3);

}
