package com.seltador.bear.ec.main.vow.publish.kongming;

import com.seltador.bear.ec.R;

import java.util.Arrays;

/**
 * The sky-lantern styles, Stype 1 to 15: the title image and the lantern image of each.
 */
public class KongMingLamps {
    public static final int[] TITLES = new int[15];
    public static final int[] CONTENTS = new int[15];

    static {
        Arrays.fill(TITLES, R.mipmap.kong_ming_title);
        Arrays.fill(CONTENTS, R.mipmap.kong_ming_content);
    }
}
