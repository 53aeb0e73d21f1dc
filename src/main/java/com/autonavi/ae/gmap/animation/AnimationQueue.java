/*
 * Holds map animations and plays them one at a time against a GLMapState. Each call to step
 * advances only the head of the queue and removes it once it reports finished. add appends to the
 * tail, but first drops the current tail when both animations are MergeableAnimation instances,
 * the new one can merge with the tail, and the new one does not ask to keep it. step, clear and
 * size lock this queue object, while add locks the list itself.
 */
package com.autonavi.ae.gmap.animation;

import com.autonavi.ae.gmap.GLMapState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimationQueue {

    public void onIdle() {
    }

    public synchronized void clear() {
        list.clear();
    }

    public synchronized int size() {
        return list.size();
    }

    private List<MapAnimation> list = Collections.synchronizedList(new ArrayList<MapAnimation>());

    /**
     * A call either removes a finished head or animates it, never both. So the next queued
     * animation first runs on the following call. A null state or an empty list makes the call a
     * no-op.
     */
    public synchronized void step(GLMapState mapState) {
        if (mapState != null && list.size() > 0) {
            MapAnimation anim = list.get(0);
            if (anim != null) {
                if (anim.isFinished()) {
                    list.remove(anim);
                } else {
                    anim.animate(mapState);
                }
            }
        }
    }

    public void add(MapAnimation anim) {
        if (anim == null) {
            return;
        }
        synchronized (list) {
            // An already finished animation is still appended but never replaces the tail.
            if (!anim.isFinished() && list.size() > 0) {
                MapAnimation previous = list.get(list.size() - 1);
                if (previous != null) {
                    if ((anim instanceof MergeableAnimation) && (previous instanceof MergeableAnimation)) {
                        if (((MergeableAnimation) anim).canMergeWith((MergeableAnimation) previous)) {
                            // With keepPrevious set, both animations stay queued and run one after
                            // the other.
                            if (!((MergeableAnimation) anim).keepPrevious) {
                                list.remove(previous);
                            }
                        }
                    }
                }
            }
            list.add(anim);
        }
    }
}
