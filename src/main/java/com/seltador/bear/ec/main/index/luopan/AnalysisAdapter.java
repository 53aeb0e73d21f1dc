/*
 * Binds each analysis result to one list row: its title, an optional line that joins YiJi and
 * ZhiShu, content rendered as HTML, and an optional image. The image is loaded through ImageLoader
 * with the context kept from the constructor. The adapter starts with a null list, so rows appear
 * only after data is supplied through the base adapter. Taps on the row container go to the
 * item-child click listener.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.view.blur.RoundImageView;
import com.seltador.bears.util.image.ImageLoader;

public class AnalysisAdapter extends BaseQuickAdapter<AnalysisEntity.ResultBean, BaseViewHolder> {
    private Context context;

    public AnalysisAdapter(FragmentActivity mActivity) {
        super(AppResources.LayoutRes.item_analysis, null);
        // Used only by ImageLoader.load in convert.
        this.context = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisEntity.ResultBean item) {
        AppCompatImageView iv_cover = helper.getView(AppResources.IdRes2.iv_cover);
        helper.addOnClickListener(AppResources.IdRes2.ll_item);
        helper.setText(AppResources.IdRes2.tv_content_title, item.getTitle());
        AppCompatTextView tv_bai = helper.getView(AppResources.IdRes2.tv_bai);
        String YiJi = item.getYiJi();
        String ZhiShu = item.getZhiShu();
        // Only ZhiShu decides whether the line is shown; YiJi is put in front of it without a
        // check of its own.
        if (!TextUtils.isEmpty(ZhiShu)) {
            tv_bai.setVisibility(View.VISIBLE);
            tv_bai.setText(YiJi + ZhiShu);
        } else {
            tv_bai.setVisibility(View.GONE);
        }
        String content = item.getContent();
        // Html.fromHtml treats raw line breaks as plain whitespace, so each CRLF becomes a <br>
        // tag. For example, "a\r\nb" renders as two lines. content must be non-null at this point.
        String replace = content.replaceAll("\r\n", "<br>");
        Spanned fromHtml = Html.fromHtml(replace);
        helper.setText(AppResources.IdRes2.tv_content, fromHtml);
        RoundImageView iv_tu = helper.getView(AppResources.IdRes2.iv_tu);
        String image = item.getImage();
        // Rows are recycled, so both branches set visibility explicitly. Without the GONE branch,
        // a reused row could still show an earlier item's image.
        if (!TextUtils.isEmpty(image)) {
            iv_tu.setVisibility(View.VISIBLE);
            ImageLoader.load(context, image, iv_tu);
        } else {
            iv_tu.setVisibility(View.GONE);
        }

    }
}
