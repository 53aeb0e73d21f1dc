/*
 * Builds the home menu entries from two parallel arrays, pairing each name with the icon at the
 * same index.
 */
package com.seltador.bear.ec.main.index;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemBuilder;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine entries of the home main menu, in the order that NewIndexDelegate.onMenuClick opens.
 */
public class IndexMenuData {

    /**
     * NAMES and ICONS must keep the same length and order; the loop runs over NAMES, so a shorter
     * ICONS throws.
     */
    private static final String[] NAMES = {"老黄历", "祈福殿", "灵签", "风水罗盘", "八字算命", "生肖运势", "星座运势", "开运商城", "今日运势"};
    private static final int[] ICONS = {R.mipmap.menu_huangli, R.mipmap.menu_qifudian, R.mipmap.menu_qiuqian,
            R.mipmap.menu_luopan, R.mipmap.menu_bazi, R.mipmap.menu_shengxiao, R.mipmap.menu_xingzuo, R.mipmap.menu_shop,
            R.mipmap.menu_today};

    public List<MultipleItemEntity> getMenus() {
        List<MultipleItemEntity> menus = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // Each entry takes span 1 and stores the icon's resource id under the image field
            // rather than a URL.
            menus.add(new MultipleItemBuilder()
                    .setItemType(IndexMenuType.MENU_TYPE_5)
                    .put(MultipleFields.NAME, NAMES[i])
                    .put(MultipleFields.IMAGE_URL, ICONS[i])
                    .put(MultipleFields.SPAN_SIZE, 1)
                    .build());
        }
        return menus;
    }
}
