/*
 * A paged screen listing liked people, with pull-to-refresh and load-more. It is created through
 * newInstance, and onCreate reads the ID field of the passed MultipleItemEntity, which becomes the
 * id query parameter. requestList fetches the page held by pageHelper and parses it with
 * LikeListParser. Page 1 replaces the adapter data, later pages are appended, and the page number
 * then advances. Tapping follow flips the row's flag at once, sends the request, and flips it back
 * if the request fails. The screen subscribes to the activity-scoped event bus between onBindView
 * and onDestroyView, and a "listChange" string event reloads from page 1.
 */
package com.seltador.bear.ec.main.user.like;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources.Color2;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.AppResources.StringRes;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.paging.PageHelper;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleQiYUanFields;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import org.greenrobot.eventbus.Subscribe;

//喜欢的人
public class LikeListDelegate extends BaseDelegate2
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The argument key that newInstance writes and onCreate reads.
     */
    private static final String PARAMS_KEY = "paramsBundle";

    @BindView(IdRes2.content)
    LinearLayout content;
    @BindView(IdRes2.iv_help)
    AppCompatImageView iv_help;
    @BindView(IdRes2.tv_title)
    AppCompatTextView tv_title;
    @BindView(IdRes2.rv_list)
    RecyclerView rv_list;
    @BindView(IdRes2.sw_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(IdRes2.view_empty)
    View view_empty;

    private LikeListAdapter adapter;
    private List<LikeListEntity> list;
    /**
     * Set from each successful list response. onLoadMoreRequested uses it to choose between
     * fetching the next page and ending load-more.
     */
    private boolean hasMore = false;

    //数据项实体类
    private MultipleItemEntity entity;
    //喜欢的人的实体类
    private LikeListEntity likeEntity;
    //分页
    private final PageHelper pageHelper = new PageHelper();
    /**
     * Stays null when no entity was passed in the arguments.
     */
    private String id = null;

    /**
     * Adapter position of the last tapped child view. updateFollowState refreshes only this row,
     * and likeEntity holds its entity.
     */
    private int mPosition = -1;

    public static LikeListDelegate newInstance(MultipleItemEntity entity) {
        final LikeListDelegate delegate = new LikeListDelegate();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS_KEY, entity);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate must be built through newInstance, because getArguments() is dereferenced
        // here without a check.
        entity = (MultipleItemEntity) getArguments().getSerializable(PARAMS_KEY);
        if (entity != null) {
            id = (String) entity.getField(MultipleQiYUanFields.ID);
        }
    }

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_fav;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registration pairs with the unregister in onDestroyView, so each view lifetime
        // subscribes exactly once.
        EventBusActivityScope.getDefault(getActivity()).register(this);
        initView();
        initAdapter();
        setItemListener();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page request waits 250 ms after lazy init, posted on the app-wide handler.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestList();
            }
        }, 250L);
    }

    @OnClick(IdRes2.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(StringRes.text_like_title);
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        // The same colour is passed four times, so the refresh spinner stays one colour.
        swipeLayout.setColorSchemeColors(
                getResources().getColor(Color2.text_select_color),
                getResources().getColor(Color2.text_select_color),
                getResources().getColor(Color2.text_select_color),
                getResources().getColor(Color2.text_select_color));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LikeListAdapter();
        // Binding to rv_list lets the adapter call onLoadMoreRequested when the list scrolls to
        // its end.
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
    }

    private void setItemListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the id field and holds the clicked view's id, not the list
                // owner's id.
                int id = view.getId();
                mPosition = position;
                likeEntity = (LikeListEntity) adapter.getData().get(position);
                if (id == IdRes2.tv_follow) {
                    // Following proceeds only when checkUserLogin2Login returns true.
                    if (checkUserLogin2Login()) {
                        // Only not-followed rows ("0") send a request. Already-followed rows just
                        // show a toast, so there is no unfollow from this screen.
                        if (likeEntity.getIsFocus().equals("0")) {
                            followUser();
                        }
                        else {
                            //已经关注
                            ToastUtil.showToast(getString(StringRes.text_already_follow));
                        }
                    }
                }
                else if (id == IdRes2.ll_item) {
                    //点击ItemView
                }
            }
        });
    }

    /**
     * Paging trace: onRefresh sets page 1, success calls setNewData, and the page becomes 2. The
     * next load-more asks for page 2, appends it, and the page becomes 3.
     */
    private void requestList() {
        showRefresh();
        OkGo.<String>get("https://api.example/Apis/XuYuanChi_GoodList.aspx")
                .params("token", getAccessToken())
                .params("id", id)
                .params("page", pageHelper.getPage())
                .params("size", pageHelper.getPageSize())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideRefresh();
                        list = LikeListParser.parseList(response);
                        // An empty or null result shows the empty view only when no rows are
                        // displayed yet. Returning here leaves the page number and hasMore as they
                        // were, and load-more is not marked complete.
                        if(list == null || list.size() == 0) {
                            if (adapter.getData().size() == 0) {
                                view_empty.setVisibility(View.VISIBLE);
                                content.setVisibility(View.GONE);
                                return;
                            }
                        }

                        view_empty.setVisibility(View.GONE);
                        content.setVisibility(View.VISIBLE);
                        // On page 1 the result replaces all rows, even when it is empty, so a
                        // refresh can clear a populated list. On later pages a null result is
                        // simply not appended.
                        if(pageHelper.getPage() == 1) {
                            adapter.setNewData(list);
                        } else if (list != null) {
                            adapter.addData(list);
                        }
                        hasMore = ResponseHelper.hasMore(response);
                        // The page advances after every success that gets this far, even one that
                        // added nothing.
                        pageHelper.incrementPage();
                        adapter.loadMoreComplete();
                        hideRefresh();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideRefresh();
                        // The page is not advanced on failure, so retrying the load-more footer
                        // asks for the same page again.
                        adapter.loadMoreFail();
                        ToastUtil.showToast(getString(StringRes.error_server));
                    }
                });
    }

    private void followUser() {
        // The flag flips before the request so the button changes at once. requestFollow flips it
        // back on failure.
        updateFollowState();
        requestFollow();
    }

    //切换关注状态并刷新该项
    private void updateFollowState() {
        // "0" becomes "1" and any other value becomes "0". Calling this twice restores the
        // original flag, which is how failures are undone.
        likeEntity.setIsFocus("0".equals(likeEntity.getIsFocus()) ? "1" : "0");
        adapter.notifyItemChanged(mPosition);
    }

    private void requestFollow() {
        showRefresh();
        OkGo.<String>get("https://api.example/Apis/Friend_Update.aspx")
                .params("token", getAccessToken())
                .params("id", likeEntity.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideRefresh();
                        if (ResponseHelper.isSuccess(response)) {
                            ToastUtil.showToast(getString(StringRes.text_follow_success));
                            updateUserInfo();
                        }
                        else {
                            // A response that ResponseHelper does not judge successful is undone
                            // the same way as a network error.
                            updateFollowState();
                            ToastUtil.showToast(getString(StringRes.error_server));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideRefresh();
                        updateFollowState();
                        ToastUtil.showToast(getString(StringRes.error_server));
                    }
                });
    }

    private void showRefresh() {
        // Callbacks can arrive after unbind has set swipeLayout to null, so the null check avoids
        // a crash.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    private void hideRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next success replace the data instead of appending to it.
        pageHelper.setPage(1);
        requestList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLoadMoreRequested() {
        hideRefresh();
        if (hasMore) {
            requestList();
        } else {
            // With no further pages, the adapter shows its end-of-list footer and stops asking for
            // more.
            adapter.loadMoreEnd();
        }
    }

    /**
     * Receives every String posted on this activity's bus. Only "listChange" reloads, and any
     * other value or null is ignored.
     */
    @Subscribe
    public void onListChanged(String change) {
        if (change != null) {
            switch (change) {
                case "listChange":
                    onRefresh();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(getActivity()).unregister(this);
    }

}
