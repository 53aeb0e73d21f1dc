// Stand-in for the AMap SDK's built-in trace-correction client (obfuscated dw); no trace service here, so it does nothing.
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.a.a_2;
import com.amap.api.a.c;
import com.amap.api.a.d;
import com.amap.api.a.f;

import java.util.List;

public class dw implements a_2 {
    public dw(Context context) {}
    @Override public void a(int minInterval, List<d> points, int sampleRate, c listener) {}
    @Override public void io() {}
    @Override public void s(long interval) {}
    @Override public void a(f traceOption) {}
    @Override public void bc(int traceMode) {}
    @Override public void destroy() {}
}
