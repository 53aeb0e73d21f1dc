/*
 * Extracts the key from a response packet, stores a copy of the raw packet in the engine's
 * response cache, and then either hands the pending requests to the engine or marks the request
 * finished. addRequest records each request's user data by tag, which lets parseResponse tell the
 * cache whether the key carries attached data.
 */
package com.autonavi.ae.gmap.cache;

import com.autonavi.ae.gmap.GLMapEngine;

import java.util.HashMap;
import java.util.Map;

public class ResponseParser  extends BaseRequestHandler {
    private Map<String, Object> payloads = new HashMap<>();

    public ResponseParser(int engineId, GLMapEngine engine, int handlerId) {
        super(engineId, engine, handlerId);
    }

    @Override
    public void addRequest(final TaskKey tuple) {
        if (mRequestList != null) {
            // Only requests that carry user data are recorded, so the later containsKey call
            // reports whether the key has data attached.
            if (tuple.userData != null) {
                payloads.put(tuple.getTag(), tuple.userData);
            }
            mRequestList.add(tuple);
        }
    }

    @Override
    protected void parseResponse(final byte[] responseBuffer, int start, int end) {
        try {
            int offset = start;
            // 跳过网络包头4字节
            offset += 4;
            // The byte after the 4-byte header holds the key length; a signed byte spans -128 to
            // 127, which is why negative lengths are rejected below.
            int length = responseBuffer[offset];
            offset++;
            // ignore packets whose key length does not fit in the buffer
            if (offset + length <= responseBuffer.length && offset <= responseBuffer.length - 1 && length >= 0) {
                String key = new String(responseBuffer, offset, length, "utf-8");
                offset += length;

                // Skips a second field with a one-byte length, plus four more bytes; for example,
                // len 3 advances the offset by 1 + 3 + 4 = 8.
                int len = responseBuffer[offset];
                offset++;
                offset += len;
                offset += 4;

                if (mEngineBridge.isCacheEnabled() && end > start) {
                    final byte[] temp = new byte[end - start];
                    System.arraycopy(responseBuffer, start, temp, 0, (end - start));
                    mEngineBridge.putResponseCache(mEngineID, mHandlerId, temp, key, payloads.containsKey(key));
                    // Only keys within the engine's length limit are offered to processRequests;
                    // when it returns true, the request is not finished here.
                    if (mEngineBridge.getCacheKeyLimit(mEngineID) >= key.length()) {
                        if (mEngineBridge.processRequests(mEngineID, mRequestList, mHandlerId)) {
                            return;
                        }
                    }
                    super.onRequestFinished();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
