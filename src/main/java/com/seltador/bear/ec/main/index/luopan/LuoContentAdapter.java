/*
 * Shows a list of menu labels, each with an icon taken by row position from two parallel icon
 * arrays, and highlights one selected row. setSelectedIcons and setNormalIcons must be called
 * before rows are bound, and each array needs at least one entry per item. setSelectedPosition
 * stores an index and redraws every row. convert then gives the selected row a border, a check
 * mark and its original text color, and turns every other row grey with its normal icon.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

public class LuoContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected. In that state convert leaves each row with the icon it set
     * first and the background from the layout.
     */
    private int selectedPosition = -1;
    private int[] selectedIcons;
    private int[] normalIcons;
    private boolean multiSelect;

    public LuoContentAdapter() {
        super(AppResources.LayoutRes.item_luo_content, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.addOnClickListener(AppResources.IdRes2.rl_vertical_list_container);

        helper.setText(AppResources.IdRes2.tv_menu_name, item);

        // The default icon comes from selectedIcons, so before any selection is made every row
        // shows its selected-state icon.
        helper.setImageResource(AppResources.IdRes2.iv_img, selectedIcons[layoutPosition]);
        RelativeLayout rlVerticalListContainer = helper.getView(AppResources.IdRes2.rl_vertical_list_container);
        TextView tvMenuName = helper.getView(AppResources.IdRes2.tv_menu_name);
        // The label's original color list is saved once, as a tag keyed by the view's own id. A
        // recycled row that was turned grey can later get that color back.
        if (tvMenuName.getTag(AppResources.IdRes2.tv_menu_name) == null) {
            tvMenuName.setTag(AppResources.IdRes2.tv_menu_name, tvMenuName.getTextColors());
        }
        if (selectedPosition > -1) {
            if (helper.getLayoutPosition() == selectedPosition) {
                rlVerticalListContainer.setBackgroundResource(AppResources.Drawable2.rec_border_blue_white_luo_shape);
                helper.setVisible(AppResources.IdRes2.iv_xuan, true);
                // This index equals layoutPosition here, because the branch runs only when the two
                // positions match.
                helper.setImageResource(AppResources.IdRes2.iv_img, selectedIcons[selectedPosition]);
                tvMenuName.setTextColor((ColorStateList) tvMenuName.getTag(AppResources.IdRes2.tv_menu_name));
            } else {
                rlVerticalListContainer.setBackgroundResource(AppResources.Drawable2.border_left_top_right_buttom_shape);
                helper.setVisible(AppResources.IdRes2.iv_xuan, false);
                helper.setImageResource(AppResources.IdRes2.iv_img, normalIcons[layoutPosition]);
                // Rows that are not selected get a fixed grey instead of the saved color list.
                helper.setTextColor(AppResources.IdRes2.tv_menu_name, Color.parseColor("#999999"));

            }
        }

    }

    public void setSelectedIcons(int[] selectedIcons) {
        this.selectedIcons = selectedIcons;
    }

    /**
     * The whole list is redrawn rather than a single row. That full pass is what lets convert
     * remove the previous row's highlight.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition =position;
        notifyDataSetChanged();
    }

    public void setNormalIcons(int[] normalIcons) {
        this.normalIcons = normalIcons;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }
}
