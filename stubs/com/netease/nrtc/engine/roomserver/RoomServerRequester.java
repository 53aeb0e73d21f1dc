// Stand-in for the NetEase NRTC RoomServerRequester (only named as a type so far).
package com.netease.nrtc.engine.roomserver;

public class RoomServerRequester {
}
