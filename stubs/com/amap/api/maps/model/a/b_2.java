// Stand-in for the AMap SDK marker Animation (obfuscated b_2), with its listener type a_2.
package com.amap.api.maps.model.a;

import android.view.animation.Interpolator;

public class b_2 {
    /** AnimationListener */
    public interface a_2 {}

    public long duration;
    public Interpolator interpolator;

    public void setDuration(long duration) { this.duration = duration; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
}
