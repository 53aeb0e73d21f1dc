/*
 * Logs a user in with a phone number and an SMS code, and holds two static helpers that
 * SignUpDelegate also calls. onBindView wires the buttons. The get-code button posts the number to
 * the SMS service, and login posts the number and code to the login service. On a reply, onSignIn
 * parses the user, stores it, registers the push alias, logs the event, closes the page and posts
 * three events on the activity's bus.
 */
package com.seltador.bear.ec.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.personindex.PersonIndexEvent;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

// 短信登陆的 delegate：手机号和短信验证码，登陆成功后连同登陆页一起关闭

public class SignInSmsDelegate extends BaseDelegate {

    private EditText etNum;
    private EditText etCode;

    public static SignInSmsDelegate newInstance() {
        return new SignInSmsDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_sign_in_sms;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        etNum = rootView.findViewById(R.id.et_num);
        etCode = rootView.findViewById(R.id.et_code);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.text_sms_login);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        // The code type here is fixed to login; SignUpDelegate passes its own page type instead.
        rootView.findViewById(R.id.tv_get_code).setOnClickListener(v -> requestCode(etNum, "login"));
        rootView.findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    //发送短信验证码，type 为 login、register、backPass 或 bindPhone
    static void requestCode(EditText etNum, String type) {
        String phone = etNum.getText().toString().trim();
        // No request is sent unless the number is 11 digits starting with 13 to 19. For example, a
        // number starting with 12 only shows the error toast.
        if (!ZodiacUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(R.string.error_phone_num_input);
            return;
        }
        OkGo.<String>post("https://service.example/Apis/User_Sms.aspx")
                .params("mobile", phone)
                .params("type", type)
                .execute(new StringCallback() {
                    // Whatever the server answers, its message is shown as a toast; this page
                    // keeps no record of whether a code was sent.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtil.showToast(ResponseHelper.getMsg(response));
                    }
                });
    }

    private void login() {
        String phone = etNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!ZodiacUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(R.string.error_phone_num_input);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastRes(R.string.alert_please_input_code);
        } else {
            // The loader starts only after both checks pass, and both onSuccess and onError stop
            // it first.
            LoaderUtils.showLoading(getContext());
            OkGo.<String>post("https://service.example/Apis/User_Login.aspx")
                    .params("type", "1")
                    .params("useraccount", phone)
                    .params("code", code)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LoaderUtils.stopLoading();
                            // register is false here, so onSignIn logs a login rather than a
                            // registration.
                            onSignIn(SignInSmsDelegate.this, response, false);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LoaderUtils.stopLoading();
                            ToastUtil.showToastRes(R.string.error_services);
                        }
                    });
        }
    }

    //保存返回的用户并通知各页刷新，关闭本页和登陆页；没有用户时提示返回的消息
    static void onSignIn(BaseDelegate page, Response<String> response, boolean register) {
        SignInEntity.ResultBean bean = SignInParser.parseSignInResult(response);
        // A null bean means the reply held no user. Nothing is saved, and the page stays open
        // showing the server's message.
        if (bean == null) {
            ToastUtil.showToast(ResponseHelper.getMsg(response));
            return;
        }
        UserStorage.saveUser(page.getContext(), bean);
        // The user id becomes the push alias; the 1 is the sequence number passed with the call.
        JPushInterface.setAlias(page.getContext(), 1, bean.getId());
        if (register) {
            AnalyticsUtil.onRegister(page.getContext(), bean.getId(), true, null);
        } else {
            AnalyticsUtil.onLogin(page.getContext(), bean.getId(), true, null);
        }
        // The keyboard is hidden while this page still holds the focused field, before pop removes
        // it.
        page.hideSoftInput();
        page.pop();
        // Three events follow the pop: the string "updateUserInfo", a PersonIndexEvent and the
        // string "smsDelegate". Subscribers on this activity's bus match the strings by value, so
        // renaming one silently breaks its listeners.
        EventBusActivityScope.getDefault(page.getActivity()).post("updateUserInfo");
        EventBusActivityScope.getDefault(page.getActivity()).post(new PersonIndexEvent());
        EventBusActivityScope.getDefault(page.getActivity()).post("smsDelegate");
    }
}
