/*
 * Lists the MingGongShenSha entries of the XingGe result, one row each, with the entry name in 【】
 * brackets as a heading and its message text below it.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

import java.util.List;

public class MingGongShenShaAdapter extends BaseQuickAdapter<BaZiAuto.ResultBean.XingGeBean.MingGongShenShaBean, BaseViewHolder> {
    public MingGongShenShaAdapter(@Nullable List<BaZiAuto.ResultBean.XingGeBean.MingGongShenShaBean> data) {
        super(AppResources.LayoutRes.adapter_ming_gong_shen_sha, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaZiAuto.ResultBean.XingGeBean.MingGongShenShaBean item) {
        // The brackets are added here at bind time, so the heading and the body both come from the
        // same item's two getters.
        helper.setText(AppResources.IdRes2.tv_type, "【" + item.getMingGongShenSha() + "】")
                .setText(AppResources.IdRes2.tv_minggong_shen_sha, item.getMingGongShenSha_Msg());
    }
}
