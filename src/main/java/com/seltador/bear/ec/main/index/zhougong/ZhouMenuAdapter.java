/*
 * Binds menu entries of item type 5, as built by ZhouMenuDataConverter, into a row that shows a
 * name and an icon. It registers a child click on each row's container so the host can react to
 * taps. Entities of any other type get only the base class handling.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.widget.ImageView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleRecyclerAdapter;
import com.seltador.bear.ec.utils.recycler.MultipleViewHolder;
import com.seltador.bears.util.image.ImageLoader;

import java.util.List;

public class ZhouMenuAdapter extends MultipleRecyclerAdapter {

    public ZhouMenuAdapter(List<MultipleItemEntity> data) {
        super(data);
        // item type 5: menu entry
        addItemType(5, R.layout.item_zhou_gong_menu_index);
    }

    @Override
    protected void convertMultiple(MultipleViewHolder holder, MultipleItemEntity entity) {
        // The base class handles the entity first, then the type-specific fields are filled in
        // below.
        super.convertMultiple(holder, entity);
        final String name;
        final int imgUrl;
        switch (holder.getItemViewType()) {
            case 5:
                name = entity.getField(MultipleFields.NAME);
                // IMAGE_URL holds an int drawable resource id taken from the converter's iconIds,
                // not a text address, so it is read as an int and passed to ImageLoader.load as
                // one.
                imgUrl = entity.getField(MultipleFields.IMAGE_URL);
                holder.setText(R.id.tv_menu_name, name);
                ImageLoader.load(mContext, imgUrl, (ImageView) holder.getView(R.id.iv_img));
                holder.addOnClickListener(R.id.rl_vertical_list_container);
                break;
            default:
                break;
        }
    }
}
