/*
 * Turns one network callback into a single result report on a room-server handler. Transport
 * errors pass straight through. A successful body is parsed as JSON, and its "code" field chooses
 * between a fixed success report and the server's "errmsg". Every report is skipped when the
 * handler is null.
 */
package com.netease.nrtc.engine.roomserver;

import com.netease.nrtc.base.net.NetRequest;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;

import org.json.JSONException;
import org.json.JSONObject;

final class RoomServerRequester$1 implements NetRequest.ResponseCallback {
    final RoomServerRequester val$requester;
    /**
     * May be null, so each callback checks it before reporting.
     */
    final IRtcRoomServerHandler val$handler;

    RoomServerRequester$1(RoomServerRequester requester, IRtcRoomServerHandler handler) {
        this.val$requester = requester;
        this.val$handler = handler;
    }

    @Override
    public final void onError(int code, String message) {
        if (this.val$handler != null) {
            this.val$handler.onResult(code, message);
        }

    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-numeric "code" yields -1, which falls to the error branch below.
            int code = json.optInt("code", -1);
            if (this.val$handler != null) {
                if (code == 200) {
                    this.val$handler.onResult(200, "success");
                } else {
                    this.val$handler.onResult(code, json.optString("errmsg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable response: report it raw with code 400
            if (this.val$handler != null) {
                this.val$handler.onResult(400, response);
            }
        }

    }
}
