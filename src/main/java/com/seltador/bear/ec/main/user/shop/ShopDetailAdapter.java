/*
 * Renders each shop detail entry as a WebView showing the entry's shopInfo URL, above a nested
 * RecyclerView of the entry's goods. convert sizes and configures the WebView, then bindSubList
 * builds a fresh GoodsAdapter for the entry's items. Tapping a goods row's ll_item starts
 * BuyGoodsDelegate through the owning delegate, which is why that delegate is passed to the
 * constructor.
 */
package com.seltador.bear.ec.main.user.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;

public class ShopDetailAdapter extends BaseQuickAdapter<ShopDetailEntity, BaseViewHolder> {

    /**
     * Nested list of the row currently being bound. convert sets it just before calling
     * bindSubList, which reads it, so bindSubList must only be called from convert.
     */
    private RecyclerView rv_list;
    private BaseDelegate2 delegate;
    /**
     * Goods item whose child was last clicked; each click overwrites it.
     */
    private GoodsItemEntity goodsItem;

    public ShopDetailAdapter(BaseDelegate2 delegate) {
        super(AppResources.LayoutRes.item_goods, null);
        this.delegate = delegate;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailEntity item) {
        WebView webView = helper.getView(AppResources.IdRes2.iv_content_img);
        // Stretch the web content to the full screen width
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        webView.setLayoutParams(layoutParams);
        rv_list = helper.getView(AppResources.IdRes2.rv_sub_list);
        // With nested scrolling off, the outer list scrolls as a whole and the inner goods list
        // does not take the gesture.
        rv_list.setNestedScrollingEnabled(false);
        webView.loadUrl(item.getShopInfo());
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport together with overview mode makes the page's content fit the width of
        // the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        bindSubList(item);
    }

    // Fills the nested goods list of a shop entry
    private void bindSubList(final ShopDetailEntity entity) {
        // A new adapter is created on every bind, so a recycled row never shows the goods of a
        // previous entry.
        GoodsAdapter adapter = new GoodsAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goodsItem = (GoodsItemEntity) adapter.getItem(position);
                if (view.getId() == AppResources.IdRes2.ll_item) {
                    delegate.start(BuyGoodsDelegate.newInstance(goodsItem));
                }
            }
        });
        adapter.setNewData(entity.getItem());
    }


}
