package com.seltador.bear.ec.main.user.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bears.util.image.ImageLoader;

/**
 * Shop rows: cover and name. A tap on the cover goes to the item-child click listener.
 */
public class ShopAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    public ShopAdapter() {
        super(AppResources.LayoutRes.item_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        ImageLoader.load(mContext, item.getImage(), helper.getView(AppResources.IdRes2.iv_item), AppResources.DrawableIds.img_loading);
        helper.setText(AppResources.IdRes2.tv_name, item.getName())
                .addOnClickListener(AppResources.IdRes2.iv_item);
    }
}
