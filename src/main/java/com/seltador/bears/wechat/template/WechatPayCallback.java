package com.seltador.bears.wechat.template;

/**
 * The outcome of a WeChat payment or template message; each receiver overrides the names it uses.
 */
public interface WechatPayCallback {

    default void onPaySuccess() {
    }

    default void onPayFailed() {
    }

    default void onPayCancel() {
    }

    default void onEmptyCallback() {
    }

    default void onWechatPaySuccess() {
    }

    default void onWechatPayFail() {
    }

    default void onWechatPayCancel() {
    }

    default void onTemplateStart() {
    }

    default void onTemplateEnd() {
    }
}
