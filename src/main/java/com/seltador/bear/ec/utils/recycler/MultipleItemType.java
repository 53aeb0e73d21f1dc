/*
 * Integer view-type codes for list entries; MultipleRecyclerAdapter.init registers layouts for
 * TEXT, IMAGE, IMAGE_TEXT and BANNER only, and convertMultiple binds only those four.
 */
package com.seltador.bear.ec.utils.recycler;

/**
 * 条目类型定义
 *
 */

public class MultipleItemType {

    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int IMAGE_TEXT = 3;
    public static final int BANNER = 4;

    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;

}
