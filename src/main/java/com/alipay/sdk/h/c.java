/*
 * Runnable that calls dismiss on the host's qi field when it is non-null, ignoring any exception
 * that call throws.
 */
package com.alipay.sdk.h;

final class c implements Runnable {

    final a_2 qk;

    c(a_2 host) {
        this.qk = host;
    }

    @Override
    public final void run() {
        if (this.qk.qi != null) {
            try {
                this.qk.qi.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
