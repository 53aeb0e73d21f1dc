// Stand-in for the app's debug logging library: writes each value to Android's log.
package com.logging.core;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    public static void e() {
        Log.e(TAG, "");
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(Object message) {
        e(message);
    }
}
