/*
 * Shows the signed-in user's IM friends in a pull-to-refresh list and opens a one-to-one chat with
 * a tapped friend. Lazy init sets up the header, the refresh colours and the adapter, then fills
 * the list from the NIM contact and user-info providers. A tap records the friend's account and
 * then logs into NIM. It uses the stored IM token, or first fetches a token over HTTP when none is
 * stored. The login success callback then starts the chat session, and chatAccount carries the
 * tapped friend from the tap to that later callback.
 */
package com.seltador.bear.ec.main.user.entering;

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
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.chat.ImAccount;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.order.OrderEntity;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.util.toast.ToastUtil;
import com.logging.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public class KeHuListFragment extends BaseDelegate2 implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout swipeLayout;

    private List<OrderEntity> orderList;

    private UserInfoAdapter friendAdapter;
    /**
     * Account of the most recently tapped friend, read only when the NIM login succeeds; a newer
     * tap made before login completes replaces the chat target.
     */
    private String chatAccount;

    @Override
    public Object setLayout() {
        return R.layout.fragment_ke_hu_list;
    }

    @Override
    public int getMainView() {
        return R.id.sw_refresh;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setSwipeBackEnable(false);
        initView();
        // Runs loadFriends 250 ms later on the app handler. initView must already have run,
        // because loadFriends writes into friendAdapter, which initView creates.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFriends();
            }
        }, 250);
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.kehu_list);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(
                getResources().getColor(R.color.text_select_color),
                getResources().getColor(R.color.text_select_color),
                getResources().getColor(R.color.text_select_color),
                getResources().getColor(R.color.text_select_color));
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        friendAdapter = new UserInfoAdapter();
        friendAdapter.openLoadAnimation();
        rv_list.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the UserInfo objects that loadFriends passes to the adapter, so the
                // cast holds for any position in the list.
                chatAccount = ((UserInfo) adapter.getItem(position)).getAccount();
                // An empty token and the literal text "null" both count as having no IM token,
                // which sends the tap through requestImToken. Otherwise the stored token and the
                // user id are used directly.
                if (TextUtils.isEmpty(userInfo.getUserImToken()) || userInfo.getUserImToken().equals("null")) {
                    requestImToken();
                } else loginIm(userInfo.getId(), userInfo.getUserImToken());
            }
        });
    }

    @Override
    public void onRefresh() {
        loadFriends();
        // loadFriends reads the providers and replaces the adapter data synchronously, so the
        // spinner can be stopped straight after it returns.
        swipeLayout.setRefreshing(false);
    }

    private void loginIm(String account, String imToken) {
        // The NIM account is the app account prefixed with u, so account 42 logs in as u42.
        LoginInfo loginInfo = new LoginInfo("u" + account, imToken);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {

                    @Override
                    public void onSuccess(LoginInfo param) {
                        NimUIKit.startP2PSession(getContext(), chatAccount);
                        ToastUtil.show("success");
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtil.show("Failed");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtil.show(exception.getMessage());
                    }
                };

        // Login is asynchronous. Only onSuccess opens the chat, and failures show a toast without
        // retrying.
        NimUIKit.login(loginInfo, callback);
    }

    public void requestImToken() {
        String url = "https://im.example/Apis/Im_NetEase.aspx";
        // Tagging the request with this fragment lets OkGo cancel it by tag. tag=create and the
        // access token are sent as query parameters.
        GetRequest<String> request =
                (GetRequest<String>)
                        OkGo.<String>get(url)
                                .tag(this)
                                .params("tag", "create", true)
                                .params("token", getAccessToken(), true);
        request.execute(
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The new token is stored on userInfo and passed through updateUserInfo
                        // before login, so later taps take the direct loginIm branch.
                        userInfo.setUserImToken(
                                ResponseHelper.getStringField(response, "token"));

                        updateUserInfo();
                        loginIm(
                                ImAccount.getAccount(),
                                ResponseHelper.getStringField(response, "token"));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On an HTTP error only the body is logged, and no login is attempted.
                        Logger.e(response.body());
                    }
                });
    }

    public void loadFriends() {
        // Friend accounts are mapped to their user-info records, and the result replaces the whole
        // list; an empty friend list gives an empty adapter.
        List<String> accounts = NimUIKit.getContactProvider().getUserInfoOfMyFriends();
        List info = NimUIKit.getUserInfoProvider().getUserInfo(accounts);
        friendAdapter.setNewData(info);
    }
}
