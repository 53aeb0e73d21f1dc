/*
 * A pooled record of a key and the epoch second at which it was obtained. obtain reuses an
 * instance when the pool's acquire returns one and allocates a new one otherwise. recycle clears
 * both fields and releases the instance, so callers must not keep using it afterwards.
 */
package com.autonavi.ae.gmap.cache;

public class TimedKey {

    private static final ObjectPool.Pool<TimedKey> POOL = new ObjectPool.Pool<>(30);


    public static TimedKey obtain(final String key) {
        TimedKey timedKey = POOL.acquire();
        if (timedKey != null) {
            timedKey.initialize(key);
        } else {
            timedKey = new TimedKey(key);
        }
        return timedKey;
    }

    public long timestamp = 0;
    public String key;

    public void recycle() {
        key = null;
        timestamp = 0;
        POOL.release(this);
    }

    public TimedKey(final String key) {
        initialize(key);
    }

    private void initialize(final String key) {
        this.key = key;
        // seconds since epoch
        this.timestamp = System.currentTimeMillis() / 1000;
    }

}
