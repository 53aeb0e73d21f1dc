/*
 * Runs every load as a Glide request bound to the given context and written into the given
 * ImageView. Most of the differently named methods are thin aliases of the load overloads. URL
 * loads use the app-wide options from AppContext, or a placeholder that also stands in on error.
 * Avatars get a circular crop, and resource-id loads apply no options.
 */
package com.seltador.bears.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seltador.bears.app.AppContext;

/**
 * Loads images from URLs or resources into ImageViews with Glide.
 */
public final class ImageLoader {

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(AppContext.getImageOptions()).into(view);
    }

    public static void load(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        // The same drawable id is shown while loading and again if the load fails.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadImage(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void loadDefault(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        // circleCropTransform is the only option applied here, so the app-wide options from
        // AppContext do not affect avatars.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void display(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }
}
