/*
 * Shows ZhouEntity search results by title in the same row layout ZhouContentAdapter uses. Rows
 * with an empty title are hidden, the row at the selected position gets a white background and the
 * rest a blue one. ZhouQueryDelegate fills the adapter with setNewData on each query and calls
 * setPosition on a tap, which redraws every row.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;

public class ZhouQueryAdapter extends BaseQuickAdapter<ZhouEntity, BaseViewHolder> {

    public ZhouQueryAdapter() {
        super(R.layout.item_zhou_centent_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhouEntity item) {
        LinearLayoutCompat convertView = helper.getView(R.id.ll_all);
        helper.setText(R.id.tv_content_ext, item.getTitle())
                .addOnClickListener(R.id.ll_all);
        // TextUtils.isEmpty treats a null title as empty, so entities without a title are hidden
        // as well.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.ll_all, false);
        } else {
            helper.setVisible(R.id.ll_all, true);
        }
        if (helper.getLayoutPosition() == mPosition) {
            convertView.setBackgroundResource(R.drawable.rec_white_zhou_shape);
        } else {
            convertView.setBackgroundResource(R.drawable.rec_blue_zhou_shape);
        }
    }

    /**
     * -1 matches no layout position, so no row is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
