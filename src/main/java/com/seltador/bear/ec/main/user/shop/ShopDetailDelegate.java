/*
 * Shows one shop's details. The shop arrives as a serialized ShopEntity through newInstance and is
 * read back in onCreate. onBindView sets the title from the shop name, wires a SwipeRefreshLayout
 * and a ShopDetailAdapter, and calls loadDetails. loadDetails fetches the details for this shop's
 * id and either fills the adapter or shows an empty view. Pulling to refresh repeats loadDetails;
 * the spinner is stopped on success or error, and an error also shows a toast.
 */
package com.seltador.bear.ec.main.user.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bears.util.LoadingUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShopDetailDelegate extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.view_empty)
    View view_empty;

    /**
     * Bundle key shared by newInstance and onCreate, which must both use this constant.
     */
    private static final String ARG_SHOP_DETAIL = "shopDetail";

    private ShopDetailAdapter adapter;
    private ShopEntity entity;
    private List<ShopDetailEntity> details;

    /**
     * The shop is passed through a Bundle because fragment arguments survive recreation, unlike
     * constructor parameters.
     */
    public static ShopDetailDelegate newInstance(ShopEntity entity) {
        ShopDetailDelegate fragment = new ShopDetailDelegate();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHOP_DETAIL, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the argument here, before onBindView, ensures entity is set when initView and
        // loadDetails use it.
        entity = (ShopEntity) getArguments().getSerializable(ARG_SHOP_DETAIL);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_shop_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
        initAdapter();
        loadDetails();
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.sw_refresh;
    }

    private void initView() {
        // When the name is null or empty, the title keeps the text from the layout.
        if (!TextUtils.isEmpty(entity.getName()))
            tv_title.setText(entity.getName());
        iv_help.setVisibility(View.GONE);
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        // The same color is given four times so the refresh spinner does not cycle through colors.
        swipeLayout.setColorSchemeColors(getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color)
        );
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this delegate lets the adapter's goods rows start BuyGoodsDelegate on this
        // delegate's stack.
        adapter = new ShopDetailAdapter(this);
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsItemEntity entity = (GoodsItemEntity) adapter.getItem(position);
                if (view.getId() == AppResources.IdRes2.iv_item) {
                    start(BuyGoodsDelegate.newInstance(entity));
                }
            }
        });
    }

    private void loadDetails() {
        // Both the first load and each pull to refresh show the same spinner here.
        swipeLayout.setRefreshing(true);
        // The query parameters str=shop and the shop's id select this shop's details.
        OkGo.<String>get("https://app.shop-api.example/Apis/Shop.aspx")
                .params("str", "shop")
                .params("id", entity.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoadingUtils.stopLoading();
                        // A null or empty parse result shows view_empty and leaves the adapter's
                        // previous data in place.
                        details = GoodsDetailParser.parseShopDetails(response);
                        if (details != null && details.size() != 0) {
                            adapter.setNewData(details);
                            view_empty.setVisibility(View.GONE);
                            swipeLayout.setRefreshing(false);
                        } else {
                            view_empty.setVisibility(View.VISIBLE);
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The spinner is also stopped on error, otherwise it would keep spinning
                        // after a failed refresh.
                        swipeLayout.setRefreshing(false);
                        ToastUtil.showToast(AppResources.StringRes.error_services);
                    }
                });
    }

    @Override
    public void onRefresh() {
        loadDetails();
    }
}
