// Stand-in for the Transferee image viewer: shows the chosen image full screen in a dialog.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    public Dialog dialog;

    private Transferee(Context context) { this.context = context; }

    public static Transferee getDefault(Context context) { return new Transferee(context); }

    public Transferee apply(TransferConfig config) { this.config = config; return this; }

    public void show() {
        // Only the image at config.index is shown in a plain dialog, with no paging or transition
        // from the thumbnail as in Transferee; a tap closes it.
        ImageView view = new ImageView(context);
        view.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(config.images.get(config.index))
                .apply(new RequestOptions().placeholder(config.missPlaceholder).error(config.errorPlaceholder)).into(view);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
