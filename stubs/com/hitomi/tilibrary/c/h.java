// Stand-in for the Transferee image viewer (obfuscated h): shows the chosen image full screen in a dialog.
package com.hitomi.tilibrary.c;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class h {
    private final Context context;
    private e config;
    public Dialog dialog;

    private h(Context context) { this.context = context; }

    /** getDefault */
    public static h bK(Context context) { return new h(context); }

    /** apply */
    public h b(e config) { this.config = config; return this; }

    public void show() {
        ImageView view = new ImageView(context);
        view.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(config.images.get(config.index))
                .apply(new RequestOptions().placeholder(config.missPlaceholder).error(config.errorPlaceholder)).into(view);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
