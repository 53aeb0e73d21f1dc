/*
 * Shows one period per row: a bracketed year label and a two-part text, taken from the DaYun
 * fields when they are filled and from the LiuNian fields otherwise.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

import java.util.List;

public class LuckAdapter extends BaseQuickAdapter<BaZiAuto.ResultBean.DaYunBean, BaseViewHolder> {

    public LuckAdapter(@Nullable List<BaZiAuto.ResultBean.DaYunBean> data) {
        super(AppResources.LayoutRes.adapter_luck, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaZiAuto.ResultBean.DaYunBean item) {
        // The description and the YunShi text are joined by a blank line, and an empty DaYun_Desc
        // switches both parts to the LiuNian fields.
        String content = TextUtils.isEmpty(item.getDaYun_Desc())
                ? item.getLiuNian_Desc() + "\n\n" + item.getLiuNian_YunShi()
                : item.getDaYun_Desc() + "\n\n" + item.getDaYun_YunShi();

        // The year is chosen on its own test, whether DaYun_Year is empty, so a row can pair a
        // LiuNian year with DaYun text.
        String year_bar = TextUtils.isEmpty(item.getDaYun_Year())
                ? item.getLiuNian_Year() : item.getDaYun_Year();

        helper.setText(AppResources.IdRes2.tv_year, "【" + year_bar + "】")
                .setText(AppResources.IdRes2.tv_year_content, content);
    }
}
