/*
 * Integer view-type codes 0 to 8 for home menu rows. IndexMenuAdapter registers a layout only for
 * MENU_TYPE_5.
 */
package com.seltador.bear.ec.main.index;

/**
 * 首页菜单类型定义
 */
@SuppressWarnings("ALL")
public final class IndexMenuType {

    public static final int MENU_TYPE_0= 0;
    public static final int MENU_TYPE_1= 1;
    public static final int MENU_TYPE_2= 2;
    public static final int MENU_TYPE_3= 3;
    public static final int MENU_TYPE_4= 4;
    public static final int MENU_TYPE_5= 5;
    public static final int MENU_TYPE_6= 6;
    public static final int MENU_TYPE_7= 7;
    public static final int MENU_TYPE_8= 8;

}
