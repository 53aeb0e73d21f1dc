package com.seltador.bears.ui.banner;

/**
 * One banner of the home page: its image and what a tap opens (tag and item id).
 */
public class BannerBean {

    private String Windows_Tag;
    private String Windows_ItemId;
    private String Image;

    public String getWindows_Tag() {
        return Windows_Tag;
    }

    public void setWindows_Tag(String windows_Tag) {
        Windows_Tag = windows_Tag;
    }

    public String getWindows_ItemId() {
        return Windows_ItemId;
    }

    public void setWindows_ItemId(String windows_ItemId) {
        Windows_ItemId = windows_ItemId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
