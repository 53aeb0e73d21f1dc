/*
 * Binds each tag-1 menu item as a row. It loads the item's image into iv_item and registers
 * iv_item for child clicks, so QiFuDelegate's listener receives taps. It shows the divider line on
 * every row except the last.
 */
package com.seltador.bear.ec.main.qifu;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bears.app.AppContext;

public class QiFuMenuAdapter1 extends BaseQuickAdapter<QiFuEntity.ItemMenu,BaseViewHolder> {
    public QiFuMenuAdapter1(){
        super(R.layout.item_qi_fu_1,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, QiFuEntity.ItemMenu item) {
        helper.addOnClickListener(R.id.iv_item);
        Glide.with(mContext).load(item.getImages()).apply(AppContext.getImageOptions()).into((AppCompatImageView)helper.getView(R.id.iv_item));
        View views = helper.getView(R.id.view_line);
        // The header occupies position 0, so the last item's position equals the data size
        if (helper.getAdapterPosition() == mData.size()) {
            views.setVisibility(View.GONE);
        } else {
            views.setVisibility(View.VISIBLE);
        }
    }
}
