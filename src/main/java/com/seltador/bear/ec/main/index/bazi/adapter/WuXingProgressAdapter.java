/*
 * Shows the same WuXingResult data as WuXingAdapter, but as two MyProgress bars per row labelled
 * only by type_class, using the adapter_shi_shen_result layout.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.WuXingResult;
import com.seltador.bear.ec.utils.view.MyProgress;

import java.util.List;

public class WuXingProgressAdapter extends BaseQuickAdapter<WuXingResult, BaseViewHolder> {
    public WuXingProgressAdapter(@Nullable List<WuXingResult> data) {
        super(AppResources.LayoutRes.adapter_shi_shen_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuXingResult item) {
        helper.setText(AppResources.IdRes2.tv_name, item.getType_class())
        ;

        MyProgress progress1 = helper.getView(AppResources.IdRes2.progress_sheng_chen);
        // The raw sheng_chen and nian values go straight to setProgress with no formatting or
        // scaling here, so their range must suit MyProgress.
        progress1.setProgress(item.getSheng_chen());

        MyProgress progress2 = helper.getView(AppResources.IdRes2.progress_nian);
        progress2.setProgress(item.getNian());
    }
}
