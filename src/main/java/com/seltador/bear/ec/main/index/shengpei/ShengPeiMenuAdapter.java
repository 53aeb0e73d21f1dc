/*
 * Fills each cell of the zodiac picker grid with a name from the bound list and the icon at the
 * same position, and makes the cell report child clicks.
 */
package com.seltador.bear.ec.main.index.shengpei;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;

public class ShengPeiMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShengPeiMenuAdapter() {
        super(AppResources.LayoutRes.item_menu_sheng_xing_pop, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, String menuName) {
        int layoutPosition = helper.getLayoutPosition();
        Logger.e(layoutPosition);
        // The icon comes from the layout position, so the icon array needs at least as many
        // entries as the name list or the lookup throws.
        helper.setImageResource(AppResources.IdRes2.iv_img, AppConstants.SHENGXIAO_ICON_IDS[layoutPosition]);
        helper.setText(AppResources.IdRes2.tv_menu_name, menuName);
        // Registering the container lets the popup's OnItemChildClickListener fire for taps
        // anywhere in the cell.
        helper.addOnClickListener(AppResources.IdRes2.rl_vertical_list_container);
    }

    private int[] iconResIds;

    public void setIconResIds(int[] iconResIds) {
        this.iconResIds = iconResIds;
    }
}
