/*
 * Binds menu rows: each row shows the item's name and loads its picture with the app's shared
 * Glide options.
 */
package com.seltador.bear.ec.main.qifu.fangsheng;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;
import com.seltador.bears.app.AppContext;

public class MenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public MenuAdapter() {
        super(AppResources.LayoutRes.item_menu_fang_sheng, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        // iv_item is registered as a child click, so taps reach the adapter's item-child listener
        // rather than the row click.
        helper.setText(AppResources.IdRes2.tv_menu_name, item.getItemName())
                .addOnClickListener(AppResources.IdRes2.iv_item);

        Glide.with(mContext)
                .load(item.getItemPic())
                .apply(AppContext.getGlideOptions())
                .into((AppCompatImageView) helper.getView(AppResources.IdRes2.iv_img));
    }
}
