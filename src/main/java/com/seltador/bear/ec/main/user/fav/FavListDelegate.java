/*
 * Shows the user's saved birth-chart favourites in a paged, pull-to-refresh list and lets each
 * entry be opened for chart plotting or fortune reading, or deleted. Pages of Size records are
 * fetched from the collect endpoint into FavAdapter; page 1 replaces the list and later pages
 * append. NextPage, EndCount and deleteCount form the paging state: a refresh resets the page and
 * delete count, load-more advances the page only while the server reports an EndCount of zero, and
 * each successful delete bumps deleteCount so the next page request can shift past removed rows.
 */
package com.seltador.bear.ec.main.user.fav;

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

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseMainDelegate;
import com.seltador.bear.ec.main.index.bazi.BaZiPaiPanDelegate;
import com.seltador.bear.ec.main.index.bazi.StartBaZiSuanMingDelegate;
import com.seltador.bear.ec.main.user.bean.MyCollectData;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.List;

public class FavListDelegate extends BaseMainDelegate implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(2131494102)
    RecyclerView rv_list;
    @BindView(2131494199)
    SwipeRefreshLayout swipeLayout;


    @BindView(2131493362)
    AppCompatImageView iv_help;
    @BindView(2131494645)
    AppCompatTextView tv_title;

    private FavAdapter favAdapter;
    private List<FavEntity> list;
    /**
     * Set from each response; zero lets load-more fetch another page, any other value ends
     * load-more.
     */
    private int EndCount;
    /**
     * One-based page number sent as page; reset to 1 by refresh.
     */
    private int NextPage = 1;
    /**
     * Page size sent as size; a first page shorter than this ends load-more at once.
     */
    private int Size = 10;
    // Items deleted since the last refresh; sent so the server can shift its paging
    private int deleteCount;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_fav;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Order matters: bindItemClick registers on favAdapter, which initAdapter creates, so
        // swapping them would throw a NullPointerException.
        initView();
        initAdapter();
        bindItemClick();
    }

    @Override
    public int getMainView() {
        // Id of the refresh layout handed to the base class as its main view.
        return AppResources.Ids.sw_refresh;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch waits 250 ms on the shared app handler rather than running straight in
        // lazy init.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFavList();
            }
        }, 250);

    }

    @OnClick(2131493633)
    void ll_back() {
        //noinspection ConstantConditions
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.text_fav_title);
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        // The same colour four times, so the refresh spinner never cycles colours.
        swipeLayout.setColorSchemeColors(
                getResources().getColor(AppResources.Colors.text_select_color),
                getResources().getColor(AppResources.Colors.text_select_color),
                getResources().getColor(AppResources.Colors.text_select_color),
                getResources().getColor(AppResources.Colors.text_select_color)
        );
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 10 dp gap in the app background colour between rows.
        ColorDividerDecoration colorDividerDecoration =
                new ColorDividerDecoration(getContext(), MiscUtils.dip2px(getContext(), 10.0F), AppResources.Colors.app_background);
        rv_list.addItemDecoration(colorDividerDecoration);
        favAdapter = new FavAdapter();
        // Load-more is tied to rv_list, so onLoadMoreRequested fires when the list is scrolled to
        // its end.
        favAdapter.setOnLoadMoreListener(this, rv_list);
        favAdapter.openLoadAnimation();
        rv_list.setAdapter(favAdapter);

        // Runs after the adapter is attached, so the library can check whether the rows fill the
        // screen and turn load-more off if they do not.
        favAdapter.disableLoadMoreIfNotFullPage();
    }

    private void bindItemClick() {
        favAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                FavEntity favEntity = (FavEntity) adapter.getData().get(position);
                if (id == AppResources.Ids.linear_pai_pan) {
                    // Reformats the stored birth time for the plotting screen, e.g. 2000/3/05
                    // 08:30:00 becomes 20000305083000.
                    String birthday = TimeUtils.date2String(TimeUtils.string2Date(favEntity.getShengRiTime(),
                            new SimpleDateFormat("yyyy/M/dd HH:mm:ss")),
                            new SimpleDateFormat("yyyyMMddHHmmss"));
                    start(BaZiPaiPanDelegate.newInstance(
                            favEntity.getBaziName(),
                            favEntity.getCheckRili(),
                            favEntity.getLeapMonth(),
                            favEntity.getProvince(),
                            favEntity.getCity(),
                            birthday,
                            favEntity.getSex(),
                            favEntity.getCheckZtys()
                    ));
                } else if (id == AppResources.Ids.linear_suan_ming) {
                    // The reading screen gets both the raw stored text and the compact form, plus
                    // false as its last argument.
                    String timeText = favEntity.getShengRiTime();
                    String timeStr = TimeUtils.date2String(TimeUtils.string2Date(timeText,
                            new SimpleDateFormat("yyyy/M/dd HH:mm:ss")),
                            new SimpleDateFormat("yyyyMMddHHmmss"));
                    start(StartBaZiSuanMingDelegate.newInstance
                            (
                                    favEntity.getBaziName(),
                                    favEntity.getCheckRili(),
                                    favEntity.getLeapMonth(),
                                    favEntity.getProvince(),
                                    favEntity.getCity(),
                                    timeStr,
                                    favEntity.getSex(),
                                    favEntity.getCheckZtys(),
                                    timeText,
                                    false
                            ));
                } else if (id == AppResources.Ids.btn_delete) {
                    // The id is sent as a string; position is kept so the row is removed only
                    // after the server answers.
                    deleteFav(String.valueOf(favEntity.getId()), position);
                }
            }
        });
    }

    private void loadFavList() {
        showLoading();
        // The request carries page, size and delnum; delnum offsets the server's paging by rows
        // removed since the last refresh, e.g. after deleting 2 rows from page 1, page 2 is asked
        // for with delnum=2.
        OkGo.<String>get("https://app.service.example/Apis/User_Collect.aspx")
                .params("token", getAccessToken())
                .params("str", "info")
                .params("size", Size)
                .params("delnum", deleteCount)
                .params("page", NextPage)
                .execute(new StringDataCallBack<MyCollectData>(this, MyCollectData.class) {
                    @Override
                    public void onDataSuccess(String result, String msg, MyCollectData data) {
                        super.onDataSuccess(result, msg, data);
                        hideLoading();
                        list = data.getResult();
                        EndCount = data.getEndCount();
                        // Only a null result counts as no data: the empty view and a toast appear,
                        // while the adapter keeps its rows.
                        if (list != null) {
                            // Page 1 replaces everything; e.g. with Size 10, a first page of 7
                            // rows ends load-more, while 10 rows leaves it open.
                            if (NextPage == 1) {
                                favAdapter.setNewData(list);
                                if (list.size() < Size) {
                                    favAdapter.loadMoreEnd(false);
                                } else {
                                    favAdapter.loadMoreComplete();
                                }
                            } else {
                                // Later pages append; whether loading ends is decided by EndCount
                                // in onLoadMoreRequested, not by row count.
                                favAdapter.addData(list);
                                favAdapter.loadMoreComplete();
                            }
                        } else {
                            getViewHeleper().showEmptyView();
                            ToastUtil.show(getString(AppResources.StringRes.alert_data_empty));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or failure, so the spinner is cleared either
                        // way.
                        hideLoading();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private void deleteFav(String id, final int position) {
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://app.service.example/Apis/User_Collect.aspx")
                .params("token", getAccessToken())
                .params("str", "del")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        LoaderUtils.stopLoading();
                        ToastUtil.show("删除成功");
                        // Removes the row locally instead of reloading, then counts it so the next
                        // page fetch accounts for the removed row.
                        favAdapter.remove(position);
                        deleteCount++;
                        favAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the loader is stopped; the row stays and deleteCount is
                        // unchanged.
                        LoaderUtils.stopLoading();
                    }
                });

    }

    @Override
    public void netError() {
        super.netError();
        // Retries the same page, since NextPage is left as it was.
        loadFavList();
    }

    private void showLoading() {
        // Guards against the refresh layout having been cleared by unbind before a delayed
        // callback or a response arrives.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    private void hideLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        Logger.d("刷新");
        // Load-more stays off during the 1 s delay, so a scroll cannot request the next page while
        // the paging state is being reset.
        favAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both counters reset before fetching, so page 1 is requested with delnum 0 and
                // replaces the list.
                deleteCount = 0;
                NextPage = 1;
                loadFavList();
                favAdapter.setEnableLoadMore(true);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.d("load");
        hideLoading(); // 禁用Loading下拉刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // NextPage is bumped only when a fetch will follow, so a finished list keeps its
                // last page number.
                if (EndCount == 0) {
                    NextPage++;
                    loadFavList();
                } else {
                    favAdapter.loadMoreEnd();
                }
            }
        }, 1000);
    }

}
