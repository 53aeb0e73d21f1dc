/*
 * Fills the sign list in the selection popup. Each row shows a name, its icon and its date range,
 * and the row container is registered for child clicks, which the popup forwards to its listener.
 */
package com.seltador.bear.ec.main.index.xingpei;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;

/**
 * @描述 星座选择弹窗的适配器
 */

public class XingPeiMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int[] icons;

    public XingPeiMenuAdapter() {
        // Starts with no data; the popup supplies the names later through setNewData.
        super(AppResources.LayoutRes.item_menu_xing_pop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The icon is CONSTELLATION_ICON_IDS at the row's layout position, so the name list and
        // the icon array must share order. The date range is looked up from the name itself.
        int position = helper.getLayoutPosition();
        helper.setImageResource(AppResources.IdRes2.iv_img, AppConstants.CONSTELLATION_ICON_IDS[position]);
        helper.setText(AppResources.IdRes2.tv_menu_name, item);
        helper.addOnClickListener(AppResources.IdRes2.rl_vertical_list_container);

        String time  = ZodiacUtils.getDateRange(item);
        helper.setText(AppResources.IdRes2.tv_menu_time,time);

    }

    public void setIcons(int[] icons) {
        this.icons = icons;
    }
}
