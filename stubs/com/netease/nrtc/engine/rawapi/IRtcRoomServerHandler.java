// Stand-in for the NetEase NRTC IRtcRoomServerHandler: receives a room-server result.
package com.netease.nrtc.engine.rawapi;

public interface IRtcRoomServerHandler {
    void onResult(int code, String message);
}
