/*
 * Binds top-up amounts into item_money cells. Positions 0 and 1 show a plain price. From position
 * 2 on, a cell shows an HTML gift description built from the amount and its gift, and positions 2
 * to 5 also get a fixed discount label. Each bind re-reads the selected amount from PrefsStore and
 * draws the cell with a matching id with a red border and primary-dark text, while every other
 * cell gets a grey border. Taps on ll_class are reported as child clicks, so the host can record
 * the choice.
 */
package com.seltador.bear.ec.main.user.pay;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.storage.PrefsStore;

public class MoneyAdapter extends BaseQuickAdapter<MoneyEntity, BaseViewHolder> {

    /**
     * Refreshed from PrefsStore at the start of every convert, so a new selection written there
     * shows up after notifyDataSetChanged.
     */
    private MoneyEntity selectedMoney;

    /**
     * Declaring this field hides the base adapter's mContext field, so convert uses the context
     * given to the constructor.
     */
    private Context mContext;


    public MoneyAdapter(Context context) {
        super(AppResources.LayoutRes.item_money, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyEntity entity) {
        selectedMoney = PrefsStore.getSelMoney();
        RelativeLayout llcCass = (RelativeLayout) holder.getView(AppResources.IdRes2.ll_class);
        // the first two amounts carry no discount label
        if (holder.getLayoutPosition() != 0 && holder.getLayoutPosition() != 1) {
            holder.getView(AppResources.IdRes2.zhekou).setVisibility(View.VISIBLE);
            // Labels are fixed per position and not computed from the amounts, so reordering the
            // server list moves amounts under different labels.
            if (holder.getLayoutPosition() == 2) {
                holder.setText(AppResources.IdRes2.zhekou, "8.3折");
            } else if (holder.getLayoutPosition() == 3) {
                holder.setText(AppResources.IdRes2.zhekou, "7.7折");
            } else if (holder.getLayoutPosition() == 4) {
                holder.setText(AppResources.IdRes2.zhekou, "6.6折");
            } else if (holder.getLayoutPosition() == 5) {
                holder.setText(AppResources.IdRes2.zhekou, "6.0折");
            }
            // Html.fromHtml renders markup in the text_pay_gift_info resource, formatted with the
            // amount and the gift amount, for example 100 and 20.
            holder.setText(AppResources.IdRes2.tv_classes_name, Html.fromHtml(String.format(mContext.getString(AppResources.StringRes.text_pay_gift_info),
                    entity.getMoney(), entity.getMoneyGift())))
                    .addOnClickListener(AppResources.IdRes2.ll_class);
        } else {
            holder.getView(AppResources.IdRes2.zhekou).setVisibility(View.GONE);
            holder.setText(AppResources.IdRes2.tv_classes_name, String.format(mContext.getString(AppResources.StringRes.text_price),
                    entity.getMoney()))
                    .addOnClickListener(AppResources.IdRes2.ll_class);
        }
        TextView tvTitle = holder.getView(AppResources.IdRes2.tv_classes_name);
        // Text colour and border are reset to the unselected look before the selection test, so a
        // recycled cell never keeps the red highlight.
        tvTitle.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_main_color));
        llcCass.setBackgroundResource(AppResources.Drawable2.rec_border_ddd_shape);
        // The match is by id; a null id on the entity never matches, and nothing is highlighted
        // until a selection has been stored.
        if (selectedMoney != null && entity.getId() != null && entity.getId().equals(selectedMoney.getId())) {
            llcCass.setBackgroundResource(AppResources.Drawable2.rec_border_red_shape);
            tvTitle.setTextColor(mContext.getResources().getColor(AppResources.Color2.colorPrimaryDark));
        }
    }
}
