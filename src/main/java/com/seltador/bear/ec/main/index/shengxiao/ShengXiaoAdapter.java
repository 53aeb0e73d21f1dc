/*
 * Shows a list of ShengContentEntity.ResultBean items in the item_animals_list row layout. convert
 * styles each row by whether its position is even or odd. It fills the content text from the
 * item's HTML message and the time text from its month field, registers tv_jiesuo for child
 * clicks, and hides the ll_zao block and the blurring view. setAnimationEnabled stores a flag and
 * rebinds every visible row.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

public class ShengXiaoAdapter extends BaseQuickAdapter<ShengContentEntity.ResultBean, BaseViewHolder> {

    private boolean animationEnabled = false;

    /**
     * The activity argument is not stored, and the initial data list passed to the base class is
     * null, so rows appear only once data is set on the adapter.
     */
    public ShengXiaoAdapter(FragmentActivity activity) {
        super(AppResources.LayoutRes.item_animals_list, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShengContentEntity.ResultBean item) {
        // The parity of this adapter position picks the colour scheme below: row 0 is pink, row 1
        // blue, row 2 pink again, and so on.
        final int posi = helper.getPosition();

        final View blurringView = helper.getView(AppResources.IdRes2.blurring_view);

        final LinearLayoutCompat ll_zao = (LinearLayoutCompat) helper.getView(AppResources.IdRes2.ll_zao);
        ViewGroup.LayoutParams layoutParams = ll_zao.getLayoutParams();
        final int height_zao = layoutParams.height;

        // alternate pink and blue styling by row
        if (posi % 2 == 0) {
            helper.getView(AppResources.IdRes2.rl_text_bg).setBackgroundResource(AppResources.Drawable2.rec_border_pink_shape);
            helper.getView(AppResources.IdRes2.iv_time).setBackgroundResource(AppResources.DrawableIds.icon_animals_red);
            helper.setTextColor(AppResources.IdRes2.tv_time, Color.parseColor("#fcb1b1"));
        } else {
            helper.getView(AppResources.IdRes2.rl_text_bg).setBackgroundResource(AppResources.Drawable2.rec_border_blue_shape);
            helper.getView(AppResources.IdRes2.iv_time).setBackgroundResource(AppResources.DrawableIds.icon_animals_blue);
            helper.setTextColor(AppResources.IdRes2.tv_time, Color.parseColor("#00a1ea"));
        }

        // Registers tv_jiesuo as a child click target, so the owner's item-child click listener
        // receives taps on it together with this row's position.
        helper.addOnClickListener(AppResources.IdRes2.tv_jiesuo);

        // CRLF pairs are turned into <br> tags before Html.fromHtml, because HTML parsing would
        // otherwise fold them into spaces. A message that uses bare \n line breaks is not
        // converted.
        Spanned spanned = Html.fromHtml(item.getShengXiaoMsg().replaceAll("\r\n", "<br>"));
        helper.setText(AppResources.IdRes2.tv_content,  spanned);
        // The month text is parsed as HTML and then flattened with toString, so tags are dropped
        // and entities decoded before it reaches tv_time.
        helper.setText(AppResources.IdRes2.tv_time, Html.fromHtml(item.getShengXiaoMonth()).toString());


        // Both views are hidden on every bind, so a recycled row never keeps them visible from an
        // earlier bind.
        ll_zao.setVisibility(View.GONE);
        blurringView.setVisibility(View.GONE);

    }

    /**
     * notifyDataSetChanged makes every visible row rebind after the flag changes.
     */
    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        notifyDataSetChanged();
    }
}
