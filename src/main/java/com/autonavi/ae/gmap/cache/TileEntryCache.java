/*
 * A process-wide singleton holding two bounded caches of tile entries, keyed by tile key plus
 * engine id. The memory cache counts hits, and the timed cache treats entries older than ten
 * seconds as expired. Each cache pairs a map with a list of keys in insertion order. Once a map
 * holds more than 400 entries, the oldest listed key is evicted before a new entry is added.
 * putTimed only stores keys that are absent from the memory cache.
 */
package com.autonavi.ae.gmap.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TileEntryCache {

    private static final int MAX_SIZE = 400;

    private Map<String, TileEntry> memoryEntries = new HashMap<>();
    private List<String> memoryOrder = new ArrayList<>();

    private Map<String, TileEntry> timedEntries = new HashMap<>();
    private List<String> timedOrder = new ArrayList<>();

    private static TileEntryCache instance;

    public static synchronized TileEntryCache getInstance() {
        if (instance == null) {
            instance = new TileEntryCache();
        }
        return instance;
    }

    public synchronized void reset() {
        memoryEntries.clear();
        memoryOrder.clear();
        timedEntries.clear();
        timedOrder.clear();
    }

    public int getSize() {
        return memoryEntries.size();
    }

    private String key(String key, int engineId) {
        // Builds the composite key; for example, key "a" and engine 2 give "a-2", so one tile key
        // is cached separately for each engine.
        return key + "-" + engineId;
    }

    public synchronized TileEntry getFromMemory(String key, int engineId) {
        TileEntry entry = memoryEntries.get(key(key, engineId));
        if (entry != null) {
            entry.hitCount++;
        }
        return entry;
    }

    public synchronized TileEntry getTimed(String key, int engineId) {
        TileEntry entry = timedEntries.get(key(key, engineId));
        // entries older than 10 seconds are treated as expired
        if (entry != null && ((System.currentTimeMillis() / 1000) - entry.timestamp) > 10) {
            entry = null;
        }
        return entry;
    }

    public synchronized TileEntry putInMemory(byte[] data, String key, int engineId) {
        TileEntry entry = new TileEntry(key, engineId);
        if (entry.key != null) {
            // Eviction starts only when the size exceeds 400. At 401 entries the oldest is dropped
            // and the new one added, so the map settles at 401 entries.
            if (memoryEntries.size() > MAX_SIZE) {
                memoryEntries.remove(memoryOrder.get(0));
                memoryOrder.remove(0);
            }
            // When a key is replaced, its old position is removed so each key appears once in the
            // list, now at the newest end.
            if (memoryEntries.put(key(key, engineId), entry) != null) {
                memoryOrder.remove(key(key, engineId));
            }
            memoryOrder.add(key(key, engineId));
        } else {
            entry = null;
        }
        return entry;
    }

    public synchronized TileEntry putTimed(byte[] data, String key, int engineId) {
        TileEntry entry = null;
        // This check also increments the memory entry's hit count; if the key is already in
        // memory, nothing is stored and null is returned.
        if (getFromMemory(key, engineId) == null) {
            entry = new TileEntry(key, engineId);
            if (entry.key != null) {
                if (timedEntries.size() > MAX_SIZE) {
                    timedEntries.remove(timedOrder.get(0));
                    timedOrder.remove(0);
                }
                if (timedEntries.put(key(key, engineId), entry) != null) {
                    timedOrder.remove(key(key, engineId));
                }
                timedOrder.add(key(key, engineId));
            } else {
                entry = null;
            }
        }
        return entry;
    }
}
