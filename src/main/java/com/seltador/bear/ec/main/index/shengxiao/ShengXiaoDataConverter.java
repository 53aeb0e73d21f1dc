/*
 * Builds the fixed set of twelve grid entries for a zodiac menu. zodiacImages and zodiacNames are
 * parallel arrays that share the same index. buildEntities walks both arrays together and turns
 * each index into a MultipleItemEntity holding the index as ID, the name, the drawable id, a span
 * size of 4 and item type 5, which ShengXiaoMenuAdapter binds.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import com.seltador.bear.ec.AppResources.DrawableIds;
import com.seltador.bear.ec.AppResources.StringRes;
import com.seltador.bear.ec.utils.recycler.MultipleDataConverter;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bears.app.AppContext;

import java.util.ArrayList;

public final class ShengXiaoDataConverter extends MultipleDataConverter {

    /**
     * Order matters: the entry at index i here must match the name at index i in zodiacNames. The
     * length of this array also sets the number of entries built.
     */
    public static final int[] zodiacImages = {
            DrawableIds.laoshu, DrawableIds.niu, DrawableIds.laohu, DrawableIds.tu,
            DrawableIds.dalong, DrawableIds.she, DrawableIds.ma, DrawableIds.yang,
            DrawableIds.houzi, DrawableIds.ji, DrawableIds.gou, DrawableIds.zhu
    };

    /**
     * The names are resolved once, when the class is initialized through AppContext. The
     * application context must therefore exist before this class is first used, and the names stay
     * in whatever language was active at that moment.
     */
    public static final String[] zodiacNames = {
            AppContext.getContext().getString(StringRes.text_shu),
            AppContext.getContext().getString(StringRes.text_niu),
            AppContext.getContext().getString(StringRes.text_hu),
            AppContext.getContext().getString(StringRes.text_tu),

            AppContext.getContext().getString(StringRes.text_long),
            AppContext.getContext().getString(StringRes.text_she),
            AppContext.getContext().getString(StringRes.text_ma),
            AppContext.getContext().getString(StringRes.text_yang),

            AppContext.getContext().getString(StringRes.text_hou),
            AppContext.getContext().getString(StringRes.text_ji),
            AppContext.getContext().getString(StringRes.text_gou),
            AppContext.getContext().getString(StringRes.text_zhu)
    };

    @Override
    public ArrayList<MultipleItemEntity> buildEntities() {
        final ArrayList<MultipleItemEntity> lists = new ArrayList<>();

        // The image array bounds the loop, so zodiacNames must be at least as long, or
        // zodiacNames[i] throws ArrayIndexOutOfBoundsException.
        final int length = zodiacImages.length;
        for (int i = 0; i < length; i++) {
            // ID is the array index, so the first entry has ID 0. IMAGE_URL holds an int drawable
            // id rather than a URL, and the menu adapter reads it back as an int.
            MultipleItemEntity gridItemEntity = MultipleItemEntity.builder()
                    .setField(MultipleFields.ID, i)
                    .setField(MultipleFields.NAME, zodiacNames[i])
                    .setField(MultipleFields.SPAN_SIZE, 4)
                    .setField(MultipleFields.ITEM_TYPE, 5)
                    .setField(MultipleFields.IMAGE_URL, zodiacImages[i])
                    .build();
            lists.add(gridItemEntity);
        }

        return lists;
    }
}
