package com.seltador.bear.ec.utils;

import android.os.Environment;

import com.seltador.bear.ec.R;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed tables of the app: feature titles, compass directions, zodiac and star-sign names and
 * icons, and the app's folders.
 */
public final class AppConstants {

    /** Feature titles, also the help page's tag. */
    public static final String[] MENU_TITLES = {"风水罗盘", "星座配对", "生肖配对", "周公解梦", "小六壬", "号码数字分析",
            "八字排盘", "周公解梦", "2018星座运势"};

    /** The 24 mountains of the compass, clockwise from north (子). */
    public static final String[] HEAVENLY_STEMS = {"子", "癸", "丑", "艮", "寅", "甲", "卯", "乙", "辰", "巽", "巳", "丙",
            "午", "丁", "未", "坤", "申", "庚", "酉", "辛", "戌", "乾", "亥", "壬"};

    /** The eight directions, clockwise from north. */
    public static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public static final String[] EARTHLY_BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    public static final int[] SHENGXIAO_ICON_IDS = {R.mipmap.laoshu, R.mipmap.niu, R.mipmap.laohu, R.mipmap.tu,
            R.mipmap.dalong, R.mipmap.she, R.mipmap.ma, R.mipmap.yang, R.mipmap.houzi, R.mipmap.ji, R.mipmap.gou,
            R.mipmap.zhu};

    public static final List<String> ZODIAC_ANIMAL_LUCKY_NAMES = Arrays.asList("鼠", "牛", "虎", "兔", "龙", "蛇", "马",
            "羊", "猴", "鸡", "狗", "猪");

    public static final int[] CONSTELLATION_ICON_IDS = {R.mipmap.baiyangzuo, R.mipmap.jinniuzuo,
            R.mipmap.shuangzizuo, R.mipmap.juxiezuo, R.mipmap.shizizuo, R.mipmap.chunvzuo, R.mipmap.tianchengzuo,
            R.mipmap.tianjiezuo, R.mipmap.sheshouzuo, R.mipmap.mojiezuo, R.mipmap.shuipingzuo, R.mipmap.shuangyuzuo};

    public static final List<String> CONSTELLATION_NAMES = Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");

    public static final String[] CONSTELLATION_NAMES_EN = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    /** First days of the star signs, as month and day, in CONSTELLATION_NAMES order. */
    static final int[][] CONSTELLATION_STARTS = {{3, 21}, {4, 20}, {5, 21}, {6, 22}, {7, 23}, {8, 23}, {9, 23},
            {10, 24}, {11, 23}, {12, 22}, {1, 20}, {2, 19}};

    /** Event icons of the lucky-day finder, chosen and not chosen. */
    public static final List<Integer> SELECTED_ICON_IDS = Arrays.asList(R.mipmap.icon_animals_red, R.mipmap.xuanzhong,
            R.mipmap.icon_lpgouxuan1);
    public static final List<Integer> NORMAL_ICON_IDS = Arrays.asList(R.mipmap.icon_animals_blue, R.mipmap.icon_weixuan,
            R.mipmap.icon_lpgouxuan2);

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/liudao";
    public static final String IMAGE_DIR = ROOT_DIR + "/image";
}
