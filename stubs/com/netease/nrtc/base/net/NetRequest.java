// Stand-in for the NetEase NRTC NetRequest: its reply callback type.
package com.netease.nrtc.base.net;

public class NetRequest {
    public interface ResponseCallback {
        void onSuccess(String response);

        void onError(int code, String message);
    }
}
