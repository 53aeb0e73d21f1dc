package com.seltador.bears.util;

/**
 * The twelve zodiac animals in the order of the earthly branches, 鼠 (子) first.
 */
public final class ZodiacNames {

    public static final String[] ZODIAC_NAMES = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
}
