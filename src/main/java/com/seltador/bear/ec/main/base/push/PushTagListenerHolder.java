/*
 * Holds one process-wide PushTagListener in a static field, and each setListener call replaces the
 * previous one.
 */
package com.seltador.bear.ec.main.base.push;

public class PushTagListenerHolder {

    private static PushTagListener listener;

    public static void setListener(PushTagListener listener) {
        PushTagListenerHolder.listener = listener;
    }

}
