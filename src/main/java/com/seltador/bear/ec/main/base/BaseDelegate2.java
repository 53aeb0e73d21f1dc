package com.seltador.bear.ec.main.base;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.sign.SignInDelegate;
import com.seltador.bear.ec.sign.SignInParser;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * A page of the app: the signed-in user, the login check, the page states over getMainView()
 * and the user's balance.
 */
public abstract class BaseDelegate2 extends com.seltador.bears.delegates.BaseDelegate {

    protected SignInEntity.ResultBean userInfo = UserStorage.getUserInfo();
    private ViewHelper viewHelper;

    /** Called after a network error, and when the user taps the error view to retry. */
    public void netError() {
        getViewHeleper().showContent();
    }

    public ViewHelper getViewHeleper() {
        if (viewHelper == null) {
            viewHelper = new ViewHelper(this);
        }
        return viewHelper;
    }

    public String getAccessToken() {
        return UserStorage.getAccessToken();
    }

    /** The signed-in user, also kept in userInfo; null when signed out. */
    public SignInEntity.ResultBean getUserInfo() {
        return userInfo = UserStorage.getUserInfo();
    }

    public boolean checkUserLogin() {
        return getUserInfo() != null;
    }

    /** Sends a signed-out user to sign-in; true when signed in. */
    public boolean checkUserLogin2Login() {
        if (!checkUserLogin()) {
            me.yokeyword.fragmentation.SupportFragment top = this;
            while (top.getParentFragment() instanceof me.yokeyword.fragmentation.SupportFragment) {
                top = (me.yokeyword.fragmentation.SupportFragment) top.getParentFragment();
            }
            top.start(SignInDelegate.newInstance());
            return false;
        }
        return true;
    }

    public boolean canLike() {
        return checkUserLogin2Login();
    }

    /** True when the signed-in user's balance covers the price, else an optional toast. */
    public boolean isBalanceEnough(String price, boolean showToast) {
        SignInEntity.ResultBean user = getUserInfo();
        boolean enough = user != null && !TextUtils.isEmpty(user.getUserPay()) && !TextUtils.isEmpty(price)
                && Double.parseDouble(user.getUserPay()) >= Double.parseDouble(price);
        if (!enough && showToast) {
            ToastUtil.showToast(getString(AppResources.StringRes.text_balance_not_enough));
        }
        return enough;
    }

    /** The payment can go ahead from the balance: signed in, with enough money. */
    public boolean checkPay(String price, boolean showToast) {
        return checkUserLogin2Login() && isBalanceEnough(price, showToast);
    }

    /** Reloads the signed-in user from the server, stores it and posts "updateUserInfo". */
    public void updateUserInfo() {
        if (getAccessToken() == null) {
            return;
        }
        OkGo.<String>post("https://app.fortune.example/Apis/User_Update.aspx")
                .params("token", getAccessToken())
                .params("os", "android")
                .params("ver", PrefsStore.getVersionName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SignInEntity.ResultBean user = SignInParser.parseSignInResult(response);
                        if (user != null && _mActivity != null) {
                            UserStorage.save(_mActivity, user);
                            userInfo = user;
                            EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                        }
                    }
                });
    }

    /** Shares the media to WeChat; a finished share is reported through onShareSuccess. */
    public void shareToWeChat(BaseMediaObject media) {
        new ShareAction(getActivity()).withMedia(media).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        onShareSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                }).open();
    }

    /** Reports a finished share to the server, which may award experience. */
    public void onShareSuccess() {
        if (getAccessToken() == null) {
            return;
        }
        OkGo.<String>get("https://app.fortune.example/Apis/Share.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("Status", "ok")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String addExp = ResponseHelper.getAddExp(response);
                        if (!TextUtils.isEmpty(addExp)) {
                            ToastUtil.showMessage(addExp);
                        }
                    }
                });
    }
}
