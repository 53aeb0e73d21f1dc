package com.seltador.bear.ec.pay;

/**
 * The outcome of a payment. Each caller overrides the names it uses; PayManager calls every name
 * of an outcome.
 */
public interface PayCallback {

    default void onSuccess() {
    }

    default void onPaySuccess() {
    }

    default void onPending() {
    }

    default void onPaying() {
    }

    default void onPayProcessing() {
    }

    default void onFail() {
    }

    default void onPayFail() {
    }

    default void onPayFailed() {
    }

    default void onPayFailure() {
    }

    default void onCancel() {
    }

    default void onPayCancel() {
    }

    default void onError() {
    }

    default void onPayError() {
    }

    default void onPayConnectError() {
    }

    default void onPayUnknown() {
    }

    default void onPayFinish() {
    }
}
