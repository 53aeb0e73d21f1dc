/*
 * Shows a paged, pull-to-refresh list of wish items requested with tag zuixin, restricted to one
 * user's id when parameters are passed to newInstance. Loading is lazy: onLazyInitView builds the
 * list, attaches the click listener, resets to page 1 and requests the first page. After that, new
 * data comes only from pull-to-refresh, from load-more at the end of the list, or from a publish
 * event. getData replaces the list for page 1 and appends later pages, and liking an item updates
 * it locally before the like is sent to the server.
 */
package com.seltador.bear.ec.main.vow.newest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.like.LikeListDelegate;
import com.seltador.bear.ec.main.user.publish.ParamsUserPublish;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.paging.PageHelper;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleQiYUanFields;
import com.seltador.bears.map.UserLocationEntity;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.logging.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class NewestDelegate extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private UserLocationEntity location;

    /**
     * These view fields are assigned by NewestDelegate_ViewBinding and cleared by its unbind,
     * hence the null checks in showRefresh and hideRefresh.
     */
    @BindView(2131494102)
    RecyclerView rv_list = null;

    @BindView(2131494199)
    SwipeRefreshLayout sw_refresh;

    @BindView(2131494784)
    View view_empty;

    /**
     * Page counter for requests: it is set to 1 on the first load and on refresh, and advanced
     * after each successful response that leaves the list non-empty.
     */
    private final PageHelper pager = new PageHelper();
    private VowAdapter adapter = null;
    /**
     * Updated from each successful response and read by onLoadMoreRequested to decide whether to
     * fetch again.
     */
    private boolean hasMore = false;

    private static final String userParamsKey = "userParams";
    /**
     * When present, its user id filters the list, and tapping a cover or the like area does not
     * open another screen.
     */
    private ParamsUserPublish userParams;

    /**
     * Stores the parameters in the arguments bundle; onCreate reads them back into userParams.
     */
    public static NewestDelegate newInstance(ParamsUserPublish paramsUserPublish) {
        NewestDelegate delegate = new NewestDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable(userParamsKey, paramsUserPublish);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userParams = (ParamsUserPublish) getArguments().getSerializable(userParamsKey);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_qi_fu;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registered here and unregistered in onDestroyView, so publish messages arrive only while
        // the view exists.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        location=UserStorage.getLocation();
        setSwipeBackEnable(false);
        if (location==null){
            location=new UserLocationEntity("广东省","广州市","天河区");
        }
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs the first load here instead of in onBindView, so nothing is requested until the
        // page is first shown.
        initData();
    }

    private void initData() {
        showRefresh();
        // The adapter must exist before setItemListener attaches to it, and page 1 makes the first
        // response replace the list.
        initRecyclerView();
        setItemListener();
        pager.setPage(1);
        getData();
    }

    private void setItemListener() {

        // A cover tap opens that user's page and a like-row tap opens the likers list, both only
        // when userParams is null; a like-icon tap updates the item when canLike allows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MultipleItemEntity obj=(MultipleItemEntity)baseQuickAdapter.getData().get(position);
                int id=view.getId();
                if (id!=R.id.rl_like && id!=R.id.tv_like_empty){
                    if (id==R.id.iv_cover){
                        if (userParams==null){
                            String userId=obj.getField(MultipleQiYUanFields.USER_ID);
                            getParentDelegate().getParentDelegate().start(UserPublishDelegate.newInstance(userId));
                        }
                    } else if (canLike() && id==R.id.iv_like){
                        updateItemView(obj,position);
                    }
                } else if (userParams==null){
                    getParentDelegate().getParentDelegate().start(LikeListDelegate.newInstance(obj));
                }
            }
        });
    }

    private void initRecyclerView() {
        sw_refresh.setOnRefreshListener(this);

        // One span gives a single-column list.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        rv_list.setLayoutManager(manager);
        adapter = new VowAdapter();
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of the list.
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.setAdapter(adapter);
    }

    public void getData() {
        // Requests one page tagged zuixin; userid is the id from userParams, or null when none was
        // given.
        GetRequest<String> postRequest = OkGo.<String>get("https://service.wishpool.example/Apis/XuYuanChi.aspx")
                .params("token", getAccessToken())
                .params("page", pager.getPage())
                .params("size", pager.getPageSize())
                .params("tag", "zuixin")
                .params("userid", userParams == null ? null : userParams.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideRefresh();
                List<MultipleItemEntity> list = new VowDataConverter().setData(ResponseHelper.getResultArray(response)).buildEntities();

                // For example, the first load or a refresh is page 1 and replaces the data, and
                // the following load-more is page 2 and appends.
                if (pager.getPage() == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }

                // The empty view appears only if the adapter holds no items after this response;
                // returning early then leaves hasMore, the page and the load-more state unchanged.
                if ((list == null || list.size() == 0) && adapter.getData().size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    return;
                } else {
                    view_empty.setVisibility(View.GONE);
                }

                hasMore = ResponseHelper.hasMore(response);
                pager.nextPage();
                adapter.loadMoreComplete();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideRefresh();
                // The page is not advanced on failure, so the next load-more repeats the same
                // page.
                adapter.loadMoreFail();
            }
        });

        postRequest.getUrl();
    }

    public void requestLike(final String type, String qiId) {
        // Sends the like for one item, with its id in the date parameter.
        GetRequest<String> postRequest = OkGo.<String>get("https://service.wishpool.example/Apis/XuYuanChi_Good.aspx")
                .params("token", getAccessToken())
                .params("date", qiId);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideRefresh();
                // A single fixed type value gets its own toast text; other types use
                // text_like_success.
                if ("莲花灯".equals(type)) {
                    ToastUtil.show("已加持");
                } else {
                    ToastUtil.show(getString(R.string.text_like_success));
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideRefresh();
                // Failures produce no toast, only a log entry of the response body.
                Logger.error(response.body());
            }
        });
    }

    // Marks the item as liked locally, adds one day to its remaining time and reports the like
    private void updateItemView(MultipleItemEntity obj, int position) {
        // Acts only when IS_VIEW is 0. It prepends the user's image to VIEW_USER, adds 1 to VIEW,
        // and strips the last character of END_TIME before adding 1, so "3天" is stored as "4天";
        // values that do not parse as integers make parseInt throw.
        int isView = obj.getField(MultipleQiYUanFields.IS_VIEW);
        String qiId = obj.getField(MultipleQiYUanFields.ID);
        if (isView == 0) {
            ArrayList<String> list=obj.getField(MultipleQiYUanFields.VIEW_USER);
            if (list==null){
                list=new ArrayList<>();
            }

            list.add(0,getUserInfo().getUserImage());
            obj.setField(MultipleQiYUanFields.VIEW_USER,list);

            String value=obj.getField(MultipleQiYUanFields.VIEW);
            obj.setField(MultipleQiYUanFields.VIEW,String.valueOf(Integer.parseInt(value)+1));
            obj.setField(MultipleQiYUanFields.IS_VIEW,1);

            value=obj.getField(MultipleQiYUanFields.END_TIME);
            value=value.substring(0,value.length()-1);
            obj.setField(MultipleQiYUanFields.END_TIME,(Integer.parseInt(value)+1)+"天");
            // Refreshes only this row, before the server has answered.
            adapter.notifyItemChanged(position);
            requestLike(obj.getField(MultipleQiYUanFields.TYPE),qiId);
        }

    }

    private void showRefresh() {
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(true);
        }
    }

    private void hideRefresh() {
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 means the next successful response replaces the list.
        pager.setPage(1);
        showRefresh();
        getData();
    }

    @Override
    public void onSupportVisible() {
        // Does nothing beyond the base class, so returning to this page keeps the loaded list and
        // page position.
        super.onSupportVisible();
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the pull spinner; when the last response reported no more pages, the adapter
        // shows its end state.
        hideRefresh();
        if (hasMore) {
            getData();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Subscribe
    public void onPublishEvent(String msg) {
        if (msg!=null){
            switch (msg){
                case "publishSuccess":
                    // adapter is null until onLazyInitView has built the list, so an earlier
                    // publish message does nothing.
                    if (adapter!=null){
                        onRefresh();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onBindView.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

}
