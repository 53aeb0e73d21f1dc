/*
 * Binds rows of item_ba_zi_liu: the adapter data gives each row's year label, and the parallel
 * items list gives the content at the same position. The row equal to highlighted gets a red
 * background and white text. The first bound row's background and text colors are saved once and
 * reapplied to every other row, so a recycled, once-highlighted view returns to the layout's look.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.seltador.bear.ec.R;

import java.util.List;

public class BaZiLiuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> items;
    private String highlighted;
    private boolean defaultsSaved;
    private Drawable.ConstantState defaultBackground;
    private ColorStateList defaultYearColors;
    private ColorStateList defaultContentColors;

    public BaZiLiuAdapter() {
        super(R.layout.item_ba_zi_liu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int pos = helper.getLayoutPosition();
        View all = helper.getView(R.id.ll_all);
        TextView year = helper.getView(R.id.tv_year);
        TextView content = helper.getView(R.id.tv_content);
        if (!defaultsSaved) {
            Drawable bg = all.getBackground();
            defaultBackground = bg == null ? null : bg.getConstantState();
            defaultYearColors = year.getTextColors();
            defaultContentColors = content.getTextColors();
            defaultsSaved = true;
        }

        // highlighted must be set before binding, since a null value throws here. Example: data
        // ["1990", "2000"], items ["a", "b"], highlighted "2000": row 1 turns red with white text
        // and shows "2000" and "b".
        if (highlighted.equals(item)) {
            helper.setBackgroundRes(R.id.ll_all, R.color.text_time_red);
            helper.setTextColor(R.id.tv_year, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
        } else {
            // newDrawable gives each row its own drawable from the saved state, so rows never
            // share one Drawable instance.
            all.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
            year.setTextColor(defaultYearColors);
            content.setTextColor(defaultContentColors);
        }
        helper.setText(R.id.tv_year, item);
        // items must hold at least as many entries as there are rows, or get(pos) throws
        // IndexOutOfBoundsException.
        helper.setText(R.id.tv_content, items.get(pos));
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setHighlighted(String highight) {
        this.highlighted = highight;
    }
}
