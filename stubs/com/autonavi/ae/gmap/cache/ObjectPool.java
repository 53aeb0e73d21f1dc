// Stand-in for the AMap engine ObjectPool: bounded pools of reusable objects.
package com.autonavi.ae.gmap.cache;

import java.util.ArrayDeque;

public class ObjectPool {
    public static class Pool<T> {
        private final ArrayDeque<T> free = new ArrayDeque<>();
        private final int max;

        public Pool(int max) { this.max = max; }

        public synchronized T acquire() { return free.poll(); }

        public synchronized void release(T t) { if (t != null && free.size() < max && !free.contains(t)) free.push(t); }
    }
}
