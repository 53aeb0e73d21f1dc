/*
 * Shows the payment-success screen with the payment method and amount given to newInstance, and
 * offers buttons to open the order list, finish or go back. newInstance writes both values into
 * the arguments Bundle and into static fields, and initView prefers the Bundle.
 */
package com.seltador.bear.ec.main.user.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.order.OrderDelegate;

public class BuySuccessFragment extends BaseDelegate2 {

    @BindView(R.id.iv_help)      AppCompatImageView iv_help ;
    @BindView(R.id.tv_title)     AppCompatTextView tv_title;
    @BindView(R.id.tv_finish)     TextView tv_finish;

    @BindView(R.id.pay_type)     AppCompatTextView pay_type;
    @BindView(R.id.pay_price)    AppCompatTextView pay_price;

    /**
     * Set by newInstance. As statics they are shared by all instances, and the most recent
     * newInstance call wins. initView reads each instance's own values from its arguments Bundle.
     */
    private static String type;
    private static String price;

    public static BuySuccessFragment newInstance(String paytype,String payprice) {
        BuySuccessFragment fragment = new BuySuccessFragment();
        BuySuccessFragment.type = paytype;
        BuySuccessFragment.price = payprice;
        Bundle args = new Bundle();
        args.putString("pay_type", paytype);
        args.putString("pay_price", payprice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_buy_success;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * With no Bundle, or a Bundle missing a key, the static value from the latest newInstance is
     * used. Each line is a label followed by the value in red; a price of "99.00" renders as
     * "订单金额：¥ 99.00".
     */
    private void initView(){
        iv_help.setVisibility(View.GONE);
        tv_finish.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.pay_success);
        Bundle args = getArguments();
        String type = args != null ? args.getString("pay_type", BuySuccessFragment.type) : BuySuccessFragment.type;
        String price = args != null ? args.getString("pay_price", BuySuccessFragment.price) : BuySuccessFragment.price;
        pay_type.setText(Html.fromHtml("<font colr='#333333'>支付方式："+"<font color='#ff5033'>"+type));
        pay_price.setText(Html.fromHtml("<font colr='#333333'>订单金额："+"<font color='#ff5033'>¥ "+price));
    }

    @OnClick(R.id.to_orderlist)
    void to_order(){
       // Pushes the order list on top of this screen rather than replacing it.
       start(new OrderDelegate());
    }

    /**
     * Finish and the back arrow both call onBackPressed, so they behave the same.
     */
    @OnClick(R.id.tv_finish)
    void complete(){
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.ll_back)
    void ll_back(){
        _mActivity.onBackPressed();
    }
}
