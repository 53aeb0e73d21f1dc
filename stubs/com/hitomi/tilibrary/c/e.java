// Stand-in for the Transferee image viewer's TransferConfig (obfuscated e): the images, their views and the one to open.
package com.hitomi.tilibrary.c;

import android.widget.ImageView;

import java.util.List;

public class e {
    List<String> images;
    int index, missPlaceholder, errorPlaceholder;

    /** build */
    public static e HO() { return new e(); }

    /** sourceImageList */
    public e X(List<String> images) { this.images = images; return this; }

    /** missPlaceHolder */
    public e hK(int res) { missPlaceholder = res; return this; }

    /** errorPlaceHolder */
    public e hL(int res) { errorPlaceholder = res; return this; }

    /** originImageList */
    public e W(List<ImageView> views) { return this; }

    /** progressIndicator */
    public e b(com.hitomi.tilibrary.b.b.b_2 indicator) { return this; }

    /** indexIndicator */
    public e b(com.hitomi.tilibrary.b.a.b_2 indicator) { return this; }

    /** justLoadHitImage */
    public e cY(boolean only) { return this; }

    /** imageLoader */
    public e b(com.hitomi.a.c loader) { return this; }

    /** create */
    public e Ic() { return this; }

    /** setNowThumbnailIndex */
    public void hF(int index) { this.index = index; }
}
