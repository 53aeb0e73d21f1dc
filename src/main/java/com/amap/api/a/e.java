/*
 * Draws one track as a single polyline on map DS. The line's style is set once by lC, with a
 * texture image and 40 passed to ao. Points accumulate in d: y appends to d, adds the line to the
 * map if there is none, and pushes the whole list to the line. z and lB move the camera to fit a
 * set of points, passing 20 along with the bounds. The three int fields are only held for callers;
 * the sample rate starts at 4.
 */
package com.amap.api.a;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.ai;
import com.amap.api.maps.model.h;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹绘制图层，管理当前轨迹的折线。
 */
public class e {
    public final static int Gv = 1;
    public final static int Gw = 2;
    public final static int Gx = 3;
    public final static int Gy = 4;

    private com.amap.api.maps.a_2 DS;
    private ai Gt;
    private PolylineOptions Gu;
    private List<LatLng> d = new ArrayList<LatLng>();
    /**
     * Sample rate returned by lD; it stays at 4 until cu sets another value.
     */
    private int e_3 = 4;
    private int f;
    private int g;

    public e(com.amap.api.maps.a_2 map) {
        this.DS = map;
        lC();
    }

    public e(com.amap.api.maps.a_2 map, List<LatLng> polyline){
        this.DS = map;
        lC();
        // The list goes to the options even when null, but only a non-null list is copied into d.
        Gu.f(polyline);
        if(polyline != null) {
            this.d.addAll(polyline);
        }
        this.Gt = map.a(Gu);
    }

    /**
     * 增加轨迹点
     * @param latLngs 添加的点集合
     */
    public void y(List<LatLng> latLngs){
        if(latLngs == null || latLngs.size() == 0){
            return;
        }
        this.d.addAll(latLngs);
        // This only makes sure Gu exists; styling that is already set is not applied again.
        lC();
        if(this.Gt == null) {
            this.Gt = this.DS.a(this.Gu);
        }
        // The full accumulated list is passed, not only latLngs, so the line always shows every
        // point added so far.
        this.Gt.q(this.d);
    }

    /**
     * 移除轨迹线
     */
    public void remove(){
        if(this.Gt != null) {
            this.Gt.remove();
        }
    }

    public void z(List<LatLng> latLngs){
        LatLngBounds.a_2 builder = LatLngBounds.kq();
        if(latLngs == null || latLngs.size() == 0){
            return;
        }
        for(LatLng latLng : latLngs){
            builder.A(latLng);
        }
        // Any error from building the bounds or moving the camera is only printed.
        try {
            LatLngBounds bounds = builder.kr();
            DS.moveCamera(com.amap.api.maps.e.b(bounds, 20));
        }
        catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 当前轨迹放大整体到屏幕
     */
    public void lB(){
        // This reads the accumulated points, which include those added through y.
        z(this.d);
    }

    private PolylineOptions lC(){
        // Created only on the first call, so the texture and width are set once and later calls
        // return the same options.
        if(this.Gu == null){
            this.Gu = new PolylineOptions();
            this.Gu.j(h.aZ("tracelinetexture.png"));
            this.Gu.ao(40f);
        }
        return this.Gu;
    }

    public int lD() {
        return e_3;
    }

    public void cu(int mSampleRate) {
        this.e_3 = mSampleRate;
    }

    public int getDistance() {
        return f;
    }

    public void setDistance(int distance) {
        this.f = distance;
    }

    public int lE() {
        return g;
    }

    public void cv(int speed) {
        this.g = speed;
    }
}
