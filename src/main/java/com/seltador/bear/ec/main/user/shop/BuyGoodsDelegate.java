/*
 * Shows one shop item's detail page and starts its purchase. The item passed to newInstance
 * travels in the arguments Bundle and onCreate restores it. onBindView then sets up the title,
 * requests the item detail and builds the list adapter with a header. The detail response fills
 * that header and the adapter's content rows, and a VIP user also sees a struck-through original
 * price. Tapping buy fetches the user's addresses and opens either the address editor or the
 * product details screen.
 */
package com.seltador.bear.ec.main.user.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.main.user.setting.EditUserAddressDelegate2;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyGoodsDelegate extends BaseDelegate2 implements WechatPayCallback {
    @BindView(R.id.iv_help)      AppCompatImageView iv_help ;
    @BindView(R.id.tv_price)     AppCompatTextView tv_price;
    @BindView(R.id.tv_title)     AppCompatTextView tv_title;
    @BindView(R.id.rv_list)      RecyclerView rv_list;
    @BindView(R.id.tv_original_price)TextView tv_original_price;

    /**
     * Header views come from getHeaderView, not from ButterKnife; bindGoodsDetail writes to them,
     * so the header must exist before any detail response is applied.
     */
    AppCompatImageView  itemImageView;
    AppCompatTextView   goodsTitleView;
    AppCompatTextView   goodsInfoView;

    /**
     * Item from the arguments; its id keys the detail request, and a null value makes
     * loadGoodsDetail return without a request.
     */
    private GoodsItemEntity goodsItem;
    /**
     * Last parsed detail; replaced on each successful load and read again by onPaySuccess for the
     * price.
     */
    private GoodsItemDetailEntity goodsDetail;
    private GoodsDetailAdapter goodsAdapter;
    private static final String SHOP_DETAIL_KEY = "shopDetail";
    private AddressList addressList;

    /**
     * Arguments, unlike constructor parameters, are restored by the framework when the fragment is
     * recreated, which is why onCreate reads the item back from them.
     */
    public static BuyGoodsDelegate newInstance(GoodsItemEntity item) {
        BuyGoodsDelegate fragment = new BuyGoodsDelegate();
        Bundle args = new Bundle();
        args.putSerializable(SHOP_DETAIL_KEY, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this fragment to receive onPaySuccess and onPayCancel.
        WechatHelper.register(this);

        goodsItem = (GoodsItemEntity) getArguments().getSerializable(SHOP_DETAIL_KEY);
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_buy_goods;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Paired with the unregister in onDestroyView, so the subscription lasts as long as the
        // view.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        initView();
        // The request is asynchronous, so its callback runs after initAdapter below has created
        // goodsAdapter and the header views that bindGoodsDetail fills.
        loadGoodsDetail();
        initAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so price and content reflect
        // changes made while it was hidden, such as a new VIP state.
        if (!hidden) {
            loadGoodsDetail();
        }
    }

    @OnClick(R.id.ll_back)
    void ll_back(){
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.tv_buy)
    void buy(){
        // Nothing happens unless checkUserLogin2Login returns true.
        if(checkUserLogin2Login()){
            OkGo.<String>get("https://app.shop-api.example/Apis/Shop_Address.aspx")
                    .params("token", getAccessToken())
                    .params("tag", "info")
                    .execute(new StringDataCallBack<AddressList>(BuyGoodsDelegate.this,AddressList.class) {
                        @Override
                        public void onResult(String status, String msg, AddressList addressList) {
                            super.onResult(status, msg, addressList);
                            if(addressList!=null){
                                // An empty result means the user has no address yet; the editor
                                // opens with the item so the purchase can go on from there, and
                                // the stored addressList is left unchanged.
                                if (addressList.getResult().size() == 0) {
                                    ToastUtil.show(getString(R.string.text_pls_setting_address));
                                    start(EditUserAddressDelegate2.newInstance(goodsItem));
                                    return;
                                }
                                BuyGoodsDelegate.this.addressList = addressList;
                                gotoProductDetails(addressList);
                            }
                        }
                    }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
        }
    }

    @Override
    public int getMainView() {
        return 0;
    }

    public void gotoProductDetails(AddressList list) {
        start(ProductDetailsFragment.newInstance(goodsItem, list));
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.my_feng_shui);
    }

    private void loadGoodsDetail() {
        if (goodsItem == null) {
            return;
        }
        // Tagged with this fragment so that cancelTag in onDestroyView can cancel it.
        OkGo.<String>get("https://app.shop-api.example/Apis/Shop.aspx")
                .params("str", "item")
                .params("id", goodsItem.getId())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that arrives after the view is gone is dropped, because the
                        // bound views and header fields can no longer be used.
                        if (getView() == null) {
                            return;
                        }
                        goodsDetail = GoodsDetailParser.parse(response);
                        if (goodsDetail != null) {
                            goodsAdapter.setNewData(goodsDetail.getItemContent());
                            bindGoodsDetail();
                        } else {
                            ToastUtil.show(BuyGoodsDelegate.this.getString(R.string.alert_data_empty));
                        }
                    }
                });
    }

    private void bindGoodsDetail() {
        tv_title.setText(R.string.text_goods_detal);
        SignInEntity.ResultBean  mUser = getUserInfo();
        // Example: with ItemPay "100" and ItemPay_Vip "80", a VIP user sees "原价：100" struck
        // through and tv_price shows 80 via text_price_symbol; other users see only 100, with the
        // struck line hidden.
        if(mUser!=null && mUser.getIsVip()){
            tv_original_price.setVisibility(View.VISIBLE);
            tv_original_price.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the paint's whole flag set, so anti-aliasing is included again
            // next to strike-through.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_original_price.setText("原价："+goodsDetail.getItemPay());
            tv_price.setText(String.format(getString(R.string.text_price_symbol),goodsDetail.getItemPay_Vip()));
        }else{
            tv_original_price.setVisibility(View.GONE);
            tv_price.setText(String.format(getString(R.string.text_price_symbol),goodsDetail.getItemPay()));
        }
        goodsTitleView.setText(String.format(getString(R.string.text_shop_goods_title),goodsDetail.getItemName()));
        goodsInfoView.setText(goodsDetail.getItemInfo());

        Glide.with(getContext()).load(goodsDetail.getItemImages()).apply(AppContext.getRequestOptions()).into(itemImageView);
    }

    private void initAdapter() {
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new GoodsDetailAdapter();
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(getHeaderView());
        rv_list.setAdapter(goodsAdapter);
    }

    private View getHeaderView() {
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.head_goods_top, null);
        goodsTitleView = (AppCompatTextView) headerView.findViewById(R.id.tv_goods_title);
        goodsInfoView = (AppCompatTextView) headerView.findViewById(R.id.tv_goods_info);
        itemImageView = (AppCompatImageView) headerView.findViewById(R.id.iv_item);
        return headerView;
    }

    @Override
    public void onPaySuccess() {
        // Refreshes the stored user data, then passes "shop" and the item's regular price, parsed
        // as a double, to AnalyticsUtil.trackEvent.
        updateUserInfo();
        AnalyticsUtil.trackEvent(getContext(), "shop", Double.parseDouble(goodsDetail.getItemPay()));
    }

    @Override
    public void onPayCancel() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressList.ResultBean result){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any detail request still tagged with this fragment, so its callback cannot touch
        // the destroyed view.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
        OkGo.getInstance().cancelTag(this);
    }
}
