package com.seltador.bears.util;

import com.seltador.bears.ui.loader.LoaderUtils;

/**
 * The app's loading dialog, as LoaderUtils shows it.
 */
public final class LoadingUtils {

    public static void stopLoading() {
        LoaderUtils.stopLoading();
    }
}
