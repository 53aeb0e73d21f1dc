/*
 * Shows each shop entry as one rounded image, using the string from getItemTitle as the image
 * source and loading it through ImageLoader with the activity context. Taps on the image go to the
 * item-child click listener.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.view.blur.RoundImageView;
import com.seltador.bears.util.image.ImageLoader;

public class ShopAdapter extends BaseQuickAdapter<AnalysisEntity.ShopBean, BaseViewHolder> {
    private Context context;

    public ShopAdapter(FragmentActivity mActivity) {
        super(AppResources.LayoutRes.item_analysis_shop, null);
        this.context = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisEntity.ShopBean item) {
        helper.addOnClickListener(AppResources.IdRes2.iv_tu);
        RoundImageView iv_tu = helper.getView(AppResources.IdRes2.iv_tu);
        String itemTitle = item.getItemTitle();

        // There is no empty check, so the loader receives whatever string the item holds.
        ImageLoader.load(context,itemTitle,iv_tu);
    }
}
