/*
 * Shows a paged, pull-to-refresh list of either fans or followed users, chosen by the tag argument
 * read in onCreate. Every request goes to one endpoint with the access token, a list or delete
 * tag, and delnum. PageHelper holds the page number, which advances only after a response that
 * leaves the list non-empty, and deleteCount counts deletions since the last refresh. A refresh
 * resets both, and load-more fetches the next page only while the last response reported more. A
 * LIST_CHANGE string on the activity-scoped event bus forces a refresh, and the bus registration
 * made in onBindView is undone in onDestroyView.
 */
package com.seltador.bear.ec.main.user.fans;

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
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.paging.PageHelper;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class FansListDelegate extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the list tag.
     */
    public static final String TAG = "tag";
    public static final String LIST_CHANGE = "listChange";
    /**
     * FRIEND_SELECT and FOCUS_SELECT are the list tags sent as the tag parameter; the two _DEL
     * values are sent instead when deleting from the matching list.
     */
    public static final String FRIEND_SELECT = "friend_select";
    public static final String FOCUS_SELECT = "focus_select";
    public static final String FRIEND_DEL = "friend_del";
    public static final String FOCUS_DEL = "focus_del";
    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @BindView(R2.id.view_empty)
    View view_empty;
    private int EndCount;
    private FansAdapter adapter;
    /**
     * Set from each response that leaves the list non-empty, and read by onLoadMoreRequested.
     */
    private boolean hasNextPage = false;
    private final PageHelper pager = new PageHelper();
    /**
     * Default used when the fragment has no arguments, in which case deleteTag keeps its initial
     * value.
     */
    private String tag = FRIEND_SELECT;
    private String deleteTag = "";
    /**
     * Successful deletions since the last refresh, sent as delnum with both page and delete
     * requests. After two deletions, for example, the next page request carries delnum=2, and
     * onRefresh sets it back to 0.
     */
    private int deleteCount;
    private int NextPage = 1;
    private int Size = 10;

    /**
     * Stores the tag in the arguments bundle so onCreate can read it again when the system
     * recreates the fragment.
     */
    public static FansListDelegate newInstance(String tag) {
        final FansListDelegate delegate = new FansListDelegate();
        final Bundle bundle = new Bundle();
        bundle.putString(FansListDelegate.TAG, tag);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString(TAG);
            if (tag != null) {
                // Any tag other than FRIEND_SELECT maps to FOCUS_DEL.
                deleteTag = tag.equals(FRIEND_SELECT) ? FRIEND_DEL : FOCUS_DEL;
            }
        }
    }

    @Override
    public Object setLayout() {
        return AppResources.layout.delegate_fav;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        EventBusActivityScope.getDefault(getActivity()).register(this);
        initView();
        initAdapter();
        initListener();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits 250 ms on the app handler and then goes through onRefresh, which
        // waits another 1000 ms, so the first request goes out about 1.25 s after lazy init.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 250);
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        if (tag.equals(FOCUS_SELECT)) {
            tv_title.setText(AppResources.string.text_follow_title);
        } else {
            tv_title.setText(AppResources.string.text_fans_title);
        }

    }

    private void initAdapter() {
        sw_refresh.setOnRefreshListener(this);
        sw_refresh.setColorSchemeColors(
                getResources().getColor(AppResources.color.text_select_color),
                getResources().getColor(AppResources.color.text_select_color),
                getResources().getColor(AppResources.color.text_select_color),
                getResources().getColor(AppResources.color.text_select_color));
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ColorDividerDecoration decoration = new ColorDividerDecoration(
                getContext(),
                MiscUtils.dip2px(getContext(), 10.0F),
                AppResources.color.app_background);
        rv_list.addItemDecoration(decoration);
        // Passing the tag lets the adapter allow swipe-to-delete only on the focus list.
        adapter = new FansAdapter(tag);
        adapter.setOnLoadMoreListener(this, rv_list);
        // Keeps load-more from firing while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation();
        rv_list.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child views were registered in FansAdapter.convert. The delete button sends
                // the friend id, while tapping the row opens the publish screen for the record id.
                FansEntity favEntity = (FansEntity) adapter.getData().get(position);
                if (view.getId() == AppResources.id.btn_delete) {
                    deleteFan(String.valueOf(favEntity.getFriendId()), position);
                }
                if (view.getId() == AppResources.id.ll_item) {
                    final UserPublishDelegate delegate = UserPublishDelegate.newInstance(favEntity.getId());
                    start(delegate);
                }

            }
        });
    }

    private void loadData() {
        // Also runs for load-more pages, so the pull spinner shows then too.
        showRefreshing();
        OkGo.<String>get("https://service.example/Apis/Friends.aspx")
                .params("token", getAccessToken())
                .params("tag", tag)
                .params("page", pager.getCurrentPage())
                .params("size", pager.getPageSize())
                .params("delnum", deleteCount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideRefreshing();
                        final List<FansEntity> data = FansEntity.convert(response);
                        // Page 1 replaces the whole list, even with null or empty data, so old
                        // rows vanish after a refresh; later pages append only non-null results.
                        if (pager.getCurrentPage() == 1) {
                            adapter.setNewData(data);
                        } else if (data != null) {
                            adapter.addData(data);
                        }
                        // && binds tighter than ||, so the list counts as non-empty when this page
                        // has rows or the adapter already holds some, and only then does the page
                        // number advance. An empty result on an empty list shows the empty view
                        // and leaves the page and hasNextPage unchanged. For example, page 1
                        // returning 10 rows moves the pager to 2.
                        if (null != data && data.size() != 0 || adapter.getData().size() != 0) {
                            view_empty.setVisibility(View.GONE);
                            hasNextPage = ResponseHelper.hasMore(response);
                            pager.nextPage();
                            adapter.loadMoreComplete();
                        } else {
                            view_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The page number was not advanced, so a retried load-more asks for the
                        // same page.
                        super.onError(response);
                        hideRefreshing();
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * position is the adapter index captured at click time. deleteCount is sent before it is
     * incremented, so the first deletion after a refresh sends delnum=0.
     */
    private void deleteFan(String id, final int position) {
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://service.example/Apis/Friends.aspx")
                .params("token", getAccessToken())
                .params("tag", deleteTag)
                .params("delnum", deleteCount)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoaderUtils.stopLoading();
                        // Counted only after the request succeeds, so delnum on later requests
                        // matches the rows removed from the list since the refresh.
                        deleteCount++;
                        adapter.remove(position);
                        ToastUtil.showToast("删除成功");
                        updateUserInfo();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaderUtils.stopLoading();
                    }
                });
    }

    private void showRefreshing() {
        // The view may already be unbound, which nulls sw_refresh, by the time a network callback
        // arrives.
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(true);
        }
    }

    private void hideRefreshing() {
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off during the delay so it cannot fire alongside the refresh. It is turned
        // back on as soon as the page 1 request is issued, not when that request returns.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pager.setPage(1);
                // Resetting the delete count together with the page keeps delnum in step with a
                // list rebuilt from page 1.
                deleteCount = 0;
                loadData();
                adapter.setEnableLoadMore(true);
            }
        }, 1000);
    }

    @Subscribe
    public void onListChangeEvent(String tag) {
        if (tag == null) return;
        switch (tag) {
            case LIST_CHANGE:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Hides the pull spinner before the delayed check; loadData shows it again if a page is
        // fetched.
        hideRefreshing();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasNextPage) {
                    loadData();
                } else {
                    // Tells the adapter the list has ended instead of requesting another page.
                    adapter.loadMoreEnd();
                }
            }
        }, 1000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onBindView, so a recreated view registers once and a
        // destroyed view receives no more events.
        EventBusActivityScope.getDefault(getActivity()).unregister(this);
    }
}
