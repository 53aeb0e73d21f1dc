/*
 * Binds zodiac menu entities to the item_menu_index layout under item type 5, the type
 * ShengXiaoDataConverter assigns. For each such row it shows the name, loads the int drawable id
 * stored under IMAGE_URL into iv_img through ImageLoader, and registers rl_item for child clicks.
 * Rows of any other type get only the base binding.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import android.widget.ImageView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleRecyclerAdapter;
import com.seltador.bear.ec.utils.recycler.MultipleViewHolder;
import com.seltador.bears.util.image.ImageLoader;

import java.util.List;

public class ShengXiaoMenuAdapter extends MultipleRecyclerAdapter {

    public ShengXiaoMenuAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(5, AppResources.LayoutRes.item_menu_index);
    }

    @Override
    protected void convertMultiple(MultipleViewHolder helper, MultipleItemEntity item) {
        // The base binding runs first, and the type-specific views are filled afterwards.
        super.convertMultiple(helper, item);
        switch (helper.getItemViewType()) {
            case 5:
                final String menuName = item.getField(MultipleFields.NAME);
                final int menuId = item.getField(MultipleFields.IMAGE_URL);

                helper.setText(AppResources.IdRes2.tv_menu_name, menuName);
                ImageLoader.display(mContext, menuId, (ImageView) helper.getView(AppResources.IdRes2.iv_img));
                helper.addOnClickListener(AppResources.IdRes2.rl_item);
                break;
            default:
                break;
        }
    }
}
