/*
 * Keeps at most one non-cancelable spinner dialog in a static field. showLoading first closes any
 * open one, then builds and shows a new one for the given context; stopLoading dismisses it and
 * clears the field.
 */
package com.seltador.bears.ui.loader;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One loading dialog for the whole app: showLoading opens it, stopLoading closes it.
 */
public final class LoaderUtils {

    private static Dialog loader;

    public static void showLoading(Context context) {
        stopLoading();
        loader = new Dialog(context);
        loader.setContentView(new ProgressBar(context));
        loader.setCancelable(false);
        loader.show();
    }

    public static void stopLoading() {
        if (loader != null) {
            if (loader.isShowing()) {
                loader.dismiss();
            }
            loader = null;
        }
    }
}
