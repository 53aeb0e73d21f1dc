/*
 * Adapter for choosing a lotus style. Each item is an index into LianHuaStyles and is shown with
 * its name and top image. A tap marks the item as selected, redraws every row, and tells the
 * listener which index was chosen.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources.Drawable2;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;

import java.util.List;

/**
 * The lotus styles to choose from; a tap marks the style and tells the listener its index.
 */
public class LianHuaAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Holds the selected style index, not a row position. It starts at 0, so the first style shows
     * as selected before any tap.
     */
    private int selected = 0;
    private LianHuaSelectListener listener;

    public LianHuaAdapter(List<Integer> data) {
        super(LayoutRes.item_lian_hua_style, data);
    }

    public void setOnSelectListener(LianHuaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Integer item) {
        // The item value must be below LianHuaStyles.names.length, or the array reads fail.
        helper.setText(IdRes2.tv_name, LianHuaStyles.names[item])
                .setImageResource(IdRes2.iv_item, LianHuaStyles.topImages[item])
                .setBackgroundRes(IdRes2.ll_item, item == selected ? Drawable2.border_lian_hua_pay_sel : Drawable2.border_lian_hua_pay);
        // The click handler is set on every bind, replacing the previous one, so it always carries
        // this row's current item.
        helper.getView(IdRes2.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = item;
                // A full redraw moves the selected border from the old row to the new one.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(item, item);
                }
            }
        });
    }
}
