/*
 * Holds one tile cache record: the key, the engine id, the creation time in epoch seconds, and a
 * hit count. A null or empty key leaves key null, and callers treat that as invalid.
 */
package com.autonavi.ae.gmap.cache;

import android.text.TextUtils;

public class TileEntry {

    public int hitCount = 0;
    public int timestamp;
    public String key;
    private int engineId;

    public TileEntry(final String key, int engineId) {
        try {
            if (!TextUtils.isEmpty(key)) {
                this.timestamp = (int) (System.currentTimeMillis() / 1000);
                this.engineId = engineId;
                this.key = key;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            this.key = null;
        }

    }

}
