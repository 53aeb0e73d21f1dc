// Stand-in for the AMap engine GLMapEngine: keeps the response cache its request handlers fill; renders nothing.
package com.autonavi.ae.gmap;

import com.autonavi.ae.gmap.cache.TaskKey;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GLMapEngine {
    private final Map<String, byte[]> responseCache = new ConcurrentHashMap<>();

    public void onRequestQueueEmpty() {}

    public boolean isCacheEnabled() { return true; }

    public void putResponseCache(int engineId, int handlerId, byte[] data, String key, boolean hasPayload) {
        responseCache.put(engineId + "-" + handlerId + "-" + key, data);
    }

    /** Longest cache key accepted; the stand-in sets no limit. */
    public int getCacheKeyLimit(int engineId) { return Integer.MAX_VALUE; }

    /** Whether the engine took over the pending requests itself; the stand-in never does. */
    public boolean processRequests(int engineId, List<TaskKey> requests, int handlerId) { return false; }
}
