/*
 * Listener type passed to a_2.a; it has one failure method taking a code and a message, and two
 * result methods keyed by request id.
 */
package com.amap.api.a;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface c {

    /**
     * @param code    状态码
     * @param message 请求纠偏失败的描述
     */
    public void n(int code, String message);

    public void a(int requestID, int status, List<LatLng> latlngs);

    public void a(int requestID, List<LatLng> perfect_point, int distance,
                            int watertime);
}
