/*
 * Shows one drawn stick and keeps its reading behind a purchase. newInstance packs the stick, the
 * price and the pay sign into arguments. onBindView fills the views and calls showReading, which
 * chooses between the reading and the pay panel. jiesuo pays from the balance or through the
 * payment service and then calls buy, whose success marks the stick bought and calls showReading
 * again.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.view.blur.MixtureTextView;
import com.seltador.bears.util.toast.ToastUtil;
import com.umeng.socialize.media.UMImage;

/**
 * 解签: the drawn stick's number, name, verdict, verse and story are shown; its reading (the
 * Content sections) stays locked until it is bought, or is free for members when vipfree is "1".
 */
public class JieQianDelegate extends BaseDelegate2 {

    ImageView ivLeft, ivRight, ivRight1Icon, ivHelp, ivDel;
    AppCompatTextView tvTitle, tvRight1Icon, tvFinish, tvQianId, tvQianMing, tvJiXiong, tvJieSuo;
    TextView tvTitleCalendar, tvFlower, tvTiangeName, llWen, tv_vip;
    LinearLayoutCompat llSubmitVow, llHelp, llBack, llAllContent, llGuanYin;
    RelativeLayout rlTopContent, rlDianGu;
    Toolbar goodsDetailToolbar;
    MixtureTextView mtDiangu, mtGuanDiangu;
    RecyclerView rvContent;
    ScrollView svAll;
    ConstraintLayout cl_pay;

    private QiuQianEntity entity;
    private String price;
    private String paySign;

    /**
     * The price and the pay sign come from the draw's reply; both are needed to unlock the
     * reading.
     */
    public static JieQianDelegate newInstance(QiuQianEntity entity, String price, String paySign) {
        JieQianDelegate delegate = new JieQianDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        bundle.putString("price", price);
        bundle.putString("paySign", paySign);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_jie_qian;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // The arguments are required: a delegate made without newInstance has no entity to read
        // here.
        entity = (QiuQianEntity) getArguments().getSerializable("entity");
        price = getArguments().getString("price");
        paySign = getArguments().getString("paySign");
        tvTitle.setText(entity.getResultTitle());
        tvQianId.setText(entity.getQianId());
        tvQianMing.setText(entity.getQianMing());
        tvJiXiong.setText(entity.getJiXiong());
        llWen.setText(entity.getQianWen());
        // The Guanyin sticks tell their story in their own block
        boolean guanYin = "0".equals(entity.getPayTag());
        (guanYin ? mtGuanDiangu : mtDiangu).setText(entity.getDianGu());
        // Only one story block is visible: pay tag "0", set from the first kind in the hall's
        // grid, shows the Guanyin block and hides the other.
        llGuanYin.setVisibility(guanYin ? View.VISIBLE : View.GONE);
        rlDianGu.setVisibility(guanYin ? View.GONE : View.VISIBLE);
        QiuContentAdapter adapter = new QiuContentAdapter(_mActivity);
        rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvContent.setAdapter(adapter);
        // All reading sections are bound now, even while hidden, so unlocking only has to change
        // visibility.
        adapter.setNewData(entity.getContents());
        tvJieSuo.setText(getString(R.string.text_jie_qian_pay, price));
        // The member notice appears whenever vipfree is "1", whether or not this user is a member.
        tv_vip.setVisibility("1".equals(entity.getVipFree()) ? View.VISIBLE : View.GONE);
        showReading();
    }

    private void showReading() {
        // && binds tighter than ||, so this reads as bought, or (member-free and logged in and
        // VIP); getUserInfo is reached only once login has been checked.
        boolean open = "1".equals(entity.getIsBug())
                || "1".equals(entity.getVipFree()) && checkUserLogin() && getUserInfo().getIsVip();
        cl_pay.setVisibility(open ? View.GONE : View.VISIBLE);
        rvContent.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    void jiesuo() {
        // When the login check returns false, nothing is bought.
        if (!checkUserLogin2Login()) {
            return;
        }
        // The balance decides the route, and both routes end in buy(), where the server takes the
        // price.
        if (isBalanceEnough(price, false)) {
            buy();
        } else {
            // Parses the price text, so a null or non-numeric price throws; the stick's pay tag
            // and the pay sign go with the payment.
            PayManager.with(this, Double.parseDouble(price)).setPaySign(paySign).setTag(entity.getPayTag())
                    .setPayCallback(new PayCallback() {
                        @Override
                        public void onPaySuccess() {
                            buy();
                        }

                        @Override
                        public void onPayCancel() {
                            // Cancelling leaves the reading locked.
                            ToastUtil.show(getString(R.string.text_balance_not_enough));
                        }
                    }).pay();
        }
    }

    /** Records the purchase on the server, which takes the price from the balance. */
    private void buy() {
        OkGo.<String>get("https://app.fortune.example/Apis/QiFu_Pay.aspx")
                .params("token", getAccessToken())
                .params("paysign", paySign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtil.show(ResponseHelper.getMsg(response));
                        // The server's message shows either way. Only on success is the stick
                        // marked bought locally, so the reading opens without a new fetch, and
                        // user info is refreshed for the lowered balance.
                        if (ResponseHelper.isSuccess(response)) {
                            entity.setIsBug("1");
                            showReading();
                            updateUserInfo();
                        }
                    }
                });
    }

    void applyMember() {
        if (checkUserLogin2Login()) {
            start(new ApplyMemberDelegate());
        }
    }

    void sharedContent() {
        // Captures the scroll view as it stands, with either the reading or the pay panel, into a
        // bitmap painted on the app background colour, then shares it titled with the result
        // title.
        Bitmap bitmap = ZodiacUtils.captureView(svAll, AppConstants.ROOT_DIR, R.color.app_background);
        UMImage image = new UMImage(getContext(), bitmap);
        image.setTitle(entity.getResultTitle());
        shareToWeChat(image);
    }

    void back() {
        pop();
    }
}
