/*
 * Shows one page of the order list as a swipe-refresh RecyclerView, filtered by the tag text it
 * was created with, which is sent to the server as the "tag" parameter. loadOrders fetches page
 * NextPage: page 1 replaces the adapter data and later pages are appended. onRefresh resets to
 * page 1, and onLoadMoreRequested advances NextPage while EndCount is 0. Row buttons either delete
 * an order with a "del" request and then reload, or start a payment through PayManager for the
 * row's price. deleteNum counts deletions since the last refresh and goes with every request.
 */
package com.seltador.bear.ec.main.user.order;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.MyOrderListData;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.logging.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class OrderFragment extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, WechatPayCallback {

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout swipeLayout;

    /**
     * Set from each response; 0 lets load more request another page, and any other value ends
     * paging.
     */
    private int EndCount;
    /**
     * One-based page number for the next request; onRefresh resets it to 1 and load more
     * increments it.
     */
    private int NextPage = 1;
    /**
     * Not sent to the server; a first page with fewer rows than this is treated as the last page.
     */
    private int Size = 10;
    private String tag;
    private OrderAdapter adapter;
    private List<OrderEntity> orders;
    /**
     * The order whose payment was last started; onWechatPaySuccess reads its price again.
     */
    private OrderEntity currentOrder;

    /**
     * Number of deletions since the last refresh, sent as "delnum" with list and delete requests.
     * Each successful delete adds one, and onRefresh resets it to 0.
     */
    private int deleteNum;

    public static OrderFragment newInstance(String tag) {

        Bundle args = new Bundle();
        // The tag is kept in the arguments so onCreate can read it back, including when the
        // framework recreates the fragment.
        args.putString("tag", tag);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment with WechatHelper as its pay callback, which leads to
        // onWechatPaySuccess and onWechatPayFail.
        WechatHelper.setPayCallback(this);
        // Relies on arguments set by newInstance; a fragment built another way has none, and
        // getArguments returns null.
        tag = getArguments().getString("tag");
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.view_common_list;
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.sw_refresh;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        setSwipeBackEnable(false);
        // loadOrders runs before initView creates the adapter; the adapter is used only in the
        // response callback, which runs later.
        loadOrders();
        initView();
        setItemClickListener();
    }

    private void initView() {
        swipeLayout.setOnRefreshListener(this);
        // The same color is passed four times, so the spinner keeps a single color.
        swipeLayout.setColorSchemeColors(getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter(this, tag);
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
    }

    private void setItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Delete button of a row. The row position indexes the adapter's data, which holds
                // every loaded row.
                if (id == AppResources.IdRes2.delete) {
                    // Deletes the clicked row's order with tag "del" and the current deleteNum.
                    // The reload that follows uses NextPage as it stands, so the list is replaced
                    // only when NextPage is 1; otherwise the reloaded page is appended.
                    OkGo.<String>get("https://app.shop.example/Apis/Shop_Order.aspx")
                            .tag(this)
                            .params("token", getAccessToken())
                            .params("tag", "del")
                            .params("delnum", deleteNum)
                            .params("orderid", OrderFragment.this.adapter.getData().get(position).getOrderId())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    deleteNum++;
                                    loadOrders();
                                    ToastUtil.showToast("删除成功");
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // A failed delete is only logged; the list and deleteNum stay
                                    // unchanged.
                                    Logger.e(response.body());
                                }
                            });
                } else if (id == AppResources.IdRes2.pay) {
                    // Saved so onWechatPaySuccess can compute the same price after payment.
                    currentOrder = OrderFragment.this.adapter.getData().get(position);
                    // The price (ItemPay_Vip for a VIP) must parse as a double. Null or non-numeric
                    // text throws here, before any payment starts.
                    PayManager.create(OrderFragment.this, Double.parseDouble(currentOrder.getItemPay(getUserInfo().getIsVip())))
                            .setPayCallback(new PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    updateUserInfo();
                                }

                                @Override
                                public void onPaying() {

                                }

                                @Override
                                public void onPayFail() {
                                }

                                @Override
                                public void onPayCancel() {
                                    // Only a cancel gives the user feedback here; paying, failure
                                    // and connection error do nothing.
                                    ToastUtil.showToastRes(AppResources.StringRes.text_pay_cancel);
                                }

                                @Override
                                public void onPayConnectError() {

                                }
                            })
                            .setPayType("shop")
                            .setPaySign(currentOrder.getPaySign())
                            .build()
                            .pay();
                }
            }
        });
    }

    /**
     * Requests page NextPage for this fragment's tag with the token and deleteNum. On page 1 the
     * rows replace the list; fewer than Size rows (for example 7 of 10) ends load more, while 10
     * or more marks the load complete so another page can be requested. Later pages are appended.
     * A null result shows the empty view and a toast.
     */
    public void loadOrders() {
        showRefreshing();
        OkGo.<String>get("https://app.shop.example/Apis/Shop_Order.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("tag", tag)
                .params("delnum", deleteNum)
                .params("page", NextPage)
                .execute(new StringDataCallBack<MyOrderListData>(this, MyOrderListData.class) {
                    @Override
                    public void onDataSuccess(String code, String msg, MyOrderListData data) {
                        super.onDataSuccess(code, msg, data);
                        hideRefreshing();
                        // Holds only the rows of this response, not every row that has been
                        // loaded.
                        orders = data.getResult();
                        EndCount = data.getEndCount();
                        if (orders != null) {
                            if (NextPage == 1) {
                                adapter.setNewData(orders);
                                if (orders.size() < Size)
                                    adapter.loadMoreEnd(false);
                                else
                                    adapter.loadMoreComplete();
                            } else {
                                // Appends to the loaded rows; loadMoreComplete lets the footer
                                // request the next page.
                                adapter.addData(orders);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // Runs for a null result on any page, including a later page after
                            // rows were already shown.
                            getViewHeleper().showEmpty();
                            ToastUtil.showToast(getString(AppResources.StringRes.alert_data_empty));
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish hides the spinner on error paths too, not only after data
                        // arrives.
                        hideRefreshing();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public void netError() {
        super.netError();
        // Each netError call triggers one retry with the same NextPage and deleteNum.
        loadOrders();
    }

    private void showRefreshing() {
        // The null check matters because the binding sets swipeLayout to null on unbind, while a
        // request callback can still arrive.
        if (swipeLayout != null) swipeLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        if (swipeLayout != null) swipeLayout.setRefreshing(false);
    }

    //监听swipe刷新
    @Override
    public void onRefresh() {
        // Load more stays disabled during the one-second delay, so a pull-up cannot start a page
        // request while the refresh is pending.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both counters are reset before loadOrders, so the request asks for page 1 with
                // delnum 0 and its response replaces the list.
                deleteNum = 0;
                NextPage = 1;
                loadOrders();
                adapter.setEnableLoadMore(true); //开启  上拉加载
            }
        }, 1000);
    }

    //监听上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Hides the swipe spinner, so only the load-more footer shows progress.
        hideRefreshing();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When EndCount is 0, NextPage goes from, say, 1 to 2 and that page's rows are
                // appended; any other value shows the no-more-data footer.
                if (EndCount == 0) {
                    NextPage++;
                    loadOrders();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, 1000);
    }

    @Override
    public void onWechatPaySuccess() {
        updateUserInfo();
        // Reads the price again from currentOrder using the user's VIP flag at this moment, so it
        // must still parse as a double, as it did when payment started.
        AnalyticsUtil.trackPurchase(getContext(), "shop", Double.parseDouble(currentOrder.getItemPay(getUserInfo().getIsVip())));
    }

    @Override
    public void onWechatPayFail() {
    }

}
