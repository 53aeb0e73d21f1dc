/*
 * Keeps one a_2 implementation for the whole process and forwards calls to it. The implementation
 * is loaded through fw.a with a wrapper class name, dw.class and a Context constructor signature;
 * if that throws, a dw built on the application context is used instead. ap returns a lazily
 * created singleton using double-checked locking. The public constructor also reloads the shared
 * implementation. destroy releases the implementation and clears both statics, so the next ap call
 * loads a new one.
 */
package com.amap.api.a;

import android.content.Context;

import com.amap.api.mapcore.util.dg;
import com.amap.api.mapcore.util.dw;
import com.amap.api.mapcore.util.eq;
import com.amap.api.mapcore.util.fw;

import java.util.List;

public class b_2 {

    /**
     * Shared by every b_2 instance; each forwarding method checks it for null and does nothing
     * while it is unset.
     */
    private static volatile a_2 Gr;

    public static final int Gl = 1;
    public static final int Gm = 2;
    public static final int Gn = 3;

    public static final String Go = "轨迹点太少或距离太近,轨迹纠偏失败";
    public static final String Gp = "定位超时";
    public static final String Gq = "纠偏成功";

    private b_2() {
    }

    private static volatile b_2 Gs;

    public b_2(Context context) {
        a(context);
    }

    public static b_2 ap(Context context) {
        if (Gs == null) {
            synchronized (b_2.class) {
                if (Gs == null) {
                    a(context);
                    Gs = new b_2();
                }
            }
        }
        return Gs;
    }

    private static void a(Context context) {
        // A null context leaves Gr as it was, so calls go to an earlier implementation or do
        // nothing.
        if (context != null) {
            try {
                eq config = dg.hY();
                Gr = (a_2) fw.a(context.getApplicationContext(), config,
                        "com.amap.api.wrapper.LBSTraceClientWrapper", dw.class, new Class[]{
                        Context.class}, new Object[]{context.getApplicationContext()});
            } catch (Throwable e) {
                // 无法加载时使用内置实现
                Gr = new dw(context.getApplicationContext());
            }
        }
    }

    /**
     * 轨迹纠偏查询
     */
    public void a(int minInterval, List<d> pointList, int
            sample_rate, c listener) {
        if (Gr != null) {
            Gr.a(minInterval, pointList, sample_rate, listener);
        }

    }

    public void a(f traceOption) {
        if (Gr != null) {
            Gr.a(traceOption);
        }
    }

    public void io() {
        if (Gr != null) {
            Gr.io();
        }
    }

    public void destroy() {
        if (Gr != null) {
            Gr.destroy();
            // Clearing Gs as well as Gr makes a later ap call build a new wrapper and load the
            // implementation again.
            a();
        }
    }

    private static void a(){
        Gr = null;
        Gs = null;
    }

}
