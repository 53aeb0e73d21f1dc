// Stand-in for the AMap SDK Marker under its obfuscated name u (what the map's a(MarkerOptions) returns).
package com.amap.api.maps.model;

import com.amap.api.maps.model.a.b_2;
import com.amap.api.maps.model.a.g;

import java.util.List;

public class u extends Marker {
    private b_2 animation;

    public u(MarkerOptions o, List<? super Marker> owner) { super(o, owner); }

    /** setPosition */
    public void h(LatLng p) { position = p; }
    /** setIcon */
    public void d(BitmapDescriptor d) { icon = d; }
    /** getPosition */
    public LatLng gV() { return position; }
    /** setRotateAngle */
    public void K(float angle) { rotateAngle = angle; }
    /** setAnimation (null clears it) */
    public void a(b_2 anim) { animation = anim; }

    /** startAnimation: the stand-in draws no frames, so a move animation lands on its end point at once. */
    public boolean hs() {
        if (animation instanceof g) h(((g) animation).target);
        return animation != null;
    }
}
