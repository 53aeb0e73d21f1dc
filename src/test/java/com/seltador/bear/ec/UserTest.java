/*
 * Robolectric UI tests for sign-in by phone, WeChat, sign-up, password reset and SMS, and for the
 * agreement page, the mine tab, user info, settings and push switches. openSignIn reaches the
 * sign-in page from a signed-out mine tab, and signIn creates a server account and signs in
 * through the form. Records from server.users are the live objects the server serves, so tests
 * change fields such as UserShengRi directly and assert on fields the app writes back. The
 * okgo.baseUrl system property is switched to an unreachable port and then back, to exercise the
 * server-error path.
 */
package com.seltador.bear.ec;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengContentDelegate;
import com.seltador.bear.ec.main.index.xinzuoyun.XinContentDelegate;
import com.seltador.bear.ec.main.user.setting.AboutUsDelegate;
import com.seltador.bear.ec.main.user.setting.UserInfoDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;
import com.seltador.bear.ec.sign.SignInSmsDelegate;
import com.seltador.bear.ec.sign.SignUpDelegate;
import com.seltador.bear.ec.sign.UserProtocolDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.util.FileSizeUtil;
import com.seltador.bears.util.storage.UserStorage;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, the mine tab, user info, settings and push settings (issue 4, J3–J10). */
@RunWith(RobolectricTestRunner.class)
public class UserTest extends AppTestSupport {

    /** Opens the mine tab signed out and taps the nickname, which leads to sign-in. */
    private void openSignIn() {
        // Tapping the nickname while signed out opens the sign-in page.
        launch();
        clickText("我的");
        clickText("点击登录");
        assertTrue(topPage() instanceof SignInDelegate);
    }

    /**
     * Password is always "secret". After the form succeeds, the back press returns to the main
     * page so callers start on the mine tab.
     */
    private JSONObject signIn(String phone) {
        JSONObject user = server.users.create(phone, "secret", null);
        openSignIn();
        type(R.id.et_num, phone);
        type(R.id.et_password, "secret");
        tap(R.id.btn_login);
        activity.onBackPressed();
        settle();
        return user;
    }

    @Test
    public void j3PhoneSignIn() {
        server.users.create("13800138000", "secret", null);
        openSignIn();
        type(R.id.et_num, "1380013");
        type(R.id.et_password, "secret");
        tap(R.id.btn_login);
        // A seven-digit number fails the format check before any request is made.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.et_num, "13800138000");
        type(R.id.et_password, "wrong");
        tap(R.id.btn_login);
        assertTrue(topPage() instanceof SignInDelegate);
        // A wrong password keeps the sign-in page and restores the button label.
        assertEquals("登录", text(R.id.btn_login));
        type(R.id.et_password, "secret");
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:1");
        tap(R.id.btn_login);
        assertEquals("登录", text(R.id.btn_login));
        // An unreachable server gives the error_services toast and also restores the button label.
        assertEquals(activity.getString(R.string.error_services), ShadowToast.getTextOfLatestToast());
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:" + server.getPort());
        tap(R.id.btn_login);
        assertNotNull(UserStorage.getUserInfo());
        activity.onBackPressed();
        settle();
        assertTrue(topPage() instanceof MainDelegate);
        // A fresh account shows level text "Lv1 初入佛门", and the nickname defaults to the phone
        // number.
        assertTrue(shown().contains("Lv1 初入佛门"));
        assertEquals("13800138000", text(R.id.tv_nickname));
        // Sign-in sets the push alias to the server-side Id.
        assertEquals(server.users.find("UserAccount", "13800138000").getString("Id"), JPushInterface.getAlias());
    }

    @Test
    public void j4WeChatSignInRegistersNewUser() {
        openSignIn();
        // With no platform answer set, the WeChat tap signs nobody in.
        tap(R.id.iv_w_chat_login);
        assertTrue(topPage() instanceof SignInDelegate);
        assertNull(UserStorage.getUserInfo());
        Map<String, String> weChat = new HashMap<>();
        weChat.put("uid", "wx-openid-42");
        weChat.put("name", "微信用户");
        weChat.put("gender", "男");
        weChat.put("iconurl", "");
        // setPlatformAnswer supplies the WeChat profile returned to the app. It is set again
        // before the second tap.
        UMShareAPI.setPlatformAnswer(weChat);
        tap(R.id.iv_w_chat_login);
        JSONObject user = server.users.find("WxOpenId", "wx-openid-42");
        assertNotNull(user);
        // The registered user signs in with the next WeChat sign-in.
        UMShareAPI.setPlatformAnswer(weChat);
        tap(R.id.iv_w_chat_login);
        assertEquals(user.getString("ToKen"), UserStorage.getAccessToken());
    }

    @Test
    public void j5SignUpForgottenPasswordAndSms() {
        openSignIn();
        tap(R.id.tv_sign_up);
        assertTrue(topPage() instanceof SignUpDelegate);
        type(R.id.et_num, "13900139000");
        tap(R.id.tv_get_code);
        // The code typed in is read from the server's SMS record for that number.
        type(R.id.et_code, server.sms.get("13900139000"));
        type(R.id.et_password, "first");
        tap(R.id.btn_submit);
        assertTrue(topPage() instanceof MainDelegate);
        JSONObject user = server.users.find("UserAccount", "13900139000");
        assertEquals(user.getString("ToKen"), UserStorage.getAccessToken());

        // Signs out locally, so the nickname tap leads back to sign-in.
        UserStorage.loginOut();
        tap(R.id.tv_nickname);
        tap(R.id.tv_forget);
        type(R.id.et_num, "13900139000");
        tap(R.id.tv_get_code);
        type(R.id.et_code, "000000");
        type(R.id.et_password, "second");
        tap(R.id.btn_submit);
        // A wrong code is refused before the password changes.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(R.id.et_code, server.sms.get("13900139000"));
        tap(R.id.btn_submit);
        // The right code changes the server's password and returns to sign-in.
        assertEquals("second", user.getString("UserPass"));
        assertTrue(topPage() instanceof SignInDelegate);

        tap(R.id.tv_sms);
        assertTrue(topPage() instanceof SignInSmsDelegate);
        type(R.id.et_num, "13900139000");
        tap(R.id.tv_get_code);
        type(R.id.et_code, server.sms.get("13900139000"));
        tap(R.id.btn_login);
        assertTrue(topPage() instanceof MainDelegate);
        assertEquals(user.getString("ToKen"), UserStorage.getAccessToken());
    }

    @Test
    public void j6UserAgreementShowsItsAddress() {
        openSignIn();
        tap(R.id.tv_sign_up);
        tap(R.id.tv_protocol);
        assertTrue(topPage() instanceof UserProtocolDelegate);
        // Compares the exact loaded address, including its trailing space.
        assertEquals("http://docs.example/agreement ", shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void j7MineTabNicknameShortcutsAndShare() {
        JSONObject user = signIn("13700137000");
        assertEquals("成为VIP", text(R.id.tv_apply_vip));
        tap(R.id.tv_nickname);
        NicknameDialog dialog = new NicknameDialog();
        dialog.type("好运@来");
        // A name containing @ is refused with a toast. The same dialog object then takes the
        // accepted name.
        assertEquals("昵称不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        dialog.type("好运来");
        assertEquals("好运来", user.getString("UserName"));
        assertEquals("好运来", text(R.id.tv_nickname));

        tap(R.id.rl_sheng_xiao);
        // With no birthday on record, the zodiac shortcut opens user info.
        assertTrue(topPage() instanceof UserInfoDelegate);
        user.put("UserShengRi", "1990-5-20");
        user.put("UserShenXiao", "马");
        user.put("UserXingZuo", "金牛座");
        activity.onBackPressed();
        settle();
        // The back press refreshes the mine tab from the server fields set above, so the shortcut
        // now opens the zodiac reading.
        tap(R.id.rl_sheng_xiao);
        assertTrue(topPage() instanceof ShengContentDelegate);
        activity.onBackPressed();
        tap(R.id.rl_my_xing_zuo);
        assertTrue(topPage() instanceof XinContentDelegate);
        activity.onBackPressed();

        tap(R.id.linear_invite);
        assertEquals("分享成功，经验+10", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user.getIntValue("UserExp"));
    }

    /** The nickname dialog on top: types a name and taps OK. */
    private class NicknameDialog {
        /**
         * Captures whichever dialog is newest when the object is built, so it must be created
         * after the nickname tap opens it.
         */
        final android.app.Dialog dialog = ShadowDialog.getLatestDialog();

        void type(String name) {
            ((TextView) dialog.findViewById(R.id.et_nickname)).setText(name);
            dialog.findViewById(R.id.btn_editdialog_ensure).performClick();
            settle();
        }
    }

    @Test
    public void j8UserInfoEditsBirthdayAndSex() {
        JSONObject user = signIn("13600136000");
        tap(R.id.rl_user_info);
        assertTrue(topPage() instanceof UserInfoDelegate);
        assertEquals("13600136000", text(R.id.tv_moblie));
        tap(R.id.rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 4 is May and the label reads 1990-5-20. The app
        // derives zodiac 马 and sign 金牛座 from that date.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-5-20", text(R.id.tv_birthday));
        assertEquals("马", user.getString("UserShenXiao"));
        assertEquals("金牛座", UserStorage.getUserInfo().getUserXingZuo());
        tap(R.id.rl_sex);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the sex list is 女, which is written both to the label and to the server.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        assertEquals("女", text(R.id.tv_sex));
        assertEquals("女", user.getString("UserSex"));
    }

    @Test
    public void j9SettingsCacheAboutUsAndLogout() throws Exception {
        signIn("13500135000");
        new File(AppConstants.ROOT_DIR).mkdirs();
        // "cached" is 6 bytes, so the folder measures at least 6.
        try (FileWriter out = new FileWriter(new File(AppConstants.ROOT_DIR, "cache.txt"))) {
            out.write("cached");
        }
        tap(R.id.ll_set);
        long size = FileSizeUtil.getFolderSize(new File(AppConstants.ROOT_DIR));
        assertTrue(size >= 6);
        assertEquals(FileSizeUtil.formatSize(size), text(R.id.tv_cache));
        assertTrue(text(R.id.tv_cur_ver).startsWith("当前版本："));
        tap(R.id.rl_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the clear dialog empties ROOT_DIR, and the label drops to 0B.
        assertEquals("0B", text(R.id.tv_cache));
        tap(R.id.rl_about_us);
        assertTrue(topPage() instanceof AboutUsDelegate);
        activity.onBackPressed();
        tap(R.id.rl_version);
        // The version row starts an activity whose data names the app package.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("com.seltador.bear.ec"));
        tap(R.id.tv_login_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming logout clears the stored user and returns to the main page with the
        // signed-out nickname.
        assertNull(UserStorage.getUserInfo());
        assertTrue(topPage() instanceof MainDelegate);
        assertEquals("点击登录", text(R.id.tv_nickname));
    }

    @Test
    public void j10PushSwitchesReachThePushService() {
        launch();
        clickText("我的");
        tap(R.id.ll_set);
        tap(R.id.rl_inform);
        CompoundButton huangLi = (CompoundButton) view(R.id.sb_setting_huang_li);
        boolean was = huangLi.isChecked();
        huangLi.setChecked(!was);
        // The 黄历 tag is present on the push service exactly when the switch is on, checked in both
        // directions.
        assertEquals(!was, JPushInterface.getTags().contains("黄历"));
        huangLi.setChecked(was);
        assertEquals(was, JPushInterface.getTags().contains("黄历"));
        ((CompoundButton) view(R.id.sb_setting_activity)).setChecked(true);
        ((CompoundButton) view(R.id.sb_setting_activity)).setChecked(false);
        // Turning the activity switch on and then off leaves its tag unset.
        assertFalse(JPushInterface.getTags().contains("活动"));
        activity.onBackPressed();
        tap(R.id.rl_inform);
        // Reopening the page shows the switch off, so its state persists past the page.
        assertFalse(((CompoundButton) view(R.id.sb_setting_activity)).isChecked());
    }
}
