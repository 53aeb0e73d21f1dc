/*
 * Fragment for the AiQing result, hosted as a child of StartBaZiSuanMingDelegate. Birth data is
 * read from the arguments in onCreate and sent in a GET request tagged "aiqing" on lazy init. The
 * returned BaZiAuto is kept in baZiAuto and rendered by showData, which picks either the content
 * panel or the pay panel. Clicks pass that result or its pay fields to the parent's dialogs. The
 * fragment reloads on a matching RefreshBaZiEvent or after a network error.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.bazi.StartBaZiSuanMingDelegate;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;
import com.seltador.bear.ec.main.index.bazi.event.RefreshBaZiEvent;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiQingDelegate extends BaseDelegate2 {
    @BindView(AppResources.IdRes2.linear_ai_qing)
    LinearLayoutCompat linear_ai_qing;
    @BindView(AppResources.IdRes2.linear_pay)
    LinearLayoutCompat linear_pay;
    @BindView(AppResources.IdRes2.tv_pay_ten)
    TextView tv_pay_ten;
    @BindView(AppResources.IdRes2.tv_jiesuo_all)
    TextView tv_jiesuo_all;
    @BindView(AppResources.IdRes2.text_pay_desc)
    TextView text_pay_desc;
    @BindView(AppResources.IdRes2.tv_name)
    TextView tv_name;
    @BindView(AppResources.IdRes2.tv_sex)
    TextView tv_sex;
    @BindView(AppResources.IdRes2.tv_sex_content)
    TextView tv_sex_content;
    @BindView(AppResources.IdRes2.tv_example_desc)
    TextView tv_example_desc;
    @BindView(AppResources.IdRes2.iv_example_head)
    ImageView iv_example_head;
    @BindView(AppResources.IdRes2.tv_brithday_desc)
    TextView tv_brithday_desc;
    @BindView(AppResources.IdRes2.tv_suggest)
    TextView tv_suggest;
    @BindView(AppResources.IdRes2.tv_yi)
    TextView tv_yi;
    @BindView(AppResources.IdRes2.tv_ji)
    TextView tv_ji;
    @BindView(AppResources.IdRes2.tv_apply_member)
    TextView tv_apply_member;

    /**
     * Assigned in onBindView; every click handler calls into it, so they all depend on that cast
     * having succeeded.
     */
    StartBaZiSuanMingDelegate suanMingDelegate;
    /**
     * Request parameters copied from the fragment arguments; getData and payAll send the same set.
     */
    private String name, tagYear, tagTai, provinceName, countyName, bornTime, tagSex, tagRun, time;
    /**
     * Read from the "isExpample" argument; when true, each loaded result is marked as bought
     * before it is shown.
     */
    private boolean isExample;
    /**
     * The last loaded result, null until the first response; expample checks it before use, and
     * payThis reads its pay fields.
     */
    BaZiAuto baZiAuto;

    public static AiQingDelegate newInstance(Bundle bundle) {
        AiQingDelegate delegate = new AiQingDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be present, since getArguments is dereferenced without a check; a
        // missing key leaves its field null.
        Bundle args = getArguments();
        name = (String) args.get("name");
        tagYear = (String) args.get("tagYear");
        tagTai = (String) args.get("tagTai");
        provinceName = (String) args.get("provinceName");
        countyName = (String) args.get("countyName");
        bornTime = (String) args.get("bornTime");
        tagSex = (String) args.get("tagSex");
        tagRun = (String) args.get("tagRun");
        time = args.getString("time");
        isExample = args.getBoolean("isExpample", false);

        // This registration pairs with the unregister in onDestroy; onRefreshBaZiEvent is the
        // subscriber it enables.
        EventBusActivityScope.getDefault(getActivity()).register(this);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_ai_qing;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        setSwipeBackEnable(false);
        // Both panels start hidden, so neither is visible until showData decides which one
        // applies.
        linear_pay.setVisibility(View.GONE);
        linear_ai_qing.setVisibility(View.GONE);
        tv_apply_member.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_apply_member.getPaint().setAntiAlias(true);//抗锯齿
        // The parent fragment must be a StartBaZiSuanMingDelegate, or this cast throws a
        // ClassCastException.
        suanMingDelegate = (StartBaZiSuanMingDelegate) getParentFragment();
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.scrollview;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for lazy initialisation instead of starting during view binding.
        getData();
    }

    private void getData() {
        // checkrili carries tagYear, leapmonth carries tagRun, checkztys carries tagTai, and time
        // carries bornTime. The tag is "aiqing" here and "bazi_all" in payAll, and only this call
        // sets the PAGE_LOAD result type.
        OkGo.<String>get("https://api.fortune.example/Apis/BaZiAuto.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("name", name)
                .params("checkrili", tagYear)
                .params("leapmonth", tagRun)
                .params("checkztys", tagTai)
                .params("province", provinceName)
                .params("city", countyName)
                .params("time", bornTime)
                .params("sex", tagSex)
                .params("tag", "aiqing")
                .execute(new StringDataCallBack<BaZiAuto>(this, BaZiAuto.class) {
                    @Override
                    public void onResult(String code, String msg, BaZiAuto result) {
                        super.onResult(code, msg, result);
                        // For the example chart, the purchase flag is set to "1" on the result
                        // before it is stored and shown.
                        if (isExample) {
                            result.setIsbuy("1");
                        }
                        baZiAuto = result;
                        showData(baZiAuto);
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private void showData(BaZiAuto result) {
        text_pay_desc.setText(result.getResult().getAiqing_title());
        tv_pay_ten.setText(result.getResult().getAiqing_paytext());
        tv_jiesuo_all.setText(result.getResult().getAiqing_allpaytext());
        tv_name.setText(result.getResult().getExample().getName());
        tv_example_desc.setText(result.getResult().getExample().getContent());

        ImageLoader.loadImage(getContext(), result.getResult().getExample().getImg_Url(), iv_example_head);

        // When tagSex matches the text_female string, the section is labelled 【男性】, and any other
        // value gives 【女性】; both branches show the same getAiQingMsg text.
        if (tagSex.equals(getString(AppResources.StringRes.text_female))) {
            tv_sex.setText("【男性】");
            tv_sex_content.setText(result.getResult().getAiqing().getAiQingMsg());
        } else {
            tv_sex.setText("【女性】");
            tv_sex_content.setText(result.getResult().getAiqing().getAiQingMsg());
        }

        tv_brithday_desc.setText(result.getResult().getHunpei().getTitleDesc());
        tv_suggest.setText("【" + result.getResult().getHunpei().getListAdvice().getTitle() + "】");
        tv_yi.setText(result.getResult().getHunpei().getListAdvice().getYi());
        tv_ji.setText(result.getResult().getHunpei().getListAdvice().getJi());

        // getIsShowMsg receives the user's VIP flag, and exactly one of the two panels is made
        // visible from its answer.
        if (result.getIsShowMsg(getUserInfo().getIsVip())) { //可以查看时显示内容，否则显示支付入口
            linear_pay.setVisibility(View.GONE);
            linear_ai_qing.setVisibility(View.VISIBLE);
        } else {
            linear_pay.setVisibility(View.VISIBLE);
            linear_ai_qing.setVisibility(View.GONE);
        }

        // The apply-member link appears only when vipfree equals "1"; a null vipfree hides it.
        if ("1".equals(result.getVipfree())) {
            tv_apply_member.setVisibility(View.VISIBLE);
        } else {
            tv_apply_member.setVisibility(View.GONE);
        }
    }

    @OnClick(2131493064)
    void expample() {
        // Taps before the first response are ignored, since the parent needs a loaded result to
        // start from.
        if (baZiAuto != null) {
            suanMingDelegate.startFromExample(baZiAuto);
        }
    }

    /**
     * 申请会员
     */
    @OnClick(AppResources.IdRes2.tv_apply_member)
    void applyMember() {
        // The member screen opens only when checkUserLogin2Login returns true, and it is started
        // from the parent delegate.
        if (checkUserLogin2Login()) {
            getParentDelegate().start(new ApplyMemberDelegate());
        }
    }

    @OnClick(AppResources.IdRes2.tv_pay_ten)
    void payThis() {
        // Passes the AiQing pay tag, amount and pay value to the parent's unlock dialog. The
        // trailing 3 matches the position that onRefreshBaZiEvent reloads on.
        suanMingDelegate.showUnlockDialog(baZiAuto.getResult().getAiqing_paytag(),
                baZiAuto.getResult().getAiqing_paymenoy(), baZiAuto.getResult().getAiqing_pay(), 3);
    }

    @OnClick(2131493435)
    void payAll() {
        // Same request as getData except for the tag "bazi_all". Its response is not displayed; it
        // only feeds the parent's unlock-all dialog.
        OkGo.<String>get("https://api.fortune.example/Apis/BaZiAuto.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("name", name)
                .params("checkrili", tagYear)
                .params("leapmonth", tagRun)
                .params("checkztys", tagTai)
                .params("province", provinceName)
                .params("city", countyName)
                .params("time", bornTime)
                .params("sex", tagSex)
                .params("tag", "bazi_all")
                .execute(new StringDataCallBack<BaZiAuto>(this, BaZiAuto.class) {
                    @Override
                    public void onResult(String code, String msg, BaZiAuto result) {
                        super.onResult(code, msg, result);
                        // A response with no result shows the server message as a toast instead of
                        // opening the dialog.
                        if (result.getResult() == null) {
                            ToastUtil.show(msg);
                            return;
                        }
                        suanMingDelegate.showUnlockAllDialog(result.getResult().getTag(),
                                result.getResult().getMoney(),
                                result.getResult().getPaySign());
                    }
                });
    }

    /**
     * 刷新八字信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBaZiEvent(RefreshBaZiEvent event) {
        // Reloads for any negative position or for position 3; e.g. -1 and 3 call getData, while 0
        // or 4 are ignored.
        if (event.getPosition() < 0 || event.getPosition() == 3) {
            getData();
        }
    }


    @Override
    public void netError() {
        // After the base error handling runs, the load is retried by calling getData again.
        super.netError();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate, so the activity-scoped bus stops delivering
        // events to this fragment.
        EventBusActivityScope.getDefault(getActivity()).unregister(this);
    }
}
