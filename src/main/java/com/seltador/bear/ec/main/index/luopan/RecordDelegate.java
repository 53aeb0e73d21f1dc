/*
 * Screen that lists the user's compass records, with pull-to-refresh, paged loading and a
 * multi-select delete mode. Shortly after lazy init it builds the adapter and fetches page 1.
 * Refresh clears the list and resets the pager to 1. Load-more moves to the next page only when
 * the last response reported more data and networkOk is still true. The header button toggles
 * isOpen: true is normal browsing, where a tap opens the record, and false is multi-select, where
 * a tap toggles a check mark. Delete sends the checked ids, and a successful delete posts an
 * activity-scoped event that this class receives to reload from page 1.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.paging.PageHelper;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.logging.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class RecordDelegate extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These fields are filled by RecordDelegate_ViewBinding from the inflated layout and set back
     * to null when it unbinds.
     */
    @BindView(2131493362)
    AppCompatImageView iv_help;
    @BindView(2131494645)
    AppCompatTextView tv_title;
    @BindView(2131494102)
    RecyclerView rv_list;
    @BindView(2131494199)
    SwipeRefreshLayout swipeLayout;
    @BindView(2131494784)
    View view_empty;
    @BindView(2131494404)
    AppCompatTextView tvFinish;
    @BindView(2131494358)
    AppCompatTextView tvDelete;

    private RecordAdapter recordAdapter;
    /**
     * true means browsing mode. The button label, the click handler and the delete button all
     * follow this flag.
     */
    private boolean isOpen = true;
    /**
     * Updated after each successful page with data; onLoadMoreRequested uses it to choose between
     * fetching the next page and ending load-more.
     */
    private boolean hasMore = false;
    private int page = 1;
    /**
     * Any failed request sets this to false, and onLoadMoreRequested checks it. A blocked
     * load-more sets it back to true, so the following attempt sends a request.
     */
    private boolean networkOk = true;
    /**
     * Supplies the page and size for each request. loadRecords also reads it to choose between
     * replacing the adapter's data and only notifying it.
     */
    private final PageHelper pager = new PageHelper();
    private String selectedIds;
    private SimpleDateFormat dateFormat;
    private String dateText;

    public static RecordDelegate newInstance() {
        return new RecordDelegate();
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_fav_luo;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void initEmptyState() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so onMessage receives events only
        // while the view exists.
        EventBusActivityScope.getDefault(getActivity()).register(this);

        // The adapter is created only inside this delayed runnable, so recordAdapter stays null
        // for the first 250 ms. finish, deleteItem, onRefresh and onMessage all use it and depend
        // on this having run.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAdapter();
                initEmptyState();
                loadRecords();
            }
        }, 250);

    }

    @OnClick(2131493633)
    void ll_back() {
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tvFinish.setVisibility(View.VISIBLE);
        // isOpen starts as true, so the button first shows "多选".
        if (isOpen) {
            tvFinish.setText("多选");
        } else {
            tvFinish.setText("取消");
        }
        tv_title.setText("罗盘记录");
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color),
                getResources().getColor(AppResources.Color2.text_select_color));
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new RecordAdapter();
        recordAdapter.setOnLoadMoreListener(this);
        recordAdapter.openLoadAnimation();
        rv_list.setAdapter(recordAdapter);
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();
                // In multi-select mode a tap only records the position; the adapter's rebind does
                // the toggling.
                if (!isOpen) {
                    recordAdapter.setSelectedPosition(position);
                } else {
                    // position indexes records, the same list the adapter displays once setNewData
                    // has run, so the adapter position and the list index point to the same bean.
                    RecordEntity.ResultBean bean = records.get(position);
                    if (id == AppResources.IdRes2.ll_all) {
                        start(BaZaiDelegate.newInstance(bean.getCompassId()));
                    }
                }
            }
        });

    }

    @OnClick(2131494404)
    void finish() {
        // The adapter receives the value before it is inverted. Browsing (isOpen true) switches
        // the adapter's check marks on, so the two flags hold opposite values in the same state.
        if (isOpen) {
            recordAdapter.setOpen(isOpen);
            tvFinish.setText("取消");
            isOpen = false;
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            // isOpen is false here, so the adapter's check marks are switched off.
            recordAdapter.setOpen(isOpen);
            tvFinish.setText("多选");
            tvDelete.setVisibility(View.GONE);
            isOpen = true;

        }
    }

    @OnClick(2131494358)
    void deleteItem() {
        // Ids come back comma-joined, for example "a,b". An empty string is sent when nothing was
        // checked.
        selectedIds = recordAdapter.getSelectedIds();
        deleteRecords(selectedIds);
        // The delete button is visible only in multi-select mode, where isOpen is false. This call
        // therefore switches the check marks off before the flag returns to browsing.
        recordAdapter.setOpen(isOpen);
        tvFinish.setText("多选");
        tvDelete.setVisibility(View.GONE);
        isOpen = true;

    }

    /**
     * After the first page, the adapter displays this same list, so rows added here become part of
     * the adapter's data directly.
     */
    private ArrayList<RecordEntity.ResultBean> records = new ArrayList<>();

    private void loadRecords() {
        showRefreshing();
        OkGo.<String>get("https://api.example/Apis/Compass_List.aspx")
                .params("token", getAccessToken())
                .tag(this)
                .params("page", pager.getPage())
                .params("size", pager.getPageSize())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        hideRefreshing();

                        JSONObject jsonObject1 = JSON.parseObject(response.body());
                        String msg = jsonObject1.getString("msg");
                        // msg must be present in the response. Any value other than "ok" is shown
                        // to the user as a toast.
                        if (!msg.isEmpty() && msg.equals("ok")) {
                            JSONArray data = ResponseHelper.getResultArray(response);
                            if (data != null) {
                                int jsonObjectSize = data.size();
                                for (int i = 0; i < jsonObjectSize; i++) {
                                    JSONObject jsonObject = data.getJSONObject(i);
                                    RecordEntity.ResultBean resultBean = new RecordEntity.ResultBean();

                                    String Id = jsonObject.getString("Id");
                                    String Title = jsonObject.getString("Title");
                                    String CompassId = jsonObject.getString("CompassId");

                                    resultBean.setId(Id);
                                    resultBean.setTitle(Title);
                                    resultBean.setCompassId(CompassId);

                                    // Rows are always appended, so anything that reloads page 1
                                    // (onRefresh, onMessage) must clear the list first.
                                    records.add(resultBean);

                                }

                                // Page 1 hands the list to the adapter. Later pages only notify
                                // it, because their rows were already added to the shared list.
                                if (pager.getPage() == 1) {
                                    recordAdapter.setNewData(records);
                                } else {
                                    recordAdapter.notifyDataSetChanged(); // records is the adapter's own list: adding it again doubled the rows
                                }

                                // The empty view appears only when both lists are empty. Otherwise
                                // hasMore is refreshed from the response and the load-more footer
                                // is released.
                                if ((records == null || records.size() == 0) &&
                                        recordAdapter.getData().size() == 0) {
                                    view_empty.setVisibility(View.VISIBLE);
                                } else {
                                    view_empty.setVisibility(View.GONE);
                                    hasMore = ResponseHelper.hasMore(response);
                                    recordAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        networkOk = false;
                        hideRefreshing();
                        // When a later page fails, the pager steps back so the next load-more asks
                        // for the same page again. A failed first page leaves the pager at 1.
                        if (pager.getPage() > 1) {
                            pager.setPage(pager.getPage() - 1);
                            recordAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Sends the comma-joined ids with tag "del". On success it posts "bazaisuccess", which
     * onMessage handles by reloading the list.
     */
    public void deleteRecords(String id) {
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://api.example/Apis/Compass_Update.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("tag", "del")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoaderUtils.stopLoading();
                        Logger.e(response.body());
                        JSONObject object = JSON.parseObject(response.body());
                        String msg = object.getString("msg");
                        if (msg.equals("ok")) {
                            ToastUtil.show("删除成功");
                            EventBusActivityScope.getDefault(_mActivity).post("bazaisuccess");
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        networkOk = false;
                        LoaderUtils.stopLoading();
                        // Every network error shows the same fixed prompt, whatever its cause.
                        ToastUtil.show("请先选择要删除的记录");
                    }
                });
    }


    private void showRefreshing() {
        // The null check covers calls that arrive after unbind has cleared the bound views.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    private void hideRefreshing() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during the one-second wait, so no footer load can run against
        // a list that is about to be cleared.
        recordAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                networkOk = true;
                pager.setPage(1);
                // The list must be cleared before page 1 is requested, because loadRecords
                // appends; without this, every refresh would duplicate the rows.
                recordAdapter.getData().clear();
                loadRecords();
                recordAdapter.setEnableLoadMore(true);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        hideRefreshing();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, if hasMore is true but an earlier request failed, this call shows
                // the error toast, marks the footer as failed and resets networkOk, so the next
                // scroll tries again.
                if (hasMore) {
                    if (networkOk) {
                        pager.nextPage();
                        loadRecords();
                    } else {
                        networkOk = true;
                        ToastUtil.showError("网络异常");

                        recordAdapter.loadMoreFail();
                    }
                } else {
                    recordAdapter.loadMoreEnd();
                }
            }
        }, 1000);
    }

    @Subscribe
    public void onMessage(String data) {
        // Only "bazaisuccess" is handled; any other string is ignored.
        if (data != null) {
            switch (data) {
                case "bazaisuccess":
                    recordAdapter.getData().clear();
                    pager.setPage(1); // reload from the first page, not the last one paged to
                    loadRecords();
                    break;
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onLazyInitView.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
