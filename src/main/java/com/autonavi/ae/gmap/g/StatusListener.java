package com.autonavi.ae.gmap.g;

/**
 * 渲染状态监听
 */
public interface StatusListener {
    /** 状态变更回调 */
    void onStatusChanged(int type, boolean on);
}
