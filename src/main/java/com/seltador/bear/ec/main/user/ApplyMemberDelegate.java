/*
 * Shows whether the signed-in user is a member and lets them buy a membership. onBindView wires
 * the title bar and the buy button, fills the status text through showVip and registers on the
 * activity-scoped event bus. onDestroyView unregisters from that bus. pay starts a PayManager
 * purchase at a price read from a string resource. On success it calls updateUserInfo, and the
 * "updateUserInfo" event that follows brings onMessageEvent back to showVip, so the status text
 * catches up. tvVip is shared by onBindView and showVip, so it must be bound before showVip first
 * runs.
 */
package com.seltador.bear.ec.main.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import org.greenrobot.eventbus.Subscribe;

/**
 * The VIP page: the member's state, what a membership gives, and the purchase through PayManager.
 */
public class ApplyMemberDelegate extends BaseDelegate2 {

    private TextView tvVip;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_apply_member;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(AppResources.StringRes.text_vip_title);
        rootView.findViewById(AppResources.IdRes2.ll_help).setVisibility(View.GONE);
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(AppResources.IdRes2.tv_apply_vip).setOnClickListener(v -> pay());
        tvVip = rootView.findViewById(AppResources.IdRes2.tv_vip);
        showVip();
        // Registration comes after tvVip is bound, so no event can reach showVip before its view
        // exists.
        EventBusActivityScope.getDefault(_mActivity).register(this);
    }

    /** updateUserInfo() posts this once the user is stored again, e.g. after the purchase. */
    @Subscribe
    public void onMessageEvent(String msg) {
        // Every String posted on this activity's bus arrives here, and all other messages are
        // ignored.
        if ("updateUserInfo".equals(msg)) {
            showVip();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onBindView, so the bus stops delivering events to this delegate
        // once its views are gone.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void showVip() {
        SignInEntity.ResultBean user = getUserInfo();
        // A member gets the "until" text with the expiry date, or a dash when that date is empty.
        // No signed-in user, or a non-member, gets the "none" text.
        tvVip.setText(user != null && user.getIsVip()
                ? getString(AppResources.StringRes.text_vip_until, TextUtils.isEmpty(user.getVipTime()) ? "—" : user.getVipTime())
                : getString(AppResources.StringRes.text_vip_none));
    }

    private void pay() {
        // The price is parsed from a string resource, so that resource must hold a plain number
        // such as "30". Anything else throws NumberFormatException before any payment starts.
        PayManager.create(this, Double.parseDouble(getString(AppResources.StringRes.text_vip_price)))
                .setOrderType("vip")
                .setTag("BuyVip")
                .setPayCallback(new PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        ToastUtil.show(AppResources.StringRes.text_pay_success);
                        // tvVip is not changed here; the screen updates only when the refreshed
                        // user info arrives as an event.
                        updateUserInfo();
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtil.show(AppResources.StringRes.text_pay_cancel);
                    }

                    @Override
                    public void onPayFailed() {
                        ToastUtil.show(AppResources.StringRes.text_pay_fail);
                    }
                })
                .pay();
    }
}
