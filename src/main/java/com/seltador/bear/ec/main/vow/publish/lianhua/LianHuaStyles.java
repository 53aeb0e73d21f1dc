/*
 * Parallel tables for the lotus-lamp styles, indexed by style number, with names and blessing
 * texts as string resources. The names array sets the length of the three image tables, and the
 * static block fills every slot of each with one shared image.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import com.seltador.bear.ec.R;

import java.util.Arrays;

/**
 * The lotus-lamp styles (Stype 16 on): name, animation, top image, background and blessing text of each.
 */
public class LianHuaStyles {
    public static final int[] names = {R.string.lian_hua_name_0, R.string.lian_hua_name_1, R.string.lian_hua_name_2,
            R.string.lian_hua_name_3, R.string.lian_hua_name_4, R.string.lian_hua_name_5, R.string.lian_hua_name_6,
            R.string.lian_hua_name_7};
    /**
     * Must keep the same length as names, since callers index both with the same style number.
     */
    public static final int[] contents = {R.string.lian_hua_content_0, R.string.lian_hua_content_1,
            R.string.lian_hua_content_2, R.string.lian_hua_content_3, R.string.lian_hua_content_4,
            R.string.lian_hua_content_5, R.string.lian_hua_content_6, R.string.lian_hua_content_7};
    /**
     * Sized from names, so adding a name grows these tables automatically; the static block then
     * fills the new slot too.
     */
    public static final int[] gifs = new int[names.length];
    public static final int[] topImages = new int[names.length];
    public static final int[] backgrounds = new int[names.length];

    static {
        Arrays.fill(gifs, R.mipmap.lian_hua_gif);
        Arrays.fill(topImages, R.mipmap.lian_hua_top);
        Arrays.fill(backgrounds, R.mipmap.lian_hua_bg);
    }
}
