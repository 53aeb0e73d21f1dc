/*
 * Shows the list of shops. onBindView sets up the title bar, builds a RecyclerView with white
 * dividers and a ShopAdapter, then requests the shop list over HTTP and either fills the adapter
 * or shows the empty view. Tapping an item's iv_item child opens ShopDetailDelegate for that
 * entry. A network error reported through netError starts a fresh request, and the ll_back button
 * goes back.
 */
package com.seltador.bear.ec.main.user.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.ShopData;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;
import com.lzy.okgo.OkGo;

import java.util.List;

public class ShopDelegate extends BaseDelegate2 {

    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    private ShopAdapter adapter;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_shop;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // The adapter must exist before loadShopList runs, because the request callback writes its
        // result into adapter.
        initView();
        initAdapter();
        loadShopList();
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.sw_refresh;
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.my_feng_shui);
    }

    /**
     * Called by ShopDelegate_ViewBinding on a debounced click of ll_back.
     */
    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initAdapter() {
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height is 10 dp, converted to pixels by MiscUtils.dip2px for the current
        // screen.
        ColorDividerDecoration itemDecoration =
                new ColorDividerDecoration(getContext(), MiscUtils.dip2px(getContext(), 10.0F), AppResources.Color2.white);
        rv_list.addItemDecoration(itemDecoration);
        adapter = new ShopAdapter();
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_item child opens the detail screen; clicks on any other registered
                // child are ignored. The null check skips a null slot in the adapter's data.
                if (view.getId() == AppResources.IdRes2.iv_item) {
                    ShopEntity entity = (ShopEntity) adapter.getData().get(position);
                    if (entity != null) {
                        start(ShopDetailDelegate.newInstance(entity));
                    }
                }
            }
        });

    }

    private void loadShopList() {
        // Tagging the request with this delegate lets it be found or cancelled by that tag.
        OkGo.<String>get("https://app.shop-api.example/Apis/Shop.aspx")
                .tag(this)
                .execute(new StringDataCallBack<ShopData>(this, ShopData.class) {
                    @Override
                    public void onResult(String errorCode, String errorMsg, ShopData data) {
                        // super runs first so StringDataCallBack can apply its own handling before
                        // the list is filled.
                        super.onResult(errorCode, errorMsg, data);
                        List<ShopEntity> entities = data.getResult();
                        // Both a null list and an empty list show the empty view; in that case the
                        // adapter's data is left unchanged.
                        if (entities != null && entities.size() != 0) {
                            adapter.setNewData(entities);
                        } else {
                            getViewHeleper().showEmpty();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public void netError() {
        super.netError();
        loadShopList();
    }
}
