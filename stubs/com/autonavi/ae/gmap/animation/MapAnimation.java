// Stand-in for the AMap engine MapAnimation: a timed step applied to the map state.
package com.autonavi.ae.gmap.animation;

public abstract class MapAnimation {
    protected boolean finished;
    protected long startTime, elapsed;
    protected int duration;

    public boolean isFinished() { return finished; }

    public void animate(Object mapState) {}
}
