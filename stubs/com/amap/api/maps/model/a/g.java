// Stand-in for the AMap SDK TranslateAnimation (obfuscated g): moves a marker to a target point.
package com.amap.api.maps.model.a;

import com.amap.api.maps.model.LatLng;

public class g extends b_2 {
    public final LatLng target;

    public g(LatLng target) { this.target = target; }
}
