/*
 * Shows the coupon screen for one goods item, which newInstance stores in the fragment arguments
 * and onCreate reads back. onCreate also registers the fragment with WechatHelper for payment
 * callbacks. The view is bound in onBindView, which joins the activity-scoped event bus;
 * onDestroyView leaves it again. initView hides the help icon and sets the title, and the back
 * view forwards to the activity's back handling. A successful payment refreshes user info and
 * records a purchase from goodsItemDetail's price.
 */
package com.seltador.bear.ec.main.user.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends BaseDelegate2 implements WechatPayCallback {

    private static final String SHOP_DETAIL_KEY = "shopDetail";
    private GoodsItemEntity goodsItem;
    private GoodsItemDetailEntity goodsItemDetail;

    /**
     * Puts the item in the arguments bundle under SHOP_DETAIL_KEY rather than in a field, because
     * fragment arguments are kept when Android recreates the fragment.
     */
    public static CouponFragment newInstance(GoodsItemEntity goodsItemEntity) {
        CouponFragment delegate = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHOP_DETAIL_KEY, goodsItemEntity);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.register(this);
        // getArguments() is only filled when the fragment was built through newInstance, so other
        // ways of creating it leave goodsItem unread.
        goodsItem = (GoodsItemEntity) getArguments().getSerializable(SHOP_DETAIL_KEY);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.fragment_coupon;
    }

    @Override
    public void onBindView(@Nullable Bundle saveInstanceState, View rootView) {
        // Each view creation registers once here and is paired with the unregister in
        // onDestroyView, so showing the view again does not register twice.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @BindView(2131494645)
    AppCompatTextView tv_title;
    @BindView(2131493362)
    AppCompatImageView iv_help;

    @OnClick(2131493633)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.coupon);
    }

    @Override
    public void onPaySuccess() {
        updateUserInfo();
        // parseDouble throws NumberFormatException if the item price text is not a number.
        AnalyticsUtil.trackPurchase(getContext(), "shop", Double.parseDouble(goodsItemDetail.getItemPay()));
    }

    @Override
    public void onPayCancel() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressList.ResultBean addressUserAddressDelegate) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
