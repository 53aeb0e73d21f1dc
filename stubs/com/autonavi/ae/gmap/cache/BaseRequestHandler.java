// Stand-in for the AMap engine BaseRequestHandler: collects an engine's tile requests and parses their replies.
package com.autonavi.ae.gmap.cache;

import com.autonavi.ae.gmap.GLMapEngine;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequestHandler {
    protected final List<TaskKey> mRequestList = new ArrayList<>();
    protected final int mEngineID, mHandlerId;
    protected final GLMapEngine mEngineBridge;

    public BaseRequestHandler(int engineId, GLMapEngine engine, int handlerId) {
        mEngineID = engineId; mEngineBridge = engine; mHandlerId = handlerId;
    }

    public void addRequest(TaskKey key) { mRequestList.add(key); }

    protected abstract void parseResponse(byte[] buffer, int start, int end);

    protected void onRequestFinished() { mRequestList.clear(); }
}
