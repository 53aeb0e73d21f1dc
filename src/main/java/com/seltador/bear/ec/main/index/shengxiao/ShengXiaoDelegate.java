/*
 * Lists the twelve zodiac animals and opens the fortune of the one tapped. The grid entries come
 * from ShengXiaoDataConverter, and the tapped row's position is handed to ShengContentDelegate,
 * which uses it as an index into that converter's zodiacNames, so buildEntities and zodiacNames
 * must keep the same order.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bears.delegates.BaseDelegate;

/**
 * 生肖运势: the twelve animals in a four-column grid. A tap opens that animal's fortune.
 */
public class ShengXiaoDelegate extends BaseDelegate {

    public static ShengXiaoDelegate newInstance() {
        return new ShengXiaoDelegate();
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_sheng_xiao;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(AppResources.StringRes.text_sheng_xiao_yun_shi);
        rootView.findViewById(AppResources.IdRes2.iv_help).setVisibility(View.GONE);
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        RecyclerView rvList = rootView.findViewById(AppResources.IdRes2.rv_list);
        // Four columns in vertical orientation, so twelve animals fill three rows.
        rvList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        ShengXiaoMenuAdapter adapter = new ShengXiaoMenuAdapter(new ShengXiaoDataConverter().buildEntities());
        // A child-click listener reports only taps on the views the adapter registers as
        // clickable, not taps anywhere in the cell.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter row: the fifth cell, for example, sends 4.
                start(ShengContentDelegate.newInstance(position));
            }
        });
        rvList.setAdapter(adapter);
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
