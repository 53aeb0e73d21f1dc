/*
 * Renders each price option of the payment grid by reading the chosen option from PrefsStore on
 * every bind and comparing ids, so the highlighted cell follows whatever was last stored there
 * rather than any state the adapter holds itself.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources.Color2;
import com.seltador.bear.ec.AppResources.Drawable2;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.utils.storage.PrefsStore;

public class LianHuaGoodsAdapter extends BaseQuickAdapter<LianHuaGoodsEntity, BaseViewHolder> {
    private Context mContext;

    public LianHuaGoodsAdapter(Context mContext) {
        // Passing null as the data starts the adapter empty; the list arrives later through
        // setNewData.
        super(LayoutRes.item_lian_hua_goods_price, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LianHuaGoodsEntity item) {

        // Read once per bind, so a notifyDataSetChanged after storing a new selection
        // re-highlights every visible cell.
        LianHuaGoodsEntity goodsEntity = PrefsStore.getLianHuaPriceSel();

        helper.setText(IdRes2.tv_name, item.getName())
                .setText(IdRes2.tv_time, item.getTime())
                .addOnClickListener(IdRes2.ll_class);

        TextView tv_name = (TextView) helper.getView(IdRes2.tv_name);
        TextView tv_time = (TextView) helper.getView(IdRes2.tv_time);

        // Reset to the unselected colors and border first, because a recycled holder may still
        // carry the selected look from a previous item.
        tv_name.setTextColor(mContext.getResources().getColor(Color2.text_color_333));
        tv_time.setTextColor(mContext.getResources().getColor(Color2.text_color_333));
        helper.getView(IdRes2.ll_class)
                .setBackgroundResource(Drawable2.border_lian_hua_pay);

        // highlight the currently selected price option
        if (goodsEntity.getId().equals(item.getId())) {
            tv_name.setTextColor(mContext.getResources().getColor(Color2.text_color_fff));
            tv_time.setTextColor(mContext.getResources().getColor(Color2.text_color_fff));
            helper.getView(IdRes2.ll_class)
                    .setBackgroundResource(Drawable2.border_lian_hua_pay_sel);
        }
    }
}
