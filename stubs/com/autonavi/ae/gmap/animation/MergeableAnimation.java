// Stand-in for the AMap engine MergeableAnimation: an animation that may replace a queued one of its kind.
package com.autonavi.ae.gmap.animation;

public abstract class MergeableAnimation extends MapAnimation {
    public boolean keepPrevious;

    public boolean canMergeWith(MergeableAnimation other) { return other != null && other.getClass() == getClass(); }
}
