// Stand-in for Umeng social: sign-in with a platform. No platform app is here, so the sign-in is
// cancelled unless a test has supplied the platform's answer (its user data) with setPlatformAnswer.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> answer;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The user data (uid, name, gender, iconurl) the platform gives at the next sign-in. */
    public static void setPlatformAnswer(Map<String, String> data) {
        answer = data;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> data = answer;
        answer = null;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                listener.onCancel(platform, 2);
            } else {
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
