/*
 * Renders the Jieshi entries of one ShiShen group as rows, each with an optional title badge and a
 * message body. Badge backgrounds alternate by list position, and ShiShenAdapter creates one of
 * these adapters per group for its nested list.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

import java.util.List;

public class JieshiAdapter extends BaseQuickAdapter<BaZiAuto.ResultBean.ShiShenBean.JieshiBean, BaseViewHolder> {
    public JieshiAdapter(@Nullable List<BaZiAuto.ResultBean.ShiShenBean.JieshiBean> data) {
        super(AppResources.LayoutRes.adapter_child_shishen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaZiAuto.ResultBean.ShiShenBean.JieshiBean item) {
        String title = item.getTitle();
        TextView textView = helper.getView(AppResources.IdRes2.tv_zhi);
        // Rows are recycled, so a titled item must set the view back to VISIBLE after an untitled
        // item had hidden it.
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(AppResources.IdRes2.tv_zhi, title);
        }

        helper.setText(AppResources.IdRes2.tv_child_content, item.getMsg());

        // Even positions get shape_bule_3dp and odd ones shape_red_3dp; e.g. positions 0, 1, 2
        // give shape_bule_3dp, shape_red_3dp, shape_bule_3dp. The background is set even when the
        // title view is hidden.
        int pos = helper.getAdapterPosition();
        if (pos % 2 == 0) {
            textView.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_bule_3dp));
        } else {
            textView.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_red_3dp));
        }
    }
}
