/*
 * Binds each menu entry to a row of the wish-tree menu: Glide loads the entry's picture into the
 * row image with the app's shared image options. Taps on the row's item view are reported through
 * the adapter's child-click callback.
 */
package com.seltador.bear.ec.main.qifu.tree;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;
import com.seltador.bears.app.AppContext;

public class MenuWishTreeAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public MenuWishTreeAdapter() {
        super(R.layout.item_menu_wish_tree, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        helper.addOnClickListener(R.id.iv_item);

        Glide.with(mContext)
                .load(item.getItemPic())
                .apply(AppContext.getImageOptions())
                .into((AppCompatImageView) helper.getView(R.id.iv_img));

    }
}
