/*
 * Shows a BaZi reading for one person: a header with name, sex, birth time with its calendar
 * prefix and the user's avatar, plus seven result pages in a tabbed ViewPager. newInstance packs
 * every input into the arguments Bundle; onCreate reads the header values from it, and
 * onLazyInitView passes the same Bundle to each result page. Unlocking starts in showUnlockDialog,
 * which stores unlockIndex, tag and money on the fragment. Whichever payment path succeeds then
 * calls refreshAfterPay, which refreshes user info and posts a RefreshBaZiEvent with unlockIndex
 * to the activity-scoped event bus.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.FragmentAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;
import com.seltador.bear.ec.main.index.bazi.event.RefreshBaZiEvent;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.AiQingDelegate;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.BaZiResultFragment;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.CaiYunResultDelegate;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.HealthDelegate;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.LifeLuckDelegate;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.ShiShenDetailDelegate;
import com.seltador.bear.ec.main.index.bazi.suanmingresult.XingGeDelegate;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.dialog.confirm.ConfirmDialogBuilder;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class StartBaZiSuanMingDelegate extends BaseDelegate2 implements WechatPayCallback {

    /**
     * Keys written here are read back in onCreate and by the result pages that receive this
     * Bundle; isExpample is stored as a boolean and the rest as Serializable strings. Setting them
     * as arguments keeps them across fragment recreation.
     */
    public static StartBaZiSuanMingDelegate newInstance(String name, String tagYear, String tagTai, String provinceName,
                                                        String countyName, String bornTime, String tagSex, String tagRun, String time,
                                                        boolean isExpample) {
        StartBaZiSuanMingDelegate fragment = new StartBaZiSuanMingDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", name);
        bundle.putSerializable("tagYear", tagYear);
        bundle.putSerializable("tagTai", tagTai);
        bundle.putSerializable("provinceName", provinceName);
        bundle.putSerializable("countyName", countyName);
        bundle.putSerializable("bornTime", bornTime);
        bundle.putSerializable("tagSex", tagSex);
        bundle.putSerializable("tagRun", tagRun);
        bundle.putSerializable("time", time);
        bundle.putBoolean("isExpample", isExpample);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.tablayout)
    TabLayout tablayout;

    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @BindView(R2.id.iv_help)
    ImageView iv_help;

    @BindView(R2.id.tv_name)
    TextView tv_name;

    @BindView(R2.id.tv_brithday)
    TextView tv_brithday;

    FragmentAdapter pagerAdapter;

    @BindView(R2.id.iv_head)
    ImageView iv_head;

    private String name;
    private String sex;
    private String calendarType;
    private String time;

    /**
     * Requires the arguments from newInstance: a missing Bundle throws here, and a null tagYear
     * throws later in onBindView when it is compared with "gongli".
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        name = (String) bundle.get("name");
        calendarType = (String) bundle.get("tagYear");
        sex = (String) bundle.get("tagSex");
        time = bundle.getString("time");
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_ba_zi_suan_ming;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registers this fragment with WechatHelper as its WechatPayCallback, so onPaySuccess and
        // onPayFailed are the targets for WeChat payment results.
        WechatHelper.setPayCallback(StartBaZiSuanMingDelegate.this);
        tvTitle.setText("八字算命");
        iv_help.setVisibility(View.INVISIBLE);
        tv_name.setText("姓名：" +
                name +
                "\t\t\t\t" +
                "性别：" +
                sex);
        // Example: tagYear "gongli" with time "X" shows 公历：X; any other tagYear value gets the 农历：
        // prefix.
        tv_brithday.setText((calendarType.equals("gongli") ? "公历：" : "农历：") + time);

        // Picks the placeholder by comparing the stored user sex with R.string.text_female: a
        // match gives default_head, anything else gives default_head_women. The result is passed
        // to ImageLoader along with the user's image.
        int resId = getUserInfo()
                    .getUserSex()
                    .equals(getString(R.string.text_female)) ?
                    R.mipmap.default_head :
                    R.mipmap.default_head_women;

        ImageLoader.load(getContext(), getUserInfo().getUserImage(), iv_head, resId);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Pages are built on the first lazy init, not in onBindView, and all seven receive the same
     * arguments Bundle.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(BaZiResultFragment.newInstance(getArguments()));
        fragmentList.add(ShiShenDetailDelegate.newInstance(getArguments()));
        fragmentList.add(CaiYunResultDelegate.newInstance(getArguments()));
        fragmentList.add(AiQingDelegate.newInstance(getArguments()));
        fragmentList.add(XingGeDelegate.newInstance(getArguments()));
        fragmentList.add(LifeLuckDelegate.newInstance(getArguments()));
        fragmentList.add(HealthDelegate.newInstance(getArguments()));

        // Titles pair with pages by position, so suanming_result_type must list them in the same
        // order as fragmentList.
        String[] titles = getResources().getStringArray(R.array.suanming_result_type);
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all seven pages stay alive and are not recreated
        // when switching tabs.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tablayout.setupWithViewPager(viewpager);
    }

    @OnClick(R2.id.ll_back)
    void back() {
        pop();
    }

    /**
     * @param unlockIndex unlockIndex<0时为一次性解锁全部
     */
    public void showUnlockDialog(String tag, String price, String paySign, int unlockIndex) {
        // Stores the request before the dialog shows, because the payment callbacks run later and
        // read unlockIndex, tag and money from these fields. A later call overwrites them, and
        // cancelling leaves them set.
        this.unlockIndex = unlockIndex;
        this.tag = tag;
        this.money = price;
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(getContext());
        builder.setTitle("提示");
        builder.setMessage(unlockIndex >= 0 ? "是否要解锁该内容？" : "是否要解锁所有内容？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // When isBalanceEnough accepts price, the purchase goes to requestPayment with
                // only the paySign; otherwise PayManager is given price, paySign and tag.
                if (isBalanceEnough(price, false)) {
                    requestPayment(paySign);
                } else {
                    payForContent(price, paySign, tag);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void showUnlockAllDialog(String tag, String price, String paySign) {
        // -1 selects the unlock-all message and makes refreshAfterPay post a negative index.
        showUnlockDialog(tag, price, paySign, -1);
    }

    /**
     * Index of the item being unlocked, negative for all; set by showUnlockDialog and sent in
     * RefreshBaZiEvent.
     */
    int unlockIndex;

    @Override
    public void onPaySuccess() {
        refreshAfterPay();
        // money must already hold a numeric string from showUnlockDialog: null throws
        // NullPointerException and text like "abc" throws NumberFormatException. Example: "9.9" is
        // tracked as 9.9.
        AnalyticsUtil.trackPayment(getContext(), tag, Double.parseDouble(money));
    }

    @Override
    public void onPayFailed() {
    }

    /**
     * Tag and price string of the latest unlock request, which onPaySuccess uses for tracking.
     */
    String tag, money;

    private void payForContent(String price, String paySign, String tag) {
        // Only onPaySuccess acts; failure, cancel, error and finish leave the screen unchanged.
        // parseDouble throws on a non-numeric price before any payment starts.
        PayManager.create(this, Double.parseDouble(price))
                .setPayCallback(new PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        refreshAfterPay();
                    }

                    @Override
                    public void onPayFailed() {
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayError() {
                    }

                    @Override
                    public void onPayFinish() {
                    }
                }).prepare()
                .setPaySign(paySign)
                .setTag(tag)
                .pay();
    }

    private void requestPayment(String paySign) {
        // Sends the access token, paySign and os=android. The response body is not read, so any
        // successful response leads to refreshAfterPay, and an error only shows the error_service
        // toast.
        OkGo.<String>get("https://api.fortune.example/Apis/Pay.aspx")
                .params("token", UserStorage.getAccessToken())
                .params("paysign", paySign)
                .params("os", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        refreshAfterPay();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show(getString(R.string.error_service));
                    }
                });
    }

    private void refreshAfterPay() {
        // Refreshes the stored user info, then posts to listeners in this activity an event
        // carrying unlockIndex, which is negative for unlock-all.
        updateUserInfo();
        if (unlockIndex >= 0) {
            EventBusActivityScope.getDefault(getActivity()).post(new RefreshBaZiEvent(unlockIndex));
        } else {
            EventBusActivityScope.getDefault(getActivity()).post(new RefreshBaZiEvent(unlockIndex));
        }
    }

    /**
     * Opens a new instance for the example in bean with isExpample true; post_checkrili fills
     * tagYear, post_checkztys fills tagTai, post_leapmonth fills tagRun and content fills the time
     * slot. A null anywhere along bean.getResult().getExample() throws.
     */
    public void startFromExample(BaZiAuto bean) {
        start(newInstance(
                bean.getResult().getExample().getPost_name(),
                bean.getResult().getExample().getPost_checkrili(),
                bean.getResult().getExample().getPost_checkztys(),
                bean.getResult().getExample().getPost_province(),
                bean.getResult().getExample().getPost_city(),
                bean.getResult().getExample().getPost_time(),
                bean.getResult().getExample().getPost_sex(),
                bean.getResult().getExample().getPost_leapmonth(),
                bean.getResult().getExample().getContent(),
                true
        ));
    }
}
