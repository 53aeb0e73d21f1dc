/*
 * A list adapter that shows one icon per row and marks a single selected row. Each bind replaces
 * the bound image with an icon taken from the AppConstants lists by layout position, using the
 * selected list for the stored position and the normal list for every other row. Calling
 * setSelectedPosition stores the position and redraws all rows.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;

public class CheckImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The value -1 matches no layout position, so no row is selected until setSelectedPosition is
     * called.
     */
    private int mPosition = -1;

    public CheckImageAdapter() {
        super(AppResources.LayoutRes.item_check, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        ImageView view = (ImageView) holder.getView(AppResources.IdRes.iv_item);
        holder.setImageResource(AppResources.IdRes.iv_item, integer).addOnClickListener(AppResources.IdRes.iv_item);
        // Both icon lists are indexed by layout position, so each needs at least as many entries
        // as the adapter has rows.
        if (holder.getLayoutPosition() == mPosition) {
            view.setImageResource((Integer) AppConstants.SELECTED_ICON_IDS.get(holder.getLayoutPosition()));
        } else {
            view.setImageResource((Integer) AppConstants.NORMAL_ICON_IDS.get(holder.getLayoutPosition()));
        }
    }

    public void setSelectedPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

}
