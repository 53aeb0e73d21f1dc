// Stand-in for Umeng social: what a share carries.
package com.umeng.socialize.media;

public class BaseMediaObject {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
