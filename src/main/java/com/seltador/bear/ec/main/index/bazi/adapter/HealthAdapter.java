/*
 * Binds each HealthItem to an adapter_health row, showing its title and its content in two text
 * views.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.HealthItem;

import java.util.List;

public class HealthAdapter extends BaseQuickAdapter<HealthItem, BaseViewHolder> {
    public HealthAdapter(@Nullable List<HealthItem> data) {
        super(AppResources.LayoutRes.adapter_health, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthItem item) {
        // This runs on every bind, including for recycled rows, so both texts are rewritten each
        // time and nothing from an earlier item stays on screen.
        helper.setText(AppResources.IdRes2.tv_title, item.getTitle())
                .setText(AppResources.IdRes2.tv_content, item.getContent());
    }
}
