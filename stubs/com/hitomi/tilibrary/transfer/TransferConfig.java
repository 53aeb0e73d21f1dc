// Stand-in for the Transferee image viewer's TransferConfig: the images, their views and the one to open.
package com.hitomi.tilibrary.transfer;

import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.index.CircleIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;

import android.widget.ImageView;

import java.util.List;

public class TransferConfig {
    List<String> images;
    int index, missPlaceholder, errorPlaceholder;

    public static TransferConfig build() { return new TransferConfig(); }

    public TransferConfig setSourceImageList(List<String> images) { this.images = images; return this; }

    public TransferConfig setMissPlaceHolder(int res) { missPlaceholder = res; return this; }

    public TransferConfig setErrorPlaceHolder(int res) { errorPlaceholder = res; return this; }

    /**
     * This and the next four setters drop their argument, so the origin views, indicators and
     * loader the library's config keeps are not stored.
     */
    public TransferConfig setOriginImageList(List<ImageView> views) { return this; }

    public TransferConfig setProgressIndicator(ProgressPieIndicator indicator) { return this; }

    public TransferConfig setIndexIndicator(CircleIndexIndicator indicator) { return this; }

    public TransferConfig setJustLoadHitImage(boolean only) { return this; }

    public TransferConfig setImageLoader(GlideImageLoader loader) { return this; }

    public TransferConfig create() { return this; }

    public void setNowThumbnailIndex(int index) { this.index = index; }
}
