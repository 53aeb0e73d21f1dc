/*
 * Declares two single-argument a overloads and one boolean query, hs.
 */
package com.autonavi.amap.mapcore.b;

public interface c {

    void a(com.amap.api.maps.model.a.b_2.a_2 listener);

    void a(com.autonavi.amap.mapcore.a.b_2 value);

    boolean hs();

}
