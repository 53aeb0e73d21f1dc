package com.seltador.bear.ec.main.index.bazi;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.seltador.bear.ec.R;

import java.util.List;

/**
 * Each row shows a year label (the list item) and text taken from items at the same position.
 */
public class BaZiLiuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> items;
    private String highlighted;

    public BaZiLiuAdapter() {
        super(R.layout.item_ba_zi_liu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // pos indexes items, so items must hold at least as many entries as the adapter data, in
        // the same order.
        int pos = helper.getLayoutPosition();

        // highlighted must be set before rows are bound; if it is null, this line throws.
        if (highlighted.equals(item)) {
            helper.setBackgroundRes(R.id.ll_all, R.color.text_time_red);
            helper.setTextColor(R.id.tv_year, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
        }
        helper.setText(R.id.tv_year, item);
        helper.setText(R.id.tv_content, items.get(pos));
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setHighlighted(String highight) {
        this.highlighted = highight;
    }
}
