/*
 * Builds the ShiShen section: each row shows the group name in brackets and hosts a nested
 * RecyclerView. That nested list is filled by a new JieshiAdapter over the group's Jieshi list.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;

import java.util.List;

public class ShiShenAdapter extends BaseQuickAdapter<BaZiAuto.ResultBean.ShiShenBean, BaseViewHolder> {
    public ShiShenAdapter(@Nullable List<BaZiAuto.ResultBean.ShiShenBean> data) {
        super(AppResources.LayoutRes.adapter_shi_shen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaZiAuto.ResultBean.ShiShenBean item) {
        helper.setText(AppResources.IdRes2.tv_item_title, "【" + item.getName() + "】");
        RecyclerView recyclerView = helper.getView(AppResources.IdRes2.recycler_msg);
        // A new vertical LinearLayoutManager is set on every bind, replacing the one left on a
        // recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Item decorations pile up across binds, so the 10dp transparent divider is added only
        // once per nested list. Without this check, a recycled row would gain extra spacing each
        // time it is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new ColorDividerDecoration(mContext, MiscUtils.dip2px(mContext, 10f), AppResources.Color2.transparent));
        }
        JieshiAdapter adapter = new JieshiAdapter(item.getJieshi());
        recyclerView.setAdapter(adapter);
    }
}
