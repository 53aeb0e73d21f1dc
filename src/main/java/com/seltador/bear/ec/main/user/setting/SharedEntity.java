/*
 * Immutable holder for one piece of shared content. The constructor sets the title, description
 * text, icon and link once, and the getters only read them back.
 */
package com.seltador.bear.ec.main.user.setting;

/**
 * 分享的内容：标题、描述、图标和链接
 */
public class SharedEntity {
    private final String title;
    private final String info;
    private final String icon;
    private final String url;

    public SharedEntity(String title, String info, String icon, String url) {
        this.title = title;
        this.info = info;
        this.icon = icon;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
