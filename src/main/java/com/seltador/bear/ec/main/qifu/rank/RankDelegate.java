/*
 * Leaderboard screen: it loads a paged ranking with OkGo, shows the current user's own rank, score
 * and name in a header, and lists users through RankAdapter with pull-to-refresh and load-more.
 * The callbacks share three fields: NextPage, the 1-based page to request; Size, the page size of
 * 10; and EndCount, taken from the last response, where 0 lets load-more continue. onLazyInitView
 * sets up the views, the adapter and the click listener, then posts the first load 250 ms later. A
 * refresh resets to page 1 and replaces the list, while load-more increments the page and appends.
 * A failed load-more rolls the page back.
 */
package com.seltador.bear.ec.main.qifu.rank;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;
import com.seltador.bears.app.AppContext;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class RankDelegate extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * These fields are filled by RankDelegate_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.view_empty)
    View view_empty;

    @BindView(R2.id.tv_rank)
    AppCompatTextView tv_rank;
    @BindView(R2.id.tv_value)
    AppCompatTextView tv_value;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tv_nickname;
    @BindView(R2.id.iv_cover)
    AppCompatImageView iv_cover;

    private RankAdapter adapter;
    private RankEntity rankEntity;

    private int NextPage = 1;
    private int Size = 10;
    /**
     * Copied from each successful response; onLoadMoreRequested fetches another page only while it
     * is 0.
     */
    private int EndCount;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_rank;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // This registration is paired with the unregister in onDestroy; only string events named
        // "updateUserInfo" trigger a reload.
        EventBusActivityScope.getDefault(_mActivity).register(this);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initAdapter();
        setItemClickListener();
        // The first load is posted after setup because its callback uses adapter and swipeLayout,
        // which must already be configured.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRankData();
            }
        }, 250);
    }

    @OnClick({R2.id.ll_back})
    void ll_back() {
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.text_rand_list);
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(
                getResources().getColor(AppResources.Color2.colorPrimaryDark),
                getResources().getColor(AppResources.Color2.colorPrimaryDark),
                getResources().getColor(AppResources.Color2.colorPrimaryDark),
                getResources().getColor(AppResources.Color2.colorPrimaryDark));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(
                getContext(), MiscUtils.dip2px(getContext(), 1.0F),
                AppResources.Color2.app_background);
        rv_list.addItemDecoration(itemDecoration);
        adapter = new RankAdapter();
        // The load-more listener is attached to rv_list first, then turned off while the first
        // page doesn't fill the screen, so a short list doesn't trigger an immediate page 2
        // request.
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.disableLoadMoreIfNotFullPage();

        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
    }

    private void setItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's own data, which is the list given to setNewData
                // and addData, so it points at the tapped user.
                RankEntity.RankItem item = (RankEntity.RankItem) adapter.getData().get(position);
                if (view.getId() == AppResources.IdRes2.rl_item) {
                    start(UserPublishDelegate.newInstance(item.getUserId()));
                }
            }
        });
    }

    private void showUserInfo() {
        // userinfo is null when the response had no "userinfo" object; the header then keeps its
        // previous text.
        if (rankEntity.getUserinfo() == null) {
            return;
        }
        tv_rank.setText(rankEntity.getUserinfo().getUserTop());
        tv_value.setText(rankEntity.getUserinfo().getUserExp());
        tv_nickname.setText(rankEntity.getUserinfo().getUserName());

    }

    private void loadRankData() {
        showRefreshing();
        OkGo.<String>get("https://api.example/Apis/UserTop.aspx")
                .params("token", getAccessToken())
                .params("size", Size)
                .params("page", NextPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideRefreshing();
                        // convert always returns a non-null result list, possibly empty, so the
                        // size() check below can't hit null.
                        rankEntity = RankEntity.convert(response);
                        showUserInfo();

                        EndCount = rankEntity.getEndCount();
                        // Page 1 replaces the list. With Size 10, a page of 7 rows marks loading
                        // finished, while a full page of 10 leaves load-more open.
                        if (NextPage == 1) {
                            adapter.setNewData(rankEntity.getResult());
                            if (rankEntity.getResult().size() < Size) {
                                adapter.loadMoreEnd(false);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // Later pages are appended; whether to stop is decided by EndCount on
                            // the next load-more request.
                            adapter.addData(rankEntity.getResult());
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideRefreshing();
                        // Steps the page back so the retry asks for the same page. For example, if
                        // page 3 fails, NextPage returns to 2 and the next load-more increments it
                        // to 3 again. A failure on page 1 leaves the list unchanged.
                        if (NextPage > 1) {
                            NextPage -= 1;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private void showRefreshing() {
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
        // Load-more is blocked during the 1 s wait so a scroll can't change NextPage mid-refresh;
        // it is re-enabled as soon as the request is sent, not when the response arrives.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NextPage = 1;
                loadRankData();
                adapter.setEnableLoadMore(true);
            }
        }, 1000);
    }

    @Subscribe
    public void onMessageEvent(String msg) {
        if (msg != null) {
            // Any other message is ignored; a reload requests whatever page NextPage currently
            // holds.
            switch (msg) {
                case "updateUserInfo":
                    loadRankData();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running when registration never happened.
        if (EventBusActivityScope.getDefault(_mActivity).isRegistered(this)) {
            EventBusActivityScope.getDefault(_mActivity).unregister(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Hides the pull-to-refresh spinner so that it and the load-more footer don't show at the
        // same time.
        hideRefreshing();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // EndCount 0 means another page may exist. For example, NextPage goes from 1 to 2
                // and page 2 is fetched; any other value closes load-more.
                if (EndCount == 0) {
                    NextPage += 1;
                    loadRankData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, 1000);
    }

}
