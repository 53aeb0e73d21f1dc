// Stand-in for Umeng social: a web page to share, with its thumb and description.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public final String url;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
