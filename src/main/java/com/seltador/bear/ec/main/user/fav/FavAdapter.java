/*
 * Binds each favourite record to an item_fav row: a cover chosen by comparing the record's sex
 * with a fixed literal, its name and birth text, and click hooks on the delete button and two
 * action areas, which the list screen handles through its item child click listener.
 */
package com.seltador.bear.ec.main.user.fav;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.seltador.bear.ec.AppResources;

public class FavAdapter extends BaseQuickAdapter<FavEntity, BaseViewHolder> {

    public FavAdapter() {
        // Passing null starts the adapter empty; rows arrive later through setNewData or addData.
        super(AppResources.LayoutRes.item_fav, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavEntity item) {
        helper.setImageResource(AppResources.Ids.iv_cover, item.getSex().equals("男") ?
                AppResources.DrawableIds.default_head : AppResources.DrawableIds.default_head_women)
                .setText(AppResources.Ids.tv_nickname, item.getBaziName())
                .setText(AppResources.Ids.tv_publish_date, item.getShengRiTime_Text())
                .addOnClickListener(AppResources.Ids.btn_delete);
        helper.addOnClickListener(AppResources.Ids.linear_pai_pan)
                .addOnClickListener(AppResources.Ids.linear_suan_ming);
    }
}
