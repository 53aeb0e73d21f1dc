/*
 * Gives code that has no Context the application context, a main-thread Handler and one shared set
 * of Glide options. init must run before the context getters are used.
 */
package com.seltador.bears.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The application's context and main-thread handler, set once by the Application at start.
 */
public final class AppContext {

    /**
     * Null until init is called.
     */
    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * DiskCacheStrategy.ALL keeps both the source image and the transformed image on disk.
     */
    private static final RequestOptions IMAGE_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

    public static void init(Context appContext) {
        // Keeps the application context rather than an Activity, so no screen is held in memory.
        context = appContext.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        // Runnables posted here run on the main thread.
        return HANDLER;
    }

    public static RequestOptions getImageOptions() {
        return IMAGE_OPTIONS;
    }

    public static RequestOptions getGlideOptions() {
        // Returns the same object as getImageOptions and getRequestOptions.
        return IMAGE_OPTIONS;
    }

    public static RequestOptions getRequestOptions() {
        return IMAGE_OPTIONS;
    }
}
