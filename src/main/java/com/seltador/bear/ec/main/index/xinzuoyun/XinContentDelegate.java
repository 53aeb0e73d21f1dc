/*
 * Shows one constellation's yearly reading, picked by an index passed through newInstance, and
 * keeps it behind a pay panel until the user has bought it or qualifies as VIP. onLazyInitView
 * waits 250 ms, then initData checks the stored purchase flag and loadYearData fetches the
 * reading, the price and the pay sign. Tapping the unlock button pays from the account balance
 * when it covers the price, otherwise hands price and pay sign to PayManager. The success paths
 * hide the pay panel and clear scrollBlocked, which the scroll view's touch listener returns so
 * touches are consumed while locked. Activity-scoped EventBus events and the Wechat pay callback
 * can also unlock the content.
 */
package com.seltador.bear.ec.main.index.xinzuoyun;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.bazi.event.RefreshBaZiEvent;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WechatPayCallback so WechatHelper, registered in onBindView, can report pay results
 * back to this screen.
 */
public class XinContentDelegate extends BaseDelegate2 implements WechatPayCallback {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R.id.ll_all_content)
    ConstraintLayout llAllContent;
    @BindView(R.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_text_bg)
    RelativeLayout rlTextBg;
    @BindView(R.id.tv_jiesuo)
    AppCompatTextView tvJiesuo;
    /**
     * Index into ConstellationMenuData.constellationNames, read from the arguments in onCreate; it
     * sets the title and is sent as the date parameter of the year request.
     */
    private int position;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.view_scroll)
    ScrollView view_scroll;
    /**
     * Set to this in onCreate and handed to PayManager.with as the hosting fragment.
     */
    private XinContentDelegate contentDelegate;
    /**
     * paySign and price come from the year response; price stays null until that response arrives,
     * and jiesuo does nothing while it is null.
     */
    String paySign;
    String price;

    /**
     * Pay panel over the locked content; updatePayVisibility(true) hides it once the content is
     * unlocked.
     */
    @BindView(R.id.cl_pay)
    ConstraintLayout cl_pay;

    /**
     * Stores the position under "key" because onCreate reads it back from there; for example
     * newInstance(3) shows constellationNames[3].
     */
    public static XinContentDelegate newInstance(int position) {
        XinContentDelegate xinContentDelegate = new XinContentDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", position);
        xinContentDelegate.setArguments(bundle);
        return xinContentDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentDelegate = this;
        // The arguments must have been set by newInstance; the cast unboxes the Integer stored
        // there.
        position = (int) getArguments().get("key");
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_xing_content;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registers for pay results and for EventBus events scoped to the activity; onDestroyView
        // unregisters the EventBus side.
        WechatHelper.registerCallback(this);
        EventBusActivityScope.getDefault(getActivity()).register(this);
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @OnClick(R.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.tv_jiesuo)
    void jiesuo() {
        // Runs only for a logged-in user once a price is known. Balance and price are both parsed
        // as doubles: a balance of 12.0 against a price of 9.9 pays from the balance, while a
        // balance of 5 goes to PayManager.
        if (checkUserLogin2Login() && price != null) {
            if (Double.parseDouble(userInfo.getUserPay()) >= Double.parseDouble(String.valueOf(price))) {
                payWithBalance();
            } else {
                // External payment uses the pay sign from the year response; on success the user
                // info is refreshed and the content unlocked, while the other outcomes leave the
                // pay panel in place.
                PayManager.with(contentDelegate, Double.parseDouble(price))
                        .setPayCallback(new PayCallback() {
                            @Override
                            public void onPaySuccess() {
                                updateUserInfo();
                                updatePayVisibility(true);
                                scrollBlocked = false;
                            }

                            @Override
                            public void onPaying() {

                            }

                            @Override
                            public void onPayFailure() {

                            }

                            @Override
                            public void onPayCancel() {

                            }

                            @Override
                            public void onPayConnectError() {

                            }
                        })
                        .prepare()
                        .setOrderInfo("")
                        .setPaySign(paySign)
                        .pay();
            }
        }

    }

    /**
     * The title is the constellation name at position, and the VIP link is drawn underlined with
     * an anti-aliased paint.
     */
    private final void initView() {
        String string = ConstellationMenuData.constellationNames[position];
        tvTitle.setText(string);

        tvJiesuo.setText("");
        tv_vip.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );//下划线
        tv_vip.getPaint().setAntiAlias(true);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading and the touch listener both start on the app handler 250 ms after lazy
        // init.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                setScrollTouchListener();
            }
        }, 250);
    }

    @OnClick(R.id.tv_vip)
    public void applyMember() {
        if (checkUserLogin2Login()) {
            start(new ApplyMemberDelegate());
        }
    }

    @OnClick(R.id.iv_help)
    void help() {
        // The help screen is titled with entry 8 of AppConstants.MENU_TITLES, the same entry the
        // menu screen uses.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[8]));
    }

    /**
     * Unlocks at once when the stored user info marks the purchase with "1", then always requests
     * the year data; any other value, or no login, leaves the lock to the server response.
     */
    private void initData() {
        if (checkUserLogin()) {
            String buyXingZuo = userInfo.getBuyXingZuo();
            if (!TextUtils.isEmpty(buyXingZuo)) {
                if (buyXingZuo.equals("1")) {
                    updatePayVisibility(true);
                    scrollBlocked = false;
                }
            }
        }
        loadYearData();
    }

    // While true, touches on the scroll view are consumed so the locked content cannot be scrolled
    private boolean scrollBlocked = true;

    /**
     * Returning true from onTouch consumes the event so the ScrollView does not scroll; the flag
     * is read on each touch, so a later unlock takes effect without registering a new listener.
     */
    private void setScrollTouchListener() {
        view_scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return scrollBlocked;
            }
        });
    }

    private void loadYearData() {
        // Sends the constellation name as the date parameter along with the access token; the
        // request is tagged with this fragment so it can be cancelled by tag.
        OkGo.<String>get("https://app.horoscope.example/Apis/XingZuoYear.aspx")
                .tag(this)
                .params("key", "")
                .params("date", ConstellationMenuData.constellationNames[position])
                .params("token", UserStorage.getAccessToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // vipfree defaults to "0", so a body that fails to parse keeps the VIP
                        // path off; org.json's getString throws on a missing key, so fields after
                        // a missing one keep their earlier values.
                        String vipfree = "0";
                        try {
                            JSONObject json = new JSONObject(response.body());
                            vipfree = json.getString("vipfree");
                            paySign = json.getString("PaySign");
                            price = json.getString("Pay");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The display text comes from the result object that ResponseHelper parses
                        // with fastjson; nothing is shown when it returns null.
                        com.alibaba.fastjson.JSONObject obj = ResponseHelper.getResultObject(response);
                        if (obj != null) {
                            String titleName = obj.getString("TitleName");
                            if (titleName != null) {
                                // Raw newlines are removed before the text is rendered as HTML, so
                                // line breaks come only from the markup.
                                Spanned titleName1 = Html.fromHtml(titleName.replaceAll("\n", ""));
                                tvTime.setText(titleName1);
                            }
                            String xingYunMsg = obj.getString("XingZuoMsg");
                            if (xingYunMsg != null) {
                                Spanned xingYunMsg1 = Html.fromHtml(xingYunMsg.replaceAll("\n", ""));
                                tvContent.setText(xingYunMsg1);
                            }
                            llAllContent.setVisibility(View.VISIBLE);
                            // When vipfree is "1" the VIP link is shown, and a user whose info
                            // says VIP gets the content unlocked without paying.
                            if ("1".equals(vipfree)) {
                                tv_vip.setVisibility(View.VISIBLE);
                            } else {
                                tv_vip.setVisibility(View.GONE);
                            }
                            if ("1".equals(vipfree)) {
                                if (getUserInfo().getIsVip()) {
                                    updatePayVisibility(true);
                                    scrollBlocked = false;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Charges the account balance on the server; a failed result shows the server's message and
     * keeps the lock, and a network error shows the generic service error.
     */
    private void payWithBalance() {
        OkGo.<String>get("https://app.horoscope.example/Apis/Pay.aspx")
                .tag(this)
                .params("token", UserStorage.getAccessToken())
                .params("str", "")
                .params("pay", "1")
                .params("", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!ResponseHelper.isSuccess(response)) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        // Refreshes the user info so the reduced balance is picked up, then
                        // unlocks the content.
                        updateUserInfo();
                        updatePayVisibility(true);
                        scrollBlocked = false;
                        ToastUtil.show("余额支付成功");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show(getString(R.string.error_service));
                    }
                });
    }

    @Override
    public void onWechatPaySuccess() {
        updatePayVisibility(true);
        scrollBlocked = false;
        updateUserInfo();
        ToastUtil.show("微信支付成功");
        AnalyticsUtil.onPayEvent(getContext(), "", Double.parseDouble(price));
    }

    @Override
    public void onWechatPayCancel() {

    }

    /**
     * isPay true hides the pay panel and false shows it again; scrollBlocked is cleared in both
     * cases.
     */
    private void updatePayVisibility(boolean isPay) {
        if (isPay) {
            cl_pay.setVisibility(View.GONE);
        } else {
            cl_pay.setVisibility(View.VISIBLE);
        }
        scrollBlocked = false;
    }

    @Subscribe
    public void onUpdateUserInfoEvent(String event) {
        if (event != null) {
            switch (event) {
                case "updateUserInfo": {
                    if (checkUserLogin()) {
                        getUserInfo();
                        if (userInfo != null) {
                            if (userInfo.getBuyXingZuo().equals("1") || userInfo.getIsVip()) {
                                updatePayVisibility(true);
                            }
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBaZiEvent(RefreshBaZiEvent event) {
        updatePayVisibility(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the same activity-scoped bus joined in onBindView, so events stop reaching a
        // destroyed view.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
