/*
 * List adapter for a goods item's description, one text row per paragraph string, written into the
 * row's content view.
 */
package com.seltador.bear.ec.main.user.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

/**
 * The paragraphs of a goods item's description, one row each.
 */
public class GoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailAdapter() {
        // Passing null starts the adapter with no rows; the paragraphs are set on it later.
        super(AppResources.LayoutRes.item_goods_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(AppResources.IdRes2.tv_content, item);
    }
}
