/*
 * Binds each tag-2 menu item as a grid cell by loading its image into iv_item and registering that
 * view for child clicks, which QiFuDelegate turns into a QiuQianDelegate start.
 */
package com.seltador.bear.ec.main.qifu;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bears.app.AppContext;

public class QiFuMenuAdapter2 extends BaseQuickAdapter<QiFuEntity.ItemMenu,BaseViewHolder> {
    public QiFuMenuAdapter2(){
        // Starts with no data; QiFuDelegate supplies the list through setNewData.
        super(R.layout.item_qi_fu_2,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, QiFuEntity.ItemMenu item) {
        helper.addOnClickListener(R.id.iv_item);
        Glide.with(mContext).load(item.getImages()).apply(AppContext.getImageOptions()).into((AppCompatImageView)helper.getView(R.id.iv_item));
    }
}
