/*
 * Shows short toasts on the application context from AppContext. Every public method ends in
 * show(String); the many names are aliases that differ only in taking text or a string resource
 * id. showLater instead posts that call to AppContext's handler, so its toast appears when the
 * handler runs it, not during the call.
 */
package com.seltador.bears.util.toast;

import android.widget.Toast;

import com.seltador.bears.app.AppContext;

/**
 * Shows short toasts on the application context, by text or string resource.
 */
public final class ToastUtil {

    public static void show(String text) {
        Toast.makeText(AppContext.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // Resolves the resource to text first, so both overloads share one toast path.
        show(AppContext.getApplicationContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showText(int resId) {
        show(resId);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showAlert(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }

    /** Shows a map search's error code. */
    public static void showErrorCode(int code) {
        // The toast shows only the code's decimal digits: 1001 becomes "1001", with no message
        // text.
        show(String.valueOf(code));
    }

    public static void showLater(String text) {
        AppContext.getHandler().post(() -> show(text));
    }

    public static void showNotice(String text) {
        show(text);
    }

    public static void showSuccess(String text) {
        show(text);
    }
}
