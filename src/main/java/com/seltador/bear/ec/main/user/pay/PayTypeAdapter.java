/*
 * Lists payment methods, each with an icon, a name and a check mark, and only the row at mPosition
 * shows the selected icon. Each method's type is stored as the tag of its ll_item view, so the
 * click handler can read it from the clicked view. setCheckedPosition moves the mark by rebinding
 * every row.
 */
package com.seltador.bear.ec.main.user.pay;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeEntity, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is checked until setCheckedPosition is called.
     */
    private int mPosition = -1;

    public PayTypeAdapter() {
        super(AppResources.LayoutRes.item_payment, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeEntity entity) {
        // The cover is stored as text holding a drawable resource id; it is parsed to an Integer
        // so Glide loads it as a resource.
        Glide.with(mContext).load(Integer.valueOf(entity.getCover())).into((ImageView) holder.getView(AppResources.IdRes2.iv_cover));
        holder.setText(AppResources.IdRes2.tv_name, entity.getName())
                .setTag(AppResources.IdRes2.ll_item, entity.getType())
                .addOnClickListener(AppResources.IdRes2.ll_item);


        ImageView ivChecked = holder.getView(AppResources.IdRes2.iv_checked);
        // Reset to the unchecked icon first, so a recycled holder loses an earlier check mark.
        ivChecked.setImageResource(AppResources.DrawableIds.icon_weixuan);
        if (holder.getLayoutPosition() == mPosition) {
            ivChecked.setImageResource(AppResources.DrawableIds.xuanzhong);
        }
    }

    public void setCheckedPosition(int position) {
        mPosition = position;
        // A full refresh is used because the row that was checked before also has to be redrawn.
        notifyDataSetChanged();
    }
}
