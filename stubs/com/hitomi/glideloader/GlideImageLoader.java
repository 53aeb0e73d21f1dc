// Stand-in for the Transferee Glide image loader; the stand-in viewer loads with Glide itself.
package com.hitomi.glideloader;

import android.content.Context;

public class GlideImageLoader {
    public static GlideImageLoader with(Context context) { return new GlideImageLoader(); }
}
