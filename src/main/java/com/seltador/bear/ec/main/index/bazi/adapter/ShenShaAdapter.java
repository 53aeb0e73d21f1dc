/*
 * Displays each BaZi ShenSha message as one styled line: the title and a full-width colon in the
 * text_time_red colour, followed by the content in the default colour.
 */
package com.seltador.bear.ec.main.index.bazi.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

import java.util.List;

public class ShenShaAdapter extends BaseQuickAdapter<BaZiAuto.ResultBean.XingGeBean.BaZiShenShaBean.ShenShaBaziMsgBean, BaseViewHolder> {
    public ShenShaAdapter(@Nullable List<BaZiAuto.ResultBean.XingGeBean.BaZiShenShaBean.ShenShaBaziMsgBean> data) {
        super(AppResources.LayoutRes.adapter_bazi_shensha, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaZiAuto.ResultBean.XingGeBean.BaZiShenShaBean.ShenShaBaziMsgBean item) {
        TextView tv_item = helper.getView(AppResources.IdRes2.tv_item);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(item.getBaziShenSha_Title()+"："+ item.getBaziShenSha_Content());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, AppResources.Color2.text_time_red));
        // The span runs from 0 to the title length + 1 so that it takes in the one-char colon "：";
        // e.g. a 3-char title colours chars 0–3, and the content from index 4 stays plain.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
        spannableString.setSpan(colorSpan, 0, item.getBaziShenSha_Title().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_item.setText(spannableString);
    }
}
