// Stand-in for Umeng social: the share platforms; toSnsPlatform().bPQ is the platform's name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE;

    public Platform toSnsPlatform() {
        return new Platform(name());
    }

    public static class Platform {
        public final String bPQ;

        Platform(String name) {
            bPQ = name;
        }
    }
}
