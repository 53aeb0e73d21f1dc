/*
 * Lists WuXingResult entries as text rows: a label built from type and type_class, then the
 * sheng_chen and nian values, each shown as a percentage.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.WuXingResult;
import com.seltador.bear.ec.utils.MiscUtils;

import java.util.List;

public class WuXingAdapter extends BaseQuickAdapter<WuXingResult, BaseViewHolder> {
    public WuXingAdapter(@Nullable List<WuXingResult> data) {
        super(AppResources.LayoutRes.adapter_wuxing_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuXingResult item) {
        // The label takes the form type（type_class）： with full-width punctuation. Each number is
        // turned into a string with + "", passed through MiscUtils.formatPrice and then given a
        // "%" suffix.
        helper.setText(AppResources.IdRes2.tv_name, item.getType() + "（" + item.getType_class() + "）：")
                .setText(AppResources.IdRes2.tv_sheng_chen, MiscUtils.formatPrice(item.getSheng_chen()+"") + "%")
                .setText(AppResources.IdRes2.tv_nian, MiscUtils.formatPrice(item.getNian()+"") + "%")
        ;
    }
}
