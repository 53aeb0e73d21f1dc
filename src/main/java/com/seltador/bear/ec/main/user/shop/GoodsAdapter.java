/*
 * Binds each goods entry to one row of the sub-goods layout. Glide loads the item's image using
 * one shared set of request options, and the info and title text are filled in. The row container
 * is registered for child clicks so the owning list can react to a tap on the whole item.
 */
package com.seltador.bear.ec.main.user.shop;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

public class GoodsAdapter extends BaseQuickAdapter<GoodsItemEntity, BaseViewHolder> {

    /**
     * Built once per adapter and reused for every row, so binding a row creates no new options
     * object.
     */
    private RequestOptions requestOptions;

    public GoodsAdapter() {
        super(AppResources.LayoutRes.item_sub_goods, null);
        if (requestOptions == null)
            requestOptions = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .placeholder(AppResources.DrawableIds.img_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemEntity item) {
        Glide.with(mContext)
                .load(item.getItemImages())
                .apply(requestOptions)
                .into((AppCompatImageView) helper.getView(AppResources.IdRes2.iv_img));
        // Registering ll_item here is what lets the OnItemChildClickListener set by the owner of
        // this adapter receive taps on that view.
        helper.setText(AppResources.IdRes2.tv_goods_info, item.getItemInfo())
                .setText(AppResources.IdRes2.tv_goods_title, item.getItemName())
                .addOnClickListener(AppResources.IdRes2.ll_item);
    }
}
