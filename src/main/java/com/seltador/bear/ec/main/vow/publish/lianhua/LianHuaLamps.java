package com.seltador.bear.ec.main.vow.publish.lianhua;

import com.seltador.bear.ec.R;

/**
 * Lotus lamps in the wish list: Stype 16 on are the lotus styles; Stype 28 to 35 are the eight wish cards
 * (平安, 事业, 姻缘, 健康, 财运, 学业, 转运, 求子) shown on the lotus card.
 */
public class LianHuaLamps {
    public static final int[] BACKGROUNDS = LianHuaStyles.backgrounds;
    public static final int[] TITLES = LianHuaStyles.topImages;
    public static final int[] GIFS = LianHuaStyles.gifs;

    public static final int[] ALT_BACKGROUNDS = {R.mipmap.pingan2, R.mipmap.shiye2, R.mipmap.yinyun2,
            R.mipmap.jiankang2, R.mipmap.caiyun2, R.mipmap.xueye2, R.mipmap.zhuanyun2, R.mipmap.qiuzi2};
    public static final int[] ALT_TITLES = {R.mipmap.pingan1, R.mipmap.shiye1, R.mipmap.yinyun1,
            R.mipmap.jiankang1, R.mipmap.caiyun1, R.mipmap.xueye1, R.mipmap.zhuanyun1, R.mipmap.qiuzi1};
    public static final int[] ALT_GIFS = {R.mipmap.lian_hua_gif, R.mipmap.lian_hua_gif, R.mipmap.lian_hua_gif,
            R.mipmap.lian_hua_gif, R.mipmap.lian_hua_gif, R.mipmap.lian_hua_gif, R.mipmap.lian_hua_gif,
            R.mipmap.lian_hua_gif};
}
