/*
 * Binds home-menu rows of view type 5 to the item_menu_index layout by showing the row's name,
 * loading its image and exposing taps on rl_item. Tap handling is left to whoever registers an
 * item-child click listener on the adapter, as NewIndexDelegate does.
 */
package com.seltador.bear.ec.main.index;

import android.widget.ImageView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleRecyclerAdapter;
import com.seltador.bear.ec.utils.recycler.MultipleViewHolder;
import com.seltador.bears.util.image.ImageLoader;

import java.util.List;

public class IndexMenuAdapter extends MultipleRecyclerAdapter {


    public IndexMenuAdapter(List<MultipleItemEntity> data) {
        super(data);
        // Type 5 is the only layout registered here, so every menu entity passed in is expected to
        // carry that item type.
        addItemType(IndexMenuType.MENU_TYPE_5, AppResources.LayoutRes.item_menu_index);
    }

    @Override
    protected void convertMultiple(MultipleViewHolder holder, MultipleItemEntity t) {
        super.convertMultiple(holder, t);
        switch (holder.getItemViewType()) {
            case IndexMenuType.MENU_TYPE_5:
                final String name = t.getField(MultipleFields.NAME);
                // The IMAGE_URL field holds a drawable resource id (an int) for this menu, not a
                // URL string.
                final int imgRes = t.getField(MultipleFields.IMAGE_URL);
                // Registering rl_item as a child-click view sends taps on the whole row to the
                // adapter's item-child click listener, together with the row position.
                holder.addOnClickListener(AppResources.IdRes.rl_item)
                        .setText(AppResources.IdRes.tv_menu_name,name);
                ImageLoader.load(mContext, imgRes, holder.<ImageView>getView(AppResources.IdRes.iv_img));
                break;
            default:
                break;
        }
    }
}
