// Stand-in for PictureSelector (LuckSiege): the kinds of media the picker offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
