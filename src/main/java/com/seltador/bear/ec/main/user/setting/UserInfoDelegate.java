/*
 * Profile page. Each row opens an editor: a dialog, the date picker, the image picker, WEIXIN
 * login, or a sign-up or address page. The chosen value goes to update as one key/value pair. A
 * reply that parses into a user is saved, announced on the activity-scoped bus as "updateUserInfo"
 * and redrawn through showUser. showUser also runs each time the page becomes visible again, so
 * edits made on pages it started show up on return.
 */
package com.seltador.bear.ec.main.user.setting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.sign.RegistParams;
import com.seltador.bear.ec.sign.SignInParser;
import com.seltador.bear.ec.sign.SignUpDelegate;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.dialog.EditNicknameDialog;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.Map;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * 个人资料：头像、昵称、性别、生日、地址、密码、手机、微信和 VIP，每项修改后存到服务器和本地
 */
public class UserInfoDelegate extends BaseDelegate2 {
    /**
     * These views are filled by showUser; onBindView itself touches only the title and the help
     * icon.
     */
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatImageView iv_user_head;
    TextView tv_nickname;
    AppCompatTextView tv_sex;
    AppCompatTextView tv_birthday;
    TextView tv_moblie;
    TextView tv_wx;
    TextView tv_vip;

    @Override
    public Object setLayout() {
        return R.layout.delegate_user_info;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.text_user_info);
        iv_help.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Redrawing on every return to visibility picks up changes made on child pages, such as a
        // newly bound phone, without a separate callback.
        showUser();
    }

    private void showUser() {
        SignInEntity.ResultBean user = getUserInfo();
        ImageLoader.load(getContext(), user.getUserImage(), iv_user_head, R.mipmap.default_head);
        tv_nickname.setText(user.getUserName());
        tv_sex.setText(user.getUserSex());
        tv_birthday.setText(user.getUserShengRi());
        // An empty mobile number shows the "unbound" text instead of a blank row.
        tv_moblie.setText(TextUtils.isEmpty(user.getUserMobile()) ? getString(R.string.text_unbound) : user.getUserMobile());
        // The WEIXIN row shows only bound or unbound, never the open id itself.
        tv_wx.setText(TextUtils.isEmpty(user.getWxOpenId()) ? R.string.text_unbound : R.string.text_bound);
        // VIP users see their expiry time through a formatted string; everyone else sees the "not
        // VIP" text.
        tv_vip.setText(user.getIsVip() ? getString(R.string.text_vip_time, user.getVipTime()) : getString(R.string.text_not_vip));
    }

    void ll_back() {
        pop();
    }

    void goVip() {
        start(new ApplyMemberDelegate());
    }

    void nickname() {
        EditNicknameDialog dialog = new EditNicknameDialog(getContext());
        dialog.setTitle(getString(R.string.text_edit_nickname));
        dialog.setHint(getString(R.string.hide_nickname));
        dialog.setOnEditListener((v, text) -> {
            // Only the confirm button sends the name. Empty text or special characters show a
            // toast and return before dismiss, so the dialog stays open for correction; any other
            // button just closes it.
            if (v.getId() == R.id.btn_editdialog_ensure) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToastRes(R.string.alert_input_empty);
                    return;
                } else if (ZodiacUtils.containsSpecialChars(text)) {
                    ToastUtil.showToastRes(R.string.text_nick_special);
                    return;
                }
                update("username", text);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    void updateSex() {
        String[] sexes = {getString(R.string.text_male), getString(R.string.text_female)};
        // The tapped index picks the localized label, so the server receives the displayed text,
        // such as the male string, not a code.
        new AlertDialog.Builder(getContext()).setItems(sexes, (dialog, which) -> update("usersex", sexes[which])).show();
    }

    void rl_birthday() {
        Calendar c = Calendar.getInstance();
        // The picker opens on 1 January 1990 (months are zero-based, so 0 is January), not on
        // today.
        c.set(1990, 0, 1);
        // DatePickerDialog months are zero-based, hence month + 1. No zero padding is added:
        // picking 5 March 1992 sends "1992-3-5".
        new DatePickerDialog(getContext(), (view, year, month, day) -> update("usershengri", year + "-" + (month + 1) + "-" + day),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void settingAddress() {
        start(UserAddressDelegate.newInstance(null));
    }

    void updatePassword() {
        // Password reset reuses the sign-up page in "backPass" mode, prefilled with the stored
        // mobile number.
        start(SignUpDelegate.newInstance(new RegistParams("backPass", getUserInfo().getUserMobile())));
    }

    void bindPhone() {
        // Binding a phone uses the same page in "bindPhone" mode with an empty number, since none
        // is known yet.
        start(SignUpDelegate.newInstance(new RegistParams("bindPhone", "")));
    }

    void bindWX() {
        UMShareAPI.get(_mActivity).getPlatformInfo(_mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The platform's "uid" entry is stored as the WEIXIN open id; cancel and start do
                // nothing.
                update("wxopenid", data.get("uid"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    void setHead() {
        // The gallery is limited to images and to a single selection, and the result comes back
        // through onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Single selection means the first entry is the chosen image. Its local path is sent
            // as the userimage value.
            update("userimage", PictureSelector.obtainMultipleResult(data).get(0).getPath());
        }
    }

    /** 修改一项资料，成功后保存返回的用户并通知各页刷新 */
    private void update(String key, String value) {
        // Every edit goes through this one request: the token, the single changed field under its
        // own key, and the platform and app version.
        OkGo.<String>post("https://app.fortune.example/Apis/User_Update.aspx")
                .params("token", getAccessToken())
                .params(key, value)
                .params("os", "android")
                .params("ver", PrefsStore.getVersionName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null user means the reply did not carry a user; the server message is
                        // shown and nothing is saved.
                        SignInEntity.ResultBean user = SignInParser.parseSignInResult(response);
                        if (user == null) {
                            ToastUtil.showToast(ResponseHelper.getMsg(response));
                            return;
                        }
                        // The user is saved first, then the event is posted, then showUser
                        // redraws, so listeners and this page act after the new data has been
                        // stored.
                        UserStorage.save(getContext(), user);
                        EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                        ToastUtil.showToastRes(R.string.text_update_success);
                        showUser();
                    }
                });
    }
}
