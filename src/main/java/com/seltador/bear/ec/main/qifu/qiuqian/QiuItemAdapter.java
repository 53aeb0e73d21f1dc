/*
 * Renders each string cell of the grid built by QiuContentAdapter by writing it into the
 * tv_content_item text view of item_qiu_layout_item.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

public class QiuItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QiuItemAdapter() {
        super(AppResources.LayoutRes.item_qiu_layout_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(AppResources.IdRes2.tv_content_item, item);
    }
}
