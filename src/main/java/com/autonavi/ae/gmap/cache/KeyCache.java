/*
 * Tracks a set of string keys, each mapped to a pooled TimedKey that records when it was added.
 * Every method synchronizes on the cache, and entries that are removed or cleared are recycled
 * into the TimedKey pool so that later obtain calls can reuse them.
 */
package com.autonavi.ae.gmap.cache;

import java.util.Hashtable;
import java.util.Map;

public class KeyCache {
    private Hashtable<String, TimedKey> cache = new Hashtable<>();
    private int count = 0;
    private static final int MAX_AGE = 60;

    public synchronized void remove(final String key) {
        cache.remove(key).recycle();
    }

    public synchronized boolean containsKey(final String key) {
        final TimedKey timedKey = cache.get(key);
        return timedKey != null;
    }

    public synchronized void add(final String key) {
        cache.put(key, TimedKey.obtain(key));
    }

    /**
     * Each value is recycled before the map is cleared, so all pooled instances return to the
     * pool; any exception is printed and swallowed.
     */
    public synchronized void clearAll() {
        try {
            for (Map.Entry<String, TimedKey> entry : cache.entrySet()) {
                final TimedKey timedKey = entry.getValue();
                timedKey.recycle();
            }
            cache.clear();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public synchronized int getSize() {
        return cache.size();
    }
}
