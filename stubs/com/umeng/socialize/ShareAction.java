// Stand-in for Umeng social: shares to the first platform of the display list (no share board
// is shown) and reports onStart, then onResult. The last share is kept for tests to read.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    public static BaseMediaObject lastMedia;
    private BaseMediaObject media;
    private SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        lastMedia = media;
        if (listener != null) {
            listener.onStart(platforms[0]);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(platforms[0]));
        }
    }
}
