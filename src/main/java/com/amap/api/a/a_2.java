/*
 * Declares the operations of a trace client; b_2 forwards each of its public calls to one shared
 * instance of this interface.
 */
package com.amap.api.a;

import java.util.List;

public interface a_2 {

    /**
     * 轨迹纠偏查询
     */
    public void a(int minInterval, List<d> points, int sample_rate, c listener);

    void io();

    void s(long interval);

    public void a(f traceOption);

    public void bc(int traceMode);

    /**
     * 销毁资源
     */
    public void destroy();
}
