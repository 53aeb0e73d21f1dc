/*
 * Drives the sign-in screen: a phone and password path and a WeChat path, both ending in a login
 * POST whose reply may lead to a registration POST. The fields loginType, phoneNumber, password
 * and weChatUser carry state from the click handlers into requestLogin and requestRegister, so
 * checkInput or the WeChat callback must fill them before a request is built. When the server
 * reply parses into a user, the user is stored, refresh events go out on the activity-scoped event
 * bus, and the push alias is set to the user id. A keyboard height watcher slides the main layout
 * up by the part the keyboard would cover, and back down when it hides.
 */
package com.seltador.bear.ec.sign;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.logging.core.Logger;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.utils.DeviceUtils;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bear.ec.utils.view.blur.KeyboardHeightWatcher;
import com.seltador.bear.ec.main.personindex.PersonIndexEvent;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;

// 登陆的 delegate

public class SignInDelegate extends BaseDelegate implements KeyboardHeightWatcher.KeyboardHeightListener {

    /**
     * Stays "-1" until a path sets it: login() sets "0" for phone and password, and the WeChat
     * callback sets "2". requestLogin reads it to pick which parameters to send.
     */
    private String loginType = "-1";
    /**
     * Filled by checkInput as trimmed text and sent by requestLogin when loginType is "0".
     */
    private String phoneNumber;
    private String password;

    /**
     * Read once in initView; onKeyboardShow subtracts the bottom edge of main from it to find the
     * free space below the form.
     */
    private int screenHeight;
    private KeyboardHeightWatcher keyboardWatcher;
    /**
     * Set only when the host activity implements SignListener; with any other host it stays null.
     */
    private SignListener signInCallback = null;
    /**
     * Filled by the WeChat callback. requestLogin with type "2" and requestRegister both
     * dereference it, so they need that callback to have run first.
     */
    private WeChatUserEntity weChatUser = null;


    //属性
    @BindView(R2.id.iv_back)
    AppCompatImageView ivBack;//返回
    @BindView(R2.id.tv_sign_up)
    TextView tvSignUp;//注册
    @BindView(R2.id.iv_phone)
    AppCompatImageView ivPhone;//手机图片
    @BindView(R2.id.et_num)
    AppCompatEditText etNum;//手机号编辑框
    @BindView(R2.id.iv_pass)
    ImageView ivPass;//密码图片
    @BindView(R2.id.et_password)
    AppCompatEditText etPassword;//密码编辑框
    @BindView(R2.id.ll_input)
    LinearLayoutCompat llInput;//整体
    @BindView(R2.id.tv_sms)
    AppCompatTextView tvSms;//短信登陆
    @BindView(R2.id.tv_forget)
    AppCompatTextView tvForget;//忘记密码
    @BindView(R2.id.rv_sms)
    RelativeLayout rvSms;//相对布局
    @BindView(R2.id.btn_login)
    Button btnLogin;//登录
    /**
     * The view that the keyboard animations move through translationY.
     */
    @BindView(R2.id.main)
    LinearLayoutCompat main ;//键盘弹出时上移的布局

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The instanceof check means the cast runs only for hosts that implement SignListener, so
        // no ClassCastException is thrown for other activities.
        if (activity instanceof SignListener) {
            signInCallback = (SignListener) activity;
        }
    }

    @Override
    public int getMainView() {
        return 0;
    }

    public static SignInDelegate newInstance() {
        return new SignInDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_sign_in;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    private void initView() {
        // Registers this object for the @Subscribe method onEventMessage; onDestroyView removes it
        // again.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        //初始化屏幕的高度
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        //初始化键盘的监控
        keyboardWatcher = new KeyboardHeightWatcher(getActivity().findViewById(android.R.id.content));
        // Paired with removeListener in onPause. Because only onBindView adds the listener,
        // keyboard moves are handled until the first pause.
        keyboardWatcher.addListener(this);

    }

    @OnClick(R2.id.tv_forget)
    void forget() {
        // Opens the same SignUpDelegate as sign_up, but with a different first RegistParams
        // argument.
        start(SignUpDelegate.newInstance(new RegistParams("backPass", "")));
    }

    @OnClick(R2.id.tv_sign_up)
    void sign_up() {
        start(SignUpDelegate.newInstance(new RegistParams("register", "")));
    }

    //点击返回按钮
    @OnClick(R2.id.iv_back)
    void back() {
        //关闭软键盘
        hideSoftInput();
        // The soft input is hidden before pop(), so the keyboard does not stay open over the
        // screen underneath.
        pop();
    }

    //登陆
    @OnClick(R2.id.btn_login)
    void login() {
        // checkInput also stores the trimmed phone number and password that requestLogin sends.
        // Disabling the button first blocks repeated taps while the request runs; resetLoginButton
        // turns it back on in the failure paths.
        if (checkInput()) {
            disableLoginButton();
            loginType = "0";
            requestLogin();
        }
    }

    @OnClick(R2.id.iv_w_chat_login)
    //微信登陆
    void weChatLogin() {

        // Asks the Umeng share SDK for the WeChat profile. The answer comes back through
        // onActivityResult, which forwards it to UMShareAPI.
        UMShareAPI.get(_mActivity).getPlatformInfo(_mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            //获得授权回调
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                //访问微信服务器得到
                String uid = map.get("uid");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconUrl = map.get("iconurl");
                // Kept in a field so that requestLogin and a later requestRegister can read the
                // uid.
                weChatUser = new WeChatUserEntity(uid, name, gender, iconUrl);

                SignInEntity.ResultBean bean = new SignInEntity.ResultBean();
                if (bean != null) {
                    bean.setUserName(name);
                    bean.setUserSex(gender);
                    bean.setWxOpenId(uid);
                    bean.setUserImage(iconUrl);
                    // The WeChat profile is saved as the local user before the server has answered
                    // the login.
                    UserStorage.saveUser(getContext(), bean);

                    // Set before requestLogin so that the request sends openid instead of account
                    // and password.
                    loginType = "2";

                    //登陆成功后的逻辑
                    EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                    EventBusActivityScope.getDefault(_mActivity).post(new PersonIndexEvent());
                    ToastUtil.showToast("微信登陆成功");
                    requestLogin();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                //请求出错
                ToastUtil.showToast("" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                //微信取消授权
                ToastUtil.showNotice("");
            }
        });
    }

    //接收上一个回调的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the UMAuthListener given in weChatLogin would not receive the
        // WeChat authorization result.
        UMShareAPI.get(_mActivity).onActivityResult(requestCode, resultCode, data);
    }

    //短信登陆
    @OnClick(R2.id.tv_sms)
    void sms() {
        start(SignInSmsDelegate.newInstance());
    }

    //验证输入的信息
    private boolean checkInput() {
        // Trimming means input made only of spaces counts as empty in the checks below.
        phoneNumber = etNum.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // The checks run in this order: phone empty, phone fails ZodiacUtils.isPhoneNumber,
        // password empty. The first failure shows its toast and returns false.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(getText(R.string.alert_please_input_phone_num).toString());
            return false;
        } else if (!ZodiacUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(getText(R.string.error_phone_num_input).toString());
            return false;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getText(R.string.alert_please_input_pass).toString());
            return false;
        }
        return true;
    }

    public void requestLogin() {
        // The loading dialog opened here is closed by stopLoading in both onSuccess and onError.
        LoaderUtils.showLoading(getContext());
        final PostRequest request = OkGo.<String>post("https://service.example/Apis/User_Login.aspx");
        request.params("key", "");
        request.params("type", loginType);
        request.params("", "android");
        request.params("", PrefsStore.getVersionName());

        //手机登录
        if (loginType.equals("0")) {
            request.params("userpass", password);
            request.params("useraccount", phoneNumber);
        }
        //微信登陆
        if (loginType.equals("2")) {
            // Throws if weChatUser is null, which means the WeChat callback must have run first.
            request.params("openid", weChatUser.getUid());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoaderUtils.stopLoading();
                // Status 20000 only shows a toast and turns the button back on; no user is parsed
                // or saved.
                if (ResponseHelper.getStatus(response) == 20000) {
                    ToastUtil.showToast("");
                    resetLoginButton();
                } else {
                    // With status 0 and msg "reg", the flow moves to requestRegister and returns
                    // before parsing. With status 0 and the other msg match, the screen is left,
                    // and the code still continues to the parsing below.
                    if (ResponseHelper.getStatus(response) == 0) {
                        String msg = ResponseHelper.getStringField(response, "msg");
                        if ("reg".equals(msg)) {
                            requestRegister();
                            return;
                        } else if ("".equals(msg)) {
                            hideSoftInput();
                            _mActivity.onBackPressed();
                        }
                    }
                    // Reached for every status except 20000 and the "reg" case. A null bean shows
                    // the server message, turns the button back on and stops here.
                    SignInEntity.ResultBean bean = SignInParser.parseSignInResult(response);

                    if (bean != null) {
                        UserStorage.saveUser(getContext(), bean);
                    } else {
                        ToastUtil.showToast(ResponseHelper.getMsg(response));
                        resetLoginButton();
                        return;
                    }
                    // Tells other screens in this activity to reload user info.
                    EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                    EventBusActivityScope.getDefault(_mActivity).post(new PersonIndexEvent());
                    //关闭软键盘
                    hideSoftInput();
                    final Map<String, String> extra = new HashMap<>();
                    extra.put("key_login_event_extra1", "value_extra1");
                    // trackLogin reads profile.getId(), which is safe to do here because the null
                    // bean case returned above.
                    trackLogin(bean, extra);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network or server error: toast, close the loader, and turn the button back
                // on.
                ToastUtil.showToastRes(R.string.error_services);
                LoaderUtils.stopLoading();
                resetLoginButton();
            }
        });

    }

    /**
     * Registers the WeChat user, using its uid as account, password and openid. Needs weChatUser
     * to be set.
     */
    public void requestRegister() {
        LoaderUtils.showLoading(getContext());
        final PostRequest request = OkGo.<String>post("https://service.example/Apis/User_Reg.aspx");
        request.params("type", "1");
        request.params("useraccount", weChatUser.getUid());
        request.params("userpass", weChatUser.getUid());
        request.params("", "android");
        request.params("", PrefsStore.getVersionName());

        // The device fields are sent only when they are non-empty.
        String imei = DeviceUtils.getDeviceId(getContext());
        if (!TextUtils.isEmpty(imei)) {
            request.params("appimei", imei);
        }
        String mac = DeviceUtils.getWifiMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            request.params("appmac", mac);
        }
        String brand = Build.BRAND + Build.MODEL;
        if (!TextUtils.isEmpty(brand)) {
            request.params("appbrand", brand);
        }
        // Width and height are joined with no separator, so 1080 and 1920 become "10801920".
        String mix = getResources().getDisplayMetrics().widthPixels + "" + getResources().getDisplayMetrics().heightPixels;
        if (!TextUtils.isEmpty(mix)) {
            request.params("appmix", mix);
        }
        request.params("openid", weChatUser.getUid());
        request.params("appname", "");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.e(response.body());
                LoaderUtils.stopLoading();

                String msg = ResponseHelper.getStringField(response, "msg");
                ResponseHelper.getStringField(response, "status");
                // When msg matches, the user is saved, the push alias and analytics are recorded,
                // and the screen closes. Any other msg is shown as a toast.
                if ("".equals(msg)) {
                    SignInEntity.ResultBean bean = SignInParser.parseSignInResult(response);
                    if (bean != null) {
                        UserStorage.saveUser(getContext(), bean);
                    }
                    //关闭软键盘
                    hideSoftInput();
                    final Map<String, String> extra = new HashMap<>();
                    extra.put("key_login_event_extra1", "value_extra1");
                    if (bean != null) {
                        Logger.e(bean.getId());
                        // The push alias is set only when a user could be parsed from the reply.
                        JPushInterface.setAlias(getContext(), 1, bean.getId());
                    }
                    AnalyticsUtil.onRegister(getContext(), "", true, extra);

                    // The screen is closed first, and then updateUserInfo is posted to the
                    // activity scope.
                    _mActivity.onBackPressed();
                    EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showToastRes(R.string.error_services);
                // Unlike the login error path, this path does not call resetLoginButton.
                LoaderUtils.stopLoading();
            }
        });
    }

    /**
     * Records a login in analytics and sets the push alias to the user id. profile must be
     * non-null.
     */
    private void trackLogin(SignInEntity.ResultBean profile, Map<String, String> extra) {
        AnalyticsUtil.onLogin(getContext(), "", true, extra);
        JPushInterface.setAlias(getContext(), 1, profile.getId());
    }

    // 设置登陆按钮
    private void resetLoginButton() {
        // Same background as disableLoginButton. The text color, the label and the focusable and
        // clickable flags are what bring the button back.
        btnLogin.setTextColor(getResources().getColor(R.color.text_color_fff));
        btnLogin.setText(R.string.text_title_sign_in);
        btnLogin.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login_bg_btn));
        btnLogin.setFocusable(true);
        btnLogin.setClickable(true);
    }

    //登陆中禁用按钮
    private void disableLoginButton() {
        // Turning off clickable stops further login() calls until resetLoginButton runs.
        btnLogin.setTextColor(getResources().getColor(R.color.text_other_info_color));
        btnLogin.setText(R.string.alert_login);
        btnLogin.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login_bg_btn));
        btnLogin.setFocusable(false);
        btnLogin.setClickable(false);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onKeyboardShow(int keyHeight) {
        Log.e("", "----->show" + keyHeight);
        //根据相对位移动画
        int[] location = new int[2];
        // location[1] is the top of main on screen. distanceToBottom is the space between main's
        // bottom edge and the bottom of the screen. Example: screenHeight 1920, y 1000, height 600
        // gives 320; with an 800 px keyboard, main moves by -480. If the keyboard fits in that
        // space, nothing moves.
        main.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int distanceToBottom = screenHeight - (y + main.getHeight());
        if (keyHeight > distanceToBottom) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(main, "translationY",
                    0.0f, -(keyHeight - distanceToBottom));
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void onKeyboardHide() {
        Log.e("", "----->hide");
        // The animation starts from the current translation, so it ends at 0 whether or not
        // onKeyboardShow moved the layout.
        ObjectAnimator animator = ObjectAnimator.ofFloat(main, "translationY",
                main.getTranslationY(), 0.0f);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardWatcher.removeListener(this);
    }

    // 接受 Activity 回来的消息并判断
    @Subscribe
    public void onEventMessage(String msg) {
        // Null messages are ignored, and only "smsDelegate" acts: it hides the keyboard and closes
        // this screen.
        if (msg != null)
            switch (msg) {
                case "smsDelegate":
                    //关闭软键盘
                    hideSoftInput();
                    _mActivity.onBackPressed();
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so the bus stops holding this fragment after its
        // view is gone.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

}
