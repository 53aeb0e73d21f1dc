/*
 * Runs the balance top-up screen. Lazy init shows the user's name, balance and avatar, builds an
 * empty two-column grid of amounts, and 250 ms later fetches the amounts and pay types. The
 * response fills the grid, preselects and persists the first amount through PrefsStore (which
 * MoneyAdapter reads to highlight it), and builds the pay-method list with its first row checked.
 * Tapping an amount updates selectedMoney and PrefsStore, and tapping a method sets payMode from
 * that row's tag. The top-up button pays the selected amount either through a PayCallback chain
 * (mode "0") or through payWithSign (any other mode). User info is refreshed after a direct
 * payment succeeds, from onPaySuccess, and when the activity-scoped event bus delivers
 * "updateUserInfo".
 */
package com.seltador.bear.ec.main.user.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bear.ec.utils.view.ViewUtil;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.logging.core.Logger;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

/**
 * 充值
 */


public class TopUpDelegate extends BaseDelegate2 implements WechatPayCallback {
    /**
     * These views are assigned by TopUpDelegate_ViewBinding and set to null on unbind, so code
     * that may run afterwards has to check them, as refreshUserInfo does with tv_nickname.
     */
    @BindView(2131493359)
    CircleImageView iv_head;
    @BindView(2131493362)
    AppCompatImageView iv_help;
    @BindView(2131494317)
    AppCompatTextView tv_balance;
    @BindView(2131494102)
    RecyclerView rv_list;
    @BindView(2131494107)
    RecyclerView rv_pay_list;

    @BindView(2131494534)
    AppCompatTextView tv_nickname;
    @BindView(2131494645)
    AppCompatTextView tv_title;

    private MoneyAdapter moneyAdapter;
    private PayTypeAdapter payTypeAdapter;

    private SignInEntity.ResultBean userInfo;

    /**
     * Null until the server answers, so initAdapter hands null to setNewData and the grid starts
     * empty.
     */
    private List<MoneyEntity> moneyList;

    /**
     * Starts as PAY_MODE_CHECKOUT, so until a method is tapped the top-up button takes the
     * payWithSign path.
     */
    private String payMode = "1";

    /**
     * Stays null until the amount list loads; while it is null the top-up button does nothing.
     */
    private MoneyEntity selectedMoney;

    private List<String> payTypes = new ArrayList<>();

    /**
     * Compared with payMode, which gets its value from the tag of the tapped pay-type row.
     */
    public static final String PAY_MODE_DIRECT = "0";
    public static final String PAY_MODE_CHECKOUT = "1";


    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_top_up;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setSwipeBackEnable(false);
        // Registers this screen for the pay results delivered to onPaySuccess and onEmptyCallback.
        WechatHelper.register(this);
        // Paired with the unregister in onDestroy; onEventMessage only receives events while
        // registered.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        // initAdapter has to run before the delayed load, because the success handler calls
        // moneyAdapter.setNewData.
        initView();
        initAdapter();
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMoneyList();
            }
        }, 250);
    }

    @OnClick(2131493633)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    @OnClick(2131494655)
    void tv_top_up() {
        // Nothing happens until loadMoneyList has succeeded and set selectedMoney.
        if (selectedMoney == null) {
            return;
        }
        if (payMode.equals(PAY_MODE_DIRECT)) {
            // The amount string is parsed to a double, for example "50" becomes 50.0; pay receives
            // the sign and the amount again.
            PayManager.create(this, Double.parseDouble(selectedMoney.getMoney()))
                    .setOrderType("money")
                    .setPayCallback(new PayCallback() {
                        @Override
                        public void onSuccess() {
                            updateUserInfo();
                            ToastUtil.show(AppResources.StringRes.text_pay_success);
                        }

                        @Override
                        public void onPending() {
                            Logger.e();
                        }

                        @Override
                        public void onFail() {
                            ToastUtil.show(AppResources.StringRes.text_pay_fail);
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.show(AppResources.StringRes.text_pay_cancel);
                        }

                        @Override
                        public void onError() {
                            Logger.e();
                        }
                    })
                    .prepare()
                    .pay(selectedMoney.getPaySign(), Double.parseDouble(selectedMoney.getMoney()));
        } else {
            // No PayCallback is set on this path, so tv_top_up itself shows no result toast here.
            PayManager.create(this, Double.parseDouble(selectedMoney.getMoney()))
                    .prepare()
                    .setOrderType("money")
                    .payWithSign(selectedMoney.getPaySign());
        }
    }

    /**
     * Expects at least one amount, because get(0) on an empty list throws. The loading indicator
     * is stopped on success and on error.
     */
    private void loadMoneyList() {
        // The loader started here is stopped in both onSuccess and onError.
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://service.example/Apis/Pay.aspx")
                .params("token", getAccessToken())
                .params("os", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Amounts and pay types both come from the same response, parsed
                        // separately by PayDataParser.
                        moneyList = PayDataParser.parseMoneyList(response);
                        selectedMoney = moneyList.get(0);
                        payTypes = PayDataParser.parsePayTypes(response);
                        // Persisted because MoneyAdapter reads the selection from PrefsStore on
                        // every bind, which highlights the first amount.
                        PrefsStore.setSelMoney(moneyList.get(0));
                        moneyAdapter.setNewData(moneyList);
                        // The pay list is built only here because payTypes comes from the
                        // response; each successful load creates a new PayTypeAdapter with
                        // position 0 checked.
                        initPayList();
                        LoaderUtils.stopLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaderUtils.stopLoading();
                    }
                });
    }

    private void refreshUserInfo() {
        // userInfo is re-read from getUserInfo on every call, so it reflects whatever the base
        // class holds at that moment.
        userInfo = getUserInfo();
        if (userInfo != null) {
            // The view check skips the update when the bindings are already cleared, for example
            // when an event arrives after unbind.
            if (tv_nickname != null) {
                tv_nickname.setText(userInfo.getUserName());
                tv_balance.setText(String.format(getString(AppResources.StringRes.text_price_symbol),
                        userInfo.getUserPay()));
                // userPay must parse as a float, otherwise parseFloat throws NumberFormatException
                // while the screen refreshes.
                ViewUtil.showAmount(tv_balance, Float.parseFloat(userInfo.getUserPay()));
                int defHead = userInfo.getUserSex().equals(getString(AppResources.StringRes.text_female)) ?
                        AppResources.DrawableIds.default_head : AppResources.DrawableIds.default_head_women;
                ImageLoader.load(getContext(),
                        userInfo.getUserImage(),
                        iv_head,
                        Integer.valueOf(defHead));
            }
        }
    }

    private void initView() {
        refreshUserInfo();
        // This screen hides the shared header's help icon.
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.text_my_balance);
    }

    private void initAdapter() {
        moneyAdapter = new MoneyAdapter(getContext());
        // Two columns, with GridSpacingItemDecoration adding 20 pixels of spacing that includes
        // the outer edges.
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        rv_list.setNestedScrollingEnabled(false);
        moneyAdapter.setNewData(moneyList);
        rv_list.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only ll_class is registered as a child click, so every callback here selects the
                // tapped amount.
                selectedMoney = (MoneyEntity) adapter.getData().get(position);
                // PrefsStore is written before the notify because MoneyAdapter takes the highlight
                // from PrefsStore and not from this field.
                PrefsStore.setSelMoney(selectedMoney);
                moneyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPayList() {
        rv_pay_list.setLayoutManager(new MyLinearLayoutManager(getContext()));
        payTypeAdapter = new PayTypeAdapter();
        List<PayTypeEntity> payTypeEntities = PayTypeEntity.getPayList(payTypes);
        payTypeAdapter.setNewData(payTypeEntities);
        // The first row is checked for display only; payMode is not changed until a row is tapped.
        payTypeAdapter.setCheckedPosition(0);
        rv_pay_list.setNestedScrollingEnabled(false);
        rv_pay_list.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // the item's tag carries the pay type
                if (view.getId() == AppResources.IdRes2.ll_item) {
                    payTypeAdapter.setCheckedPosition(position);
                    // The tag was set in PayTypeAdapter.convert from the entity's type; a value of
                    // "0" switches tv_top_up to the direct path.
                    payMode = view.getTag().toString();
                }
            }
        });
    }

    @Override
    public void onPaySuccess() {
        // Refreshes the user, then reports the top-up with the selected amount, which has to be
        // set by now for parseDouble to succeed.
        updateUserInfo();
        AnalyticsUtil.trackPay(getContext(), "money", Double.parseDouble(selectedMoney.getMoney()));
    }

    @Override
    public void onEmptyCallback() {
        Logger.e("哈哈哈哈");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Subscribe
    public void onEventMessage(String message) {
        // The null check is needed because a Java switch on a null String throws
        // NullPointerException.
        if (message != null) {
            switch (message) {
                case "updateUserInfo":
                    refreshUserInfo();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a screen that is destroyed before onLazyInitView has registered it.
        if (EventBusActivityScope.getDefault(_mActivity).isRegistered(this)) {
            EventBusActivityScope.getDefault(_mActivity).unregister(this);
        }
    }
}
