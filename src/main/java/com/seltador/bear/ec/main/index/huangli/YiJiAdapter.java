/*
 * Binds one row per time period of a day. Each row shows an earthly-branch label chosen by its
 * position, connector lines that depend on where the row sits, and the bean's text fields. The
 * label is highlighted when the current time falls inside the row's TimeText range. A verdict
 * badge comes from the last character of the matching entry in labels. setLabels must be called
 * before data is bound, and labels and EARTHLY_BRANCHES must each have at least as many entries as
 * there are rows.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;

import java.util.List;

public class YiJiAdapter extends BaseQuickAdapter<YijiEntity.ResultBean, BaseViewHolder> {

    /**
     * Parallel to the data by adapter position. It is null until setLabels is called, so binding a
     * row before that throws.
     */
    private List<String> labels;

    public YiJiAdapter() {
        super(AppResources.LayoutRes.item_yiji, null);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, YijiEntity.ResultBean s) {
        TextView view = (TextView) holder.getView(AppResources.IdRes.tv_di);
        com.logging.core.Logger.e(Integer.valueOf(holder.getLayoutPosition()));
        // Row 0 hides v_xian, row 11 hides v_xian_bottom, and every other row shows both, so a
        // twelve-row list starts and ends without a dangling line.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(AppResources.IdRes.v_xian, false);
            holder.setVisible(AppResources.IdRes.v_xian_bottom, true);
        } else if (holder.getLayoutPosition() == 11) {
            holder.setVisible(AppResources.IdRes.v_xian, true);
            holder.setVisible(AppResources.IdRes.v_xian_bottom, false);
        } else {
            holder.setVisible(AppResources.IdRes.v_xian, true);
            holder.setVisible(AppResources.IdRes.v_xian_bottom, true);
        }
        holder.setText(AppResources.IdRes.tv_di, AppConstants.EARTHLY_BRANCHES[holder.getAdapterPosition()]);
        String timeText = s.getTimeText();
        // 判断是否在当前时辰
        if (ZodiacUtils.isInPeriod(timeText.substring(0, timeText.lastIndexOf("-")), timeText.substring(timeText.indexOf("-") + 1))) {
            // Inside the period, the label gets the blue-bordered oval and white text. Otherwise
            // it gets the gray oval and black text.
            view.setBackgroundResource(AppResources.DrawableRes.oval_border_gray_blue_shape);
            view.setTextColor(Color.parseColor("#ffffff"));
        } else {
            view.setBackgroundResource(AppResources.DrawableRes.oval_border_gray_shape);
            view.setTextColor(Color.parseColor("#000000"));
            holder.setText(AppResources.IdRes.tv_di, AppConstants.EARTHLY_BRANCHES[holder.getAdapterPosition()]);
        }
        holder.setText(AppResources.IdRes.tv_di, AppConstants.EARTHLY_BRANCHES[holder.getAdapterPosition()]);
        holder.setText(AppResources.IdRes.tv_shi_zhu, s.getShizhu());
        holder.setText(AppResources.IdRes.tv_time_text, timeText);
        holder.setText(AppResources.IdRes.tv_shi_chong, s.getShiChong());
        holder.setText(AppResources.IdRes.tv_shi_sha, s.getShiSha());
        holder.setText(AppResources.IdRes.tv_xi_shen, "喜神" + s.getXiShen());
        holder.setText(AppResources.IdRes.tv_cai, "财神" + s.getCaiShen());
        holder.setText(AppResources.IdRes.tv_yi_detail, s.getShiShenY());
        holder.setText(AppResources.IdRes.tv_ji_details, s.getShiShenJ());
        holder.setText(AppResources.IdRes.tv_fushen, "福神" + s.getFuShen());
        // Only the last character decides the badge. "…凶" gives 凶 and "…平" gives 平, both on the
        // black oval, and anything else gives 吉 on the pink oval. An empty string makes
        // substring(-1, 0) throw.
        String s1 = labels.get(holder.getAdapterPosition());
        TextView tv_xiong = (TextView) holder.getView(AppResources.IdRes.tv_xiong);
        if (s1.substring(s1.length() - 1, s1.length()).contains("凶")) {
            tv_xiong.setText("凶");
            tv_xiong.setBackgroundResource(AppResources.DrawableRes.oval_black_all_shape);
        } else if (s1.substring(s1.length() - 1, s1.length()).contains("平")) {
            tv_xiong.setText("平");
            tv_xiong.setBackgroundResource(AppResources.DrawableRes.oval_black_all_shape);
        } else {
            tv_xiong.setBackgroundResource(AppResources.DrawableRes.oval_pink_shape);
            tv_xiong.setText("吉");
        }
    }

    /**
     * YiJiDelegate calls this before setNewData, because convert reads the list for each row.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
