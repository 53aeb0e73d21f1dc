/*
 * Each method builds one line from its arguments and writes it at info level under the tag
 * Analytics. The five extra payment names all forward to trackPay, so they produce identical
 * lines.
 */
package com.seltador.bear.ec.utils.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Logs account and payment events.
 */
public final class AnalyticsUtil {

    private static final String TAG = "Analytics";

    public static void onRegister(Context context, String account, boolean success, Map<String, String> extra) {
        // Values are joined by string concatenation, so a null account or extra map appears as the
        // text null, e.g. "login 42 true null".
        Log.i(TAG, "register " + account + " " + success + " " + extra);
    }

    public static void onLogin(Context context, String account, boolean success, Map<String, String> extra) {
        Log.i(TAG, "login " + account + " " + success + " " + extra);
    }

    public static void trackPay(Context context, String type, double amount) {
        Log.i(TAG, "pay " + type + " " + amount);
    }

    public static void trackPurchase(Context context, String type, double amount) {
        trackPay(context, type, amount);
    }

    public static void trackEvent(Context context, String type, double amount) {
        trackPay(context, type, amount);
    }

    public static void logEvent(Context context, String type, double amount) {
        trackPay(context, type, amount);
    }

    public static void trackPayment(Context context, String type, double amount) {
        trackPay(context, type, amount);
    }

    public static void onPayEvent(Context context, String type, double amount) {
        trackPay(context, type, amount);
    }
}
