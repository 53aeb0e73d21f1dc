/*
 * Serves three flows on one page, chosen by the RegistParams type: register, password reset and
 * phone binding. newInstance puts the params in the argument Bundle, and onBindView reads them
 * back, prefills the phone and shows or hides the password row and protocol link. submit checks
 * the input and posts it to the service for that type. A registration reply goes through
 * SignInSmsDelegate.onSignIn; the other two show a toast and close the page.
 */
package com.seltador.bear.ec.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

// 注册、找回密码和绑定手机的 delegate：手机号、短信验证码和密码

public class SignUpDelegate extends BaseDelegate {

    private RegistParams params;
    private EditText etNum;
    private EditText etCode;
    private EditText etPassword;

    /**
     * The params travel as a Serializable argument under the key "params", which onBindView reads
     * back, so the page cannot be built without them.
     */
    public static SignUpDelegate newInstance(RegistParams params) {
        SignUpDelegate delegate = new SignUpDelegate();
        Bundle args = new Bundle();
        args.putSerializable("params", params);
        delegate.setArguments(args);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_sign_up;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // In the title and URL choices below, any type other than register or backPass falls
        // through to the bind-phone case. For example, a null type gets the bind-phone title.
        params = (RegistParams) getArguments().getSerializable("params");
        String type = params.getType();
        etNum = rootView.findViewById(R.id.et_num);
        etCode = rootView.findViewById(R.id.et_code);
        etPassword = rootView.findViewById(R.id.et_password);
        // A null phone leaves the field empty.
        etNum.setText(params.getPhone());
        ((TextView) rootView.findViewById(R.id.tv_title)).setText("register".equals(type) ? R.string.text_sign_up
                : "backPass".equals(type) ? R.string.text_forget_pass : R.string.text_bind_phone);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        // Binding a phone needs no password, so the row is hidden and submit skips the password
        // check for that type.
        rootView.findViewById(R.id.ll_password).setVisibility("bindPhone".equals(type) ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.tv_protocol).setVisibility("register".equals(type) ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tv_protocol).setOnClickListener(v -> start(new UserProtocolDelegate()));
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        // The page type is sent as the SMS code type, so the server receives register, backPass or
        // bindPhone.
        rootView.findViewById(R.id.tv_get_code).setOnClickListener(v -> SignInSmsDelegate.requestCode(etNum, type));
        rootView.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String phone = etNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String type = params.getType();
        if (!ZodiacUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(R.string.error_phone_num_input);
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastRes(R.string.alert_please_input_code);
            return;
        } else if (!"bindPhone".equals(type) && TextUtils.isEmpty(password)) {
            ToastUtil.showToastRes(R.string.alert_please_input_pass);
            return;
        }
        //注册：User_Reg；找回密码：User_Pass；绑定手机：User_Update
        PostRequest<String> request = OkGo.<String>post("register".equals(type) ? "https://service.example/Apis/User_Reg.aspx"
                : "backPass".equals(type) ? "https://service.example/Apis/User_Pass.aspx" : "https://service.example/Apis/User_Update.aspx");
        // Binding identifies the user by the stored access token and sends the number as the new
        // mobile. Register and reset send account and password with type "0" instead.
        if ("bindPhone".equals(type)) {
            request.params("token", UserStorage.getAccessToken()).params("usermobile", phone);
        } else {
            request.params("type", "0").params("useraccount", phone).params("userpass", password);
        }
        // The loader starts only once the input is valid, and each callback stops it first.
        LoaderUtils.showLoading(getContext());
        request.params("code", code)
                .params("os", "android")
                .params("ver", PrefsStore.getVersionName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoaderUtils.stopLoading();
                        // A registration signs the user in at once through onSignIn, which saves
                        // the user, logs a registration and closes this page.
                        if ("register".equals(type)) {
                            SignInSmsDelegate.onSignIn(SignUpDelegate.this, response, true);
                            return;
                        }
                        SignInEntity.ResultBean bean = SignInParser.parseSignInResult(response);
                        // For reset and binding the reply is parsed here. A null result means it
                        // held no user, so the server's message is shown and the page stays open.
                        if (bean == null) {
                            ToastUtil.showToast(ResponseHelper.getMsg(response));
                        } else {
                            if ("bindPhone".equals(type)) {
                                // Only binding stores the returned user, through UserStorage.save,
                                // and asks pages to reload user info; a reset leaves the stored
                                // user untouched.
                                UserStorage.save(getContext(), bean);
                                EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                            }
                            // The toast is chosen by type: update success for binding, password
                            // reset otherwise.
                            ToastUtil.showToastRes("bindPhone".equals(type) ? R.string.text_update_success : R.string.text_pass_reset);
                            hideSoftInput();
                            pop();
                        }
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
