/*
 * Binds each zodiac-pairing result row: it takes a ResultBean, sets two zodiac icons from
 * characters of its pairing text, renders its message as HTML and picks a blue or pink/gray frame
 * by row parity. The row position, compared with the size of the adapter's data, also decides
 * whether the separator under the row is shown.
 */
package com.seltador.bear.ec.main.index.shengpei;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.ZodiacUtils;

public class ShengPeiContentAdapter extends BaseQuickAdapter<ShengPeiContentEntity.ResultBean,BaseViewHolder> {

    public ShengPeiContentAdapter() {
        // Starts with no data; rows appear once a caller supplies a list through the base adapter,
        // and each row inflates item_pei_content.
        super(AppResources.LayoutRes.item_pei_content,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShengPeiContentEntity.ResultBean item) {
        String peiDui = item.getPeiDui();
        // Html.fromHtml treats line breaks as plain whitespace, so CRLF pairs become <br /> tags
        // to keep the message's line structure; the message is expected to be non-null here.
        String peiDuiMsg = item.getPeiDuiMsg().replaceAll("\r\n","<br />");
        Spanned content = Html.fromHtml(peiDuiMsg);
        if (!TextUtils.isEmpty(peiDui)) {
            // The second character is taken as this side's sign and the last character as the
            // other side's, so the text needs at least two characters; for "abcde" the icons come
            // from "b" and "e". Empty or null text leaves both image views as they were.
            String my = peiDui.substring(1, 2);
            String other = peiDui.substring(peiDui.length() - 1, peiDui.length());
            helper.setImageResource(AppResources.IdRes2.iv_left, ZodiacUtils.getIconResId(my));
            helper.setImageResource(AppResources.IdRes2.iv_right, ZodiacUtils.getIconResId(other));
        }

        // even rows use the blue style, odd rows the pink/gray one
        int helperPosition = helper.getPosition();
        if (helperPosition % 2 == 0) {
            helper.getView(AppResources.IdRes2.ll_bg).setBackgroundResource(AppResources.Drawable2.rec_border_blue_sheng_shape);
            helper.getView(AppResources.IdRes2.tv_pei).setBackgroundResource(AppResources.DrawableIds.icon_blue_vs);
            helper.getView(AppResources.IdRes2.iv_top_left).setBackgroundResource(AppResources.DrawableIds.icon_blue_corner_left_top);
            helper.getView(AppResources.IdRes2.iv_top_right).setBackgroundResource(AppResources.DrawableIds.icon_blue_corner_right_top);
            helper.getView(AppResources.IdRes2.iv_bottom_left).setBackgroundResource(AppResources.DrawableIds.icon_blue_corner_left_bottom);
            helper.getView(AppResources.IdRes2.iv_bottom_right).setBackgroundResource(AppResources.DrawableIds.icon_blue_corner_right_bottom);
        } else {
            helper.getView(AppResources.IdRes2.ll_bg).setBackgroundResource(AppResources.Drawable2.rec_border_pink_sheng_shape);
            helper.getView(AppResources.IdRes2.tv_pei).setBackgroundResource(AppResources.DrawableIds.icon_gray_vs);
            helper.getView(AppResources.IdRes2.iv_top_left).setBackgroundResource(AppResources.DrawableIds.icon_gray_corner_left_top);
            helper.getView(AppResources.IdRes2.iv_top_right).setBackgroundResource(AppResources.DrawableIds.icon_gray_corner_right_top);
            helper.getView(AppResources.IdRes2.iv_bottom_left).setBackgroundResource(AppResources.DrawableIds.icon_gray_corner_left_bottom);
            helper.getView(AppResources.IdRes2.iv_bottom_right).setBackgroundResource(AppResources.DrawableIds.icon_gray_corner_right_bottom);
        }
        helper.setText(AppResources.IdRes2.tv_pei, peiDui);
        helper.setText(AppResources.IdRes2.tv_content, content);
        // With five rows lastValue is 4, so the row at position 4 hides ll_line and the others
        // show it; with a single row lastValue is 0 and the visibility is left untouched.
        int lastValue = getData().size() - 1;
        if (lastValue > 0) {
            if (helperPosition == lastValue) {
                helper.setVisible(AppResources.IdRes2.ll_line,false);
            }else  {
                helper.setVisible(AppResources.IdRes2.ll_line,true);
            }
        }
    }
}
