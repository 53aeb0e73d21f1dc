/*
 * Builds the static constellation menu by pairing, index by index, an array of icon drawable ids
 * with an array of Chinese names into MultipleItemEntity objects of item type 5, which
 * ConstellationMenuAdapter renders. All arrays are static and shared by every instance.
 * constellationLabels is filled from string resources through the application context when the
 * class is initialised, so that context must be available before this class is first touched.
 */
package com.seltador.bear.ec.main.index.xinzuoyun;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.recycler.MultipleDataConverter;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bears.app.AppContext;

import java.util.ArrayList;

/**
 * 星座菜单数据，图标与名称按下标一一对应
 */
public final class ConstellationMenuData extends MultipleDataConverter {

    /**
     * Must keep the same length and order as constellationNames: buildEntities loops over this
     * array's length and indexes the names with the same i, so an icon without a matching name
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] constellationIconIds = new int[]{
            AppResources.DrawableIds.shuipingzuo,
            AppResources.DrawableIds.shuangyuzuo,
            AppResources.DrawableIds.baiyangzuo,
            AppResources.DrawableIds.jinniuzuo,
            AppResources.DrawableIds.shuangzizuo,
            AppResources.DrawableIds.juxiezuo,
            AppResources.DrawableIds.shizizuo,
            AppResources.DrawableIds.chunvzuo,
            AppResources.DrawableIds.tianchengzuo,
            AppResources.DrawableIds.tianjiezuo,
            AppResources.DrawableIds.sheshouzuo,
            AppResources.DrawableIds.mojiezuo};

    public static final String[] constellationNames = new String[]{
            "水瓶座",
            "双鱼座",
            "白羊座",
            "金牛座",
            "双子座",
            "巨蟹座",
            "狮子座",
            "处女座",
            "天秤座",
            "天蝎座",
            "射手座",
            "摩羯座"};

    /**
     * Resolved once during static initialisation, so these strings keep the language that was
     * active at that moment.
     */
    public static final String[] constellationLabels = new String[]{
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_bai_yang),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_jin_niu),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_shuang_zi),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_ju_xie),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_shi_zi),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_chu_nv),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_tian_cheng),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_tian_xie),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_she_shou),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_mo_jie),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_shui_ping),
            AppContext.getApplicationContext().getString(AppResources.StringRes.text_shuang_yu)};

    @Override
    public ArrayList<MultipleItemEntity> buildEntities() {
        final ArrayList<MultipleItemEntity> dataAndImage = new ArrayList<>();
        // The icon array drives the count: with twelve icons the loop produces items with ids 0
        // through 11.
        final int length = constellationIconIds.length;

        for (int i = 0; i < length; i++) {
            //把结果装入Item
            final MultipleItemEntity menu_item = MultipleItemEntity.builder()
                    .setField(MultipleFields.ID, i)
                    .setField(MultipleFields.NAME, constellationNames[i])
                    .setField(MultipleFields.SPAN_SIZE, 4)
                    .setField(MultipleFields.ITEM_TYPE, 5)
                    .setField(MultipleFields.IMAGE_URL, constellationIconIds[i])
                    .build();
            dataAndImage.add(menu_item);
        }
        //绑定多类型数据
        return dataAndImage;
    }

}
