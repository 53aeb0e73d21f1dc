/*
 * Shows the current user's orders in a pull-to-refresh list. After lazy init it sets up the title
 * bar, the refresh colors and a StarMasterAdapter, then loads orders 250 ms later through the
 * AppContext handler; each pull-to-refresh repeats that load. loadOrders sends a GET with the
 * access token and tag "1". On success it either fills the adapter or shows the empty view, and
 * the refresh spinner is stopped when the request finishes.
 */
package com.seltador.bear.ec.main.user.entering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.MyOrderListData;
import com.seltador.bear.ec.main.user.order.OrderEntity;
import com.seltador.bears.app.AppContext;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class StarMasterListFragment extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields are assigned by StarMasterListFragment_ViewBinding and set back to null on
     * unbind, so they must not be read after unbind.
     */
    @BindView(AppResources.IdRes2.rv_list)
    RecyclerView rv_list;
    @BindView(AppResources.IdRes2.sw_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(AppResources.IdRes2.iv_help)
    AppCompatImageView iv_help;
    @BindView(AppResources.IdRes2.tv_title)
    AppCompatTextView tv_title;
    private StarMasterAdapter adapter;
    /**
     * Holds the result of the latest successful load; each success replaces it.
     */
    private List<OrderEntity> orderList;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.fragment_ke_hu_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

    }

    @Override
    public int getMainView() {
        // Returns the swipe-refresh container's id to the base class.
        return AppResources.IdRes2.sw_refresh;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setSwipeBackEnable(false);
        // initView must run before the delayed load, because the success callback uses adapter and
        // the finish callback uses swipeLayout.
        initView();
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadOrders();
            }
        }, 250);
    }

    @OnClick(AppResources.IdRes2.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.kehu_list);
        swipeLayout.setOnRefreshListener(this);
        // The same color is passed four times, so the refresh spinner cycles through a single
        // color.
        swipeLayout.setColorSchemeColors(getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color));
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StarMasterAdapter();
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
    }

    public void loadOrders() {
        ((GetRequest) OkGo.get("https://api.example/Apis/Shop_Order.aspx"))
                .tag(this)
                .params("token", getAccessToken())
                .params("tag", "1")
                .execute(new StringDataCallBack<MyOrderListData>(this, MyOrderListData.class) {
                    @Override
                    public void onSuccess(String status, String tip, MyOrderListData entity) {
                        super.onSuccess(status, tip, entity);
                        // The result list decides the view: if it is null or has size 0, the empty
                        // state is shown, and the adapter is not touched.
                        orderList = entity.getResult();
                        if ((orderList) == null || orderList.size() == 0) {
                            getViewHeleper().showEmpty();
                        } else {
                            adapter.setNewData(orderList);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after both success and error, so the spinner stops
                        // even when the request fails.
                        swipeLayout.setRefreshing(false);
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));

    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the full list with the same request as the first load.
        loadOrders();
    }
}
