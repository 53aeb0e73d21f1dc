/*
 * Renders a sectioned list in which header sections show their header text and item sections show
 * the name of the entry they wrap, each kind with its own layout.
 */
package com.seltador.bear.ec.main.index;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bean.MySection;

import java.util.List;

/**
 * The home sub menu: group headers and entry names.
 */
public class SubMenuAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public SubMenuAdapter(List<MySection> data) {
        super(AppResources.LayoutRes.item_sub_menu, AppResources.LayoutRes.item_sub_menu_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(AppResources.IdRes.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Only reached for non-header sections, whose t holds the menu entry.
        helper.setText(AppResources.IdRes.tv_menu_name, item.t.getName());
    }
}
