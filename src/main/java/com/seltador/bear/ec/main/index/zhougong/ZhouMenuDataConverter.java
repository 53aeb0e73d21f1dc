/*
 * Builds the fixed list of menu entries shown by ZhouMenuAdapter from two parallel arrays, one of
 * icon resource ids and one of display names. Entry i pairs iconIds[i] with names[i] and gets id
 * i, span size 3 and item type 5. A category's position in both arrays therefore decides both its
 * order on screen and its id.
 */
package com.seltador.bear.ec.main.index.zhougong;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.recycler.MultipleDataConverter;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bears.app.AppContext;

import java.util.ArrayList;

public final class ZhouMenuDataConverter extends MultipleDataConverter {

    /**
     * Nineteen icons, in the same order as names. Both arrays must stay aligned, because
     * buildEntities reads them with the same index.
     */
    private static final int[] iconIds = new int[]{
            R.mipmap.icon_zhou_yun, R.mipmap.icon_zhou_guishen, R.mipmap.icon_zhou_qingai,
            R.mipmap.icon_zhou_jianzhu, R.mipmap.icon_zhou_zhiwu,
            R.mipmap.icon_zhou_dongwu, R.mipmap.icon_zhou_wupin,
            R.mipmap.icon_zhou_ziran, R.mipmap.icon_zhou_shenghuo,
            R.mipmap.icon_zhou_renlei, R.mipmap.icon_zhou_yule,
            R.mipmap.icon_zhou_huodong, R.mipmap.icon_zhou_jibing,
            R.mipmap.icon_zhou_kongbu, R.mipmap.icon_zhou_shanshui,
            R.mipmap.icon_zhou_zongjiao, R.mipmap.icon_zhou_shiwu, R.mipmap.icon_zhou_shenti, R.mipmap.icon_zhou_qita
    };

    /**
     * The names are read from string resources once, when the class is first loaded. AppContext
     * must already hold the application context by then, and a later change of language does not
     * update the cached strings.
     */
    public static final String[] names = new String[]{
            AppContext.getApplicationContext().getString(R.string.text_zhou_yun_dong),
            AppContext.getApplicationContext().getString(R.string.text_zhou_gui_shen),
            AppContext.getApplicationContext().getString(R.string.text_zhou_ai_qing),
            AppContext.getApplicationContext().getString(R.string.text_zhou_jian_zhu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_zhi_wu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_dong_wu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_wu_pin),
            AppContext.getApplicationContext().getString(R.string.text_zhou_zi_ran),
            AppContext.getApplicationContext().getString(R.string.text_zhou_sheng_huo),
            AppContext.getApplicationContext().getString(R.string.text_zhou_ren_wu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_yu_le),
            AppContext.getApplicationContext().getString(R.string.text_zhou_huo_dong),
            AppContext.getApplicationContext().getString(R.string.text_zhou_ji_bing),
            AppContext.getApplicationContext().getString(R.string.text_zhou_kong_bu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_shan_shui),
            AppContext.getApplicationContext().getString(R.string.text_zhou_zong_jiao),
            AppContext.getApplicationContext().getString(R.string.text_zhou_shi_wu),
            AppContext.getApplicationContext().getString(R.string.text_zhou_shen_ti),
            AppContext.getApplicationContext().getString(R.string.text_zhou_qi_ta),
    };

    @Override
    public ArrayList<MultipleItemEntity> buildEntities() {
        final ArrayList<MultipleItemEntity> dataList = new ArrayList<>();
        // The loop length comes from iconIds while names[i] is read inside it, so names needs at
        // least as many elements as iconIds. With 19 in each, the ids run from 0 to 18.
        final int length = iconIds.length;
        // For example, i = 0 yields id 0, the first name string and R.mipmap.icon_zhou_yun.
        for (int i = 0; i < length; i++) {
            // item type 5 is the menu entry type of ZhouMenuAdapter
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.ID, i)
                    .setField(MultipleFields.NAME, names[i])
                    .setField(MultipleFields.SPAN_SIZE, 3)
                    .setField(MultipleFields.ITEM_TYPE, 5)
                    .setField(MultipleFields.IMAGE_URL, iconIds[i])
                    .build();
            dataList.add(entity);
        }
        // A new list is built on every call, so callers may change it freely.
        return dataList;
    }
}
