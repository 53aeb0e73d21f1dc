/*
 * Adapter listing places with title and address. One row shows a tick when its item is the
 * selected place, and a tap on the row's middle area goes to the item-child click listener.
 */
package com.seltador.bear.ec.main.vow.newest.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;

/**
 * The places around the map centre: name and address, with a tick on the chosen one.
 */
public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private PoiItem selectedPoi;

    public PoiAdapter() {
        super(R.layout.item_poi, null);
    }

    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
        // Every row is redrawn so the old tick disappears and the new one appears.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The tick test uses ==, so the selected place must be the same instance held in the list;
        // an equal copy shows no tick.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet())
                .setVisible(R.id.iv_check, item == selectedPoi)
                .addOnClickListener(R.id.ll_item_middle);
    }
}
