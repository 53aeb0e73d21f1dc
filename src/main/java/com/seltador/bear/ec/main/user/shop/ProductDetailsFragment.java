/*
 * Confirms and pays for a single goods item: it shows the delivery address, the product, a
 * quantity picker and the prices, then places the order and starts payment. newInstance puts the
 * item into the arguments and the address list into a static field; onBindView fetches the item
 * detail, and a successful fetch runs showGoodsDetail, which fills the views and installs the plus
 * and minus listeners. Submit runs createOrder, whose success calls pay, which hands the amount to
 * PayManager. WeChat results arrive through this fragment's own onPaySuccess and onPayCancel, and
 * any String event on the activity-scoped bus reloads the address.
 */
package com.seltador.bear.ec.main.user.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.main.user.order.OrderDelegate;
import com.seltador.bear.ec.main.user.setting.EditUserAddressDelegate2;
import com.seltador.bear.ec.main.user.setting.UserAddressDelegate;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;

import java.math.BigDecimal;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsFragment extends BaseDelegate2 implements WechatPayCallback {

    private static final String SHOP_DETAIL_KEY = "shopDetail";
    private GoodsItemEntity goodsItem;
    private GoodsItemDetailEntity goodsItemDetail;

    /**
     * Starts at 1; the minus listener never takes it below 1, and the plus listener has no upper
     * limit.
     */
    private int quantity = 1;
    /**
     * Static, so it is shared by every instance; newInstance overwrites it, and loadAddress
     * replaces it only when the server returns at least one address.
     */
    private static AddressList addressList;
    private double itemPrice;
    /**
     * Kept as a field so the WeChat onPaySuccess can pass the same amount text that pay() computed
     * to the success screen.
     */
    private String payAmount;
    public static ProductDetailsFragment newInstance(GoodsItemEntity goodsItemEntity, AddressList addressUserDelegate) {
        ProductDetailsFragment delegate = new ProductDetailsFragment();
        // The address list is not put into the bundle like the item is, so it lives only in the
        // static field.
        addressList = addressUserDelegate;
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHOP_DETAIL_KEY, goodsItemEntity);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.register(this);
        goodsItem = (GoodsItemEntity) getArguments().getSerializable(SHOP_DETAIL_KEY);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.fragment_product_details;
    }

    @Override
    public void onBindView(@Nullable Bundle saveInstanceState, View rootView) {
        EventBusActivityScope.getDefault(_mActivity).register(this);
        initView();
        // The item detail is fetched again each time the view is bound, so quantity-driven prices
        // are recomputed from fresh prices.
        loadGoodsDetail();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.confirm_order);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches when the fragment becomes visible after being hidden, which also repeats
        // showGoodsDetail and resets the title.
        if (!hidden) {
            loadGoodsDetail();
        }
    }

    @BindView(2131493840)
    AppCompatTextView name;

    @BindView(2131493896)
    AppCompatTextView phone;

    @BindView(R.id.adress)
    AppCompatTextView adress;


    @BindView(2131494009)
    EditText remarks;

    @BindView(2131493945)
    AppCompatTextView product_name;

    @BindView(2131493944)
    AppCompatImageView product_img;

    @BindView(2131493943)
    AppCompatTextView price;

    @BindView(2131494834)
    AppCompatTextView zhekou;
    private double vipPrice;
    private double discount;
    @BindView(R.id.add)
    AppCompatImageView add;

    @BindView(2131494002)
    AppCompatImageView reduce;

    @BindView(2131493868)
    AppCompatTextView num;

    @BindView(2131494283)
    AppCompatTextView total_num;

    @BindView(2131494282)
    AppCompatTextView total;

    @BindView(2131494194)
    Button submit;

    @BindView(2131493362)
    AppCompatImageView iv_help;

    @BindView(2131494645)
    AppCompatTextView tv_title;

    @OnClick(2131494767)
    void setAdress() {
        start(new UserAddressDelegate());
    }

    @OnClick(R.id.ll_coupon)
    void coupon() {
        start(CouponFragment.newInstance(goodsItem));
    }



    /**
     * Does nothing unless checkUserLogin2Login() returns true. On a reply with an empty result
     * list it shows a toast and opens the address editor for this item; with entries it replaces
     * the static list. A null data object leaves everything unchanged.
     */
    void loadAddress() {
        if (checkUserLogin2Login()) {
            OkGo.<String>get("https://app.shop.example/Apis/Shop_Address.aspx")
                    .params("token", getAccessToken())
                    .params("tag", "info")
                    .execute(new StringDataCallBack<AddressList>(this, AddressList.class) {
                        @Override
                        public void onResult(String code, String msg, AddressList data) {
                            super.onResult(code, msg, data);
                            if (data != null) {
                                // getResult() is used without a null check, so the reply must
                                // contain a result list.
                                if (data.getResult().size() == 0) {
                                    ToastUtil.show(getString(AppResources.StringRes.text_pls_setting_address));
                                    start(EditUserAddressDelegate2.newInstance(goodsItem));
                                } else {
                                    addressList = data;
                                }
                            }
                        }
                    }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
        }
    }

    @OnClick(2131494194)
    void submit() {
        createOrder();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @OnClick(2131493633)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    /**
     * Skipped when no item was passed in. GoodsDetailParser turns the raw reply into the detail
     * entity; a null result means nothing usable came back, and the user sees a toast instead of
     * the page.
     */
    private void loadGoodsDetail() {
        if (goodsItem != null) {
            OkGo.<String>get("https://app.shop.example/Apis/Shop.aspx")
                    .params("str", "item")
                    .params("id", goodsItem.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            goodsItemDetail = GoodsDetailParser.parse(response);
                            if (goodsItemDetail != null) {
                                showGoodsDetail();
                            } else {
                                ToastUtil.show(getString(AppResources.StringRes.alert_data_empty));
                            }
                        }
                    });
        }
    }

    /**
     * Needs addressList with at least one entry and a parsed goodsItemDetail; only the first
     * address is shown. userInfo is read once here and captured by both quantity listeners, so a
     * VIP change appears only after the next call.
     */
    private void showGoodsDetail() {
        tv_title.setText(AppResources.StringRes.text_goods_detal);

        final SignInEntity.ResultBean userInfo = getUserInfo();
        name.setText(addressList.getResult().get(0).getGoodsName());
        phone.setText(addressList.getResult().get(0).getGoodsMobile());
        // The three parts are joined with no separator, province then city then street.
        adress.setText(addressList.getResult().get(0).getGoodsProvince()+ addressList.getResult().get(0).getGoodsCity()+ addressList.getResult().get(0).getGoodsAdr());

        // Both prices come as text and are parsed here; a non-numeric value makes parseDouble
        // throw NumberFormatException.
        itemPrice = Double.parseDouble(goodsItemDetail.getItemPay());
        vipPrice = Double.parseDouble(goodsItemDetail.getItemPay_Vip());
        // The VIP branch needs user info to exist and report VIP; any other case shows a zero
        // discount and regular prices.
        if(userInfo!=null&&userInfo.getIsVip()){
            // Rounded to 2 places HALF_UP, then turned back to double, so trailing zeros drop. For
            // example, 89.5 - 99.0 shows "-9.5", not "-9.50". The VIP branch shows quantity times
            // vipPrice for both price and total.
            discount = new BigDecimal(vipPrice-itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),""+discount));
            // new BigDecimal(double) takes the exact binary value. For example, quantity 3 and
            // vipPrice 19.9 give 59.699999999999996, which rounds to 59.70 and prints as "59.7".
            price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        }else{
            zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"0"));
            price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        }



        product_name.setText(goodsItemDetail.getItemName());

        num.setText(quantity +"");
        total_num.setText(quantity +"");
        // setOnClickListener replaces the earlier listener, so repeated calls to showGoodsDetail
        // leave one listener per button.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                num.setText(quantity +"");
                total_num.setText(quantity +"");
                if(userInfo!=null&&userInfo.getIsVip()){
                    // The discount is the difference per unit, so it stays the same whatever the
                    // quantity is.
                    discount = new BigDecimal(vipPrice-itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),""+discount));
                    price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                }else{
                    zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"0"));
                    price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                }
            }
        });
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the click is ignored and no view changes.
                if(quantity>1){
                    quantity--;
                    num.setText(quantity +"");
                    total_num.setText(quantity +"");
                    if(userInfo!=null&&userInfo.getIsVip()){
                        discount = new BigDecimal(vipPrice-itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),""+discount));
                        price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                        total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    }else{
                        zhekou.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"0"));
                        price.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                        total.setText(String.format(getString(AppResources.StringRes.text_price_symbol),"" + new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    }
                }

            }
        });

        // Glide loads the first value of getItemImages into the product image with the app's
        // shared request options.
        Glide.with(getContext())
                .load(goodsItemDetail.getItemImages())
                .apply(AppContext.getRequestOptions())
                .into(product_img);
    }

    /**
     * Sends the token, the item id, the quantity, and the first address's name, phone and
     * getGoodsAdr text; province and city are not sent. The reply body is not read; any success
     * callback goes on to payment.
     */
    private void createOrder() {
        OkGo.<String>get("https://app.shop.example/Apis/Shop_Order.aspx")
                .params("token", getAccessToken())
                .params("tag", "add")
                .params("itemid", goodsItemDetail.getId())
                .params("expressname", addressList.getResult().get(0).getGoodsName())
                .params("expressphone", addressList.getResult().get(0).getGoodsMobile())
                .params("expressadr", addressList.getResult().get(0).getGoodsAdr())
                .params("itemnum",quantity)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        pay();
                    }
                });
    }

    /**
     * The amount is the total the page shows: quantity times the unit price (VIP price for VIP
     * users, regular price otherwise), rounded to cents. It is parsed once for PayManager and
     * passed as text to the success screen.
     */
    private void pay() {
        // toPlainString keeps both decimals, so the 3 × 19.9 case gives "59.70" here, while the
        // page shows "59.7".
        if(userInfo!=null&&userInfo.getIsVip()){
            payAmount = new BigDecimal(quantity*vipPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }else{
            payAmount = new BigDecimal(quantity*itemPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        // The text is parsed back to a double for PayManager, and payAmount stays in the field for
        // both success paths.
        PayManager.create(this, Double.parseDouble(payAmount))
                .setCallback(new PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        updateUserInfo();
                        // The success screen gets a fixed payment-method label and the same amount
                        // text that was charged.
                        start(BuySuccessFragment.newInstance("支付宝", payAmount));
                    }

                    @Override
                    public void onPayFailure() {

                    }

                    @Override
                    public void onPayProcessing() {

                    }

                    @Override
                    public void onPayCancel() {
                        // After a cancel the user gets a toast and is taken to the order list,
                        // because the order was already created in createOrder.
                        ToastUtil.showText(AppResources.StringRes.text_pay_cancel);
                        start(new OrderDelegate());
                    }

                    @Override
                    public void onPayUnknown() {
                    }
                })
                .setType("shop")
                .setOrderId(goodsItemDetail.getId())
                .start();
    }


    /**
     * Called through the WechatHelper registration made in onCreate. The purchase is tracked at
     * the item's single-unit regular price, whatever the quantity or VIP status.
     */
    @Override
    public void onPaySuccess() {
        updateUserInfo();
        AnalyticsUtil.trackPurchase(getContext(), "shop", Double.parseDouble(goodsItemDetail.getItemPay()));
        start(BuySuccessFragment.newInstance("微信支付", payAmount));
    }

    /**
     * The WeChat cancel path also goes to the order list but, unlike the PayManager path, shows no
     * toast.
     */
    @Override
    public void onPayCancel() {
        start(new OrderDelegate());
    }

    /**
     * Every String posted on the activity-scoped bus triggers a reload; the value is not compared
     * with UPDATE_ADDRESS_ACTION.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAddressEvent(String action) {
        loadAddress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register in onBindView, so a destroyed view no longer receives address
        // events.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    public static final String UPDATE_ADDRESS_ACTION = "update_address";

}
