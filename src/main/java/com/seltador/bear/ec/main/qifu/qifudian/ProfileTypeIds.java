/*
 * Holds the string type ids that profiles store in TypeId, which the formatter and the goods popup
 * compare against to choose texts, image loading and price display.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

public class ProfileTypeIds {

    public static final String SWEET_TYPE_ID = "2";

    public static final String LIGHT_TYPE_ID = "3";

    public static final String FLOWS_TYPE_ID = "4";

    public static final String FRUIT_TYPE_ID = "5";

    public static final String OIL_TYPE_ID = "6";
    public static final String WINE_TYPE_ID = "7";
    public static final String TEA_TYPE_ID = "8";
    public static final String CAP_TYPE_ID = "9";
}
