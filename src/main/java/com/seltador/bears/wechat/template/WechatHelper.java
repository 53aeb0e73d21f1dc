/*
 * Keeps one WechatPayCallback in a static field. Each of the three registration names overwrites
 * it, so getCallback returns the latest receiver, or null before any registers.
 */
package com.seltador.bears.wechat.template;

/**
 * Holds the receiver of WeChat payment results.
 */
public final class WechatHelper {

    private static WechatPayCallback callback;

    public static void register(WechatPayCallback payCallback) {
        callback = payCallback;
    }

    public static void setPayCallback(WechatPayCallback payCallback) {
        register(payCallback);
    }

    public static void registerCallback(WechatPayCallback payCallback) {
        register(payCallback);
    }

    public static WechatPayCallback getCallback() {
        return callback;
    }
}
