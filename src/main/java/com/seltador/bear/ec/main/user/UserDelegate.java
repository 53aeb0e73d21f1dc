/*
 * Shows the signed-in user's profile on the user tab and sends taps on its rows and buttons to
 * other screens. onBindView registers the fragment on the activity-scoped event bus, and
 * onDestroyView unregisters it. While registered, the strings "updateUserInfo" and "loginOut" make
 * onUserEvent run refreshUserView or resetViewsOnLogout. updateNickname posts "updateUserInfo"
 * itself after a successful save, so a rename redraws the header. Most click handlers first check
 * login and then start a screen through the parent delegate. The invite row fetches share data and
 * opens a share panel, and shareListener reports a successful share back to the server.
 */
package com.seltador.bear.ec.main.user;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengContentDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengXiaoDataConverter;
import com.seltador.bear.ec.main.index.xinzuoyun.ConstellationMenuData;
import com.seltador.bear.ec.main.index.xinzuoyun.XinContentDelegate;
import com.seltador.bear.ec.main.user.entering.EntryFromFragment;
import com.seltador.bear.ec.main.user.entering.EntryStatusFragment;
import com.seltador.bear.ec.main.user.entering.IncomeFragment;
import com.seltador.bear.ec.main.user.entering.KeHuListFragment;
import com.seltador.bear.ec.main.user.entering.MasterDetailFragment;
import com.seltador.bear.ec.main.user.entering.StarMasterListFragment;
import com.seltador.bear.ec.main.user.entering.UpdateMasterDetailFragment;
import com.seltador.bear.ec.main.user.fans.FansListDelegate;
import com.seltador.bear.ec.main.user.fav.FavListDelegate;
import com.seltador.bear.ec.main.user.order.OrderDelegate;
import com.seltador.bear.ec.main.user.pay.TopUpDelegate;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.main.user.setting.SettingDelegate;
import com.seltador.bear.ec.main.user.setting.SharedEntity;
import com.seltador.bear.ec.main.user.setting.ShareInfoParser;
import com.seltador.bear.ec.main.user.setting.UserFeedBackDelegate;
import com.seltador.bear.ec.main.user.setting.UserInfoDelegate;
import com.seltador.bear.ec.sign.SignInParser;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.dialog.EditNicknameDialog;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class UserDelegate extends BaseDelegate {
    @BindView(R2.id.iv_head) CircleImageView iv_head;
    @BindView(R2.id.tv_nickname) AppCompatTextView tv_nickname;
    @BindView(R2.id.ic_gender) ImageView ic_gender;
    @BindView(R2.id.iv_level) TextView iv_level;//等级
    @BindView(R2.id.tv_publish) AppCompatTextView tv_publish;
    @BindView(R2.id.iv_vip_head) AppCompatImageView iv_vip_head;
    @BindView(R2.id.tv_apply_vip) TextView tv_apply_vip;
    @BindView(R2.id.tv_follow) AppCompatTextView tv_follow;
    @BindView(R2.id.tv_fans) AppCompatTextView tv_fans;
    @BindView(R2.id.linear_desc) LinearLayout linear_desc;
    @BindView(R2.id.iv_apply_vip_bg) ImageView iv_apply_vip_bg;
    @BindView(R2.id.tv_xing_zuo) TextView tv_xing_zuo;
    @BindView(R2.id.dashi_card) CardView dashi_card;
    @BindView(R2.id.dashi_title) TextView dashi_title;
    /**
     * Placeholder head image picked by refreshUserView from the sex string and passed to
     * ImageLoader; it stays 0 until a logged-in refresh has run.
     */
    private int defaultHeadRes;
    /**
     * Cached user record, replaced by refreshUserView, rl_sheng_xiao, rl_my_xing_zuo and
     * startDashi; publish and bug read it without refetching, so they depend on one of those
     * having set it.
     */
    private SignInEntity.ResultBean userInfo;
    /**
     * Normalised constellation name, used only inside rl_my_xing_zuo and reset to empty on each
     * call there.
     */
    private String xingZuoName;

    @Override
    public Object setLayout() {
        return R.layout.delegate_user;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registering here, paired with the unregister in onDestroyView, lets the bus events reach
        // onUserEvent for as long as the view exists.
        EventBusActivityScope.getDefault(getActivity()).register(this);
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void initView() {
        setSwipeBackEnable(false);
    }
    /**
     * Reads the stored user and fills the header; when no user is stored it only hides the
     * logged-in widgets and leaves the text fields alone.
     */
    public void refreshUserView() {
        userInfo = getUserInfo();
        if (userInfo!=null){
            iv_level.setVisibility(View.VISIBLE);
            // Level number and level text are joined with one space, e.g. level 3 with text "新手"
            // shows "3 新手".
            iv_level.setText(userInfo.getUserLevel_Lv()+" "+userInfo.getUserLevel_Text());
            tv_nickname.setText(userInfo.getUserName());
            tv_publish.setText(userInfo.getUserDynamic());
            // Only an exact match with the localized text_female string takes the first branch;
            // any other value, including other spellings, takes the else branch and its icon and
            // placeholder.
            if (userInfo.getUserSex().equals(getString(R.string.text_female))){
                ic_gender.setImageResource(R.mipmap.ic_mine_man);
                defaultHeadRes = R.mipmap.default_head;
            }else {
                defaultHeadRes = R.mipmap.default_head_women;
                ic_gender.setImageResource(R.mipmap.ic_mine_woman);
            }
            // The constellation label is hidden rather than shown blank when the user has none.
            if (TextUtils.isEmpty(userInfo.getUserXingZuo())){
                tv_xing_zuo.setVisibility(View.GONE);
            }else {
                tv_xing_zuo.setVisibility(View.VISIBLE);
                tv_xing_zuo.setText(userInfo.getUserXingZuo());
            }
            int color;
            // VIP state decides the head border colour and the apply button label; both branches
            // load the head the same way and keep the button visible, so only colour, crown and
            // text differ.
            if (userInfo.getIsVip()){
                ImageLoader.load(getContext(),userInfo.getUserImage(),iv_head,defaultHeadRes);
                color = ContextCompat.getColor(getContext(), R.color.vip_circle);
                iv_vip_head.setVisibility(View.VISIBLE);
                tv_apply_vip.setVisibility(View.VISIBLE);
                tv_apply_vip.setText("续费VIP");
            }else {
                ImageLoader.load(getContext(),userInfo.getUserImage(),iv_head,defaultHeadRes);
                color = Color.WHITE;
                iv_vip_head.setVisibility(View.GONE);
                tv_apply_vip.setVisibility(View.VISIBLE);
                tv_apply_vip.setText("成为VIP");
            }
            iv_head.setBorderColor(color);
            // A border 1 dp wide, converted to pixels so it looks the same on every screen
            // density.
            iv_head.setBorderWidth(MiscUtils.dip2px(getContext(), 1.0F));

            tv_follow.setText(userInfo.getUserFocus());
            tv_fans.setText(userInfo.getUserFriends());
            linear_desc.setVisibility(View.VISIBLE);
            iv_apply_vip_bg.setVisibility(View.VISIBLE);

            // isDaShi is a status string: "0" and "1" both keep the recruiting title and hide the
            // master card, "2" shows the card with the homepage title, and any other value leaves
            // title and card as they were.
            switch (userInfo.getIsDaShi()){
                case "0"://未认证
                    dashi_title.setText("大师招募");
                    dashi_card.setVisibility(View.GONE);
                    break;
                case "1":
                    dashi_title.setText("大师招募");
                    dashi_card.setVisibility(View.GONE);
                    break;
                case "2":
                    dashi_title.setText("大师主页");
                    dashi_card.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }else {
            // Logged-out branch: hides VIP, level and description widgets but does not reset
            // nickname, counts or head; resetViewsOnLogout does that.
            tv_nickname.setCompoundDrawables(null,null,null,null);
            iv_vip_head.setVisibility(View.GONE);
            tv_apply_vip.setVisibility(View.INVISIBLE);
            iv_level.setVisibility(View.INVISIBLE);
            linear_desc.setVisibility(View.GONE);
            iv_apply_vip_bg.setVisibility(View.GONE);
        }
    }
    /**
     * Opens the profile editor only when checkUserLogin2Login returns true, the same gate the
     * other handlers use.
     */
    @OnClick(2131494088)
    void userInfo() {
        if (checkUserLogin2Login()){
            getParentDelegate().start(new UserInfoDelegate());
        }
    }
    @OnClick(R2.id.tv_apply_vip)
    void applyMember() {
        if (checkUserLogin2Login()){
             getParentDelegate().start(new ApplyMemberDelegate());
        }
    }
    @OnClick(R2.id.iv_setting)
    void startSetting(){
         // The settings screen opens without any login check.
         getParentDelegate().start(new SettingDelegate());
    }
    @OnClick(2131493706)
    void publish() {
        if (checkUserLogin2Login()){
            // Passes the id of the cached userInfo, not a freshly read record.
            getParentDelegate().start(UserPublishDelegate.newInstance(userInfo.getId()));
        }
    }
    @OnClick(2131493660)
    void viewFollow() {
        if (checkUserLogin2Login()){
            // Both lists use the same screen; the "focus_select" argument chooses the follow list
            // and "friend_select" below chooses the fans list.
            getParentDelegate().start(FansListDelegate.newInstance("focus_select"));
        }
    }
    @OnClick(2131493659)
    void viewFans() {
        if (checkUserLogin2Login()){
            getParentDelegate().start(FansListDelegate.newInstance("friend_select"));
        }
    }

    @OnClick(R2.id.linear_topup)
    void addMoney(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new TopUpDelegate());
        }
    }
    @OnClick(R2.id.tv_order_manage)
    void order(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new OrderDelegate());
        }
    }
    @OnClick(R2.id.tv_nickname)
    void login() {
        // Tapping the nickname opens the rename dialog only for a logged-in user.
        if (checkUserLogin2Login()){
            nickname();
        }
    }
    void nickname() {
        // The listener is attached after show; the dialog closes only on cancel or on a name that
        // passes every check, so a rejected name keeps it open for another try.
        EditNicknameDialog dialog = new EditNicknameDialog(getContext());
        dialog.setTitle(getString(R.string.text_edit_nickname));
        dialog.setHint(getString(R.string.hide_nickname));
        dialog.show();
        dialog.setOnEditListener(new EditNicknameDialog.OnEditListener() {
            @Override
            public void onEdit(View v, String text) {
                com.logging.core.Logger.e(text);
                if (v.getId() == R.id.btn_cancel) {//点击了取消
                    dialog.dismiss();
                } else if (v.getId() == R.id.btn_editdialog_ensure) {//点击了确定
                    if (!TextUtils.isEmpty(text)) {
                        // Re-reads the stored user to compare names, e.g. a current name "Ann" and
                        // typed "Ann" gives the already-exists toast and sends no request.
                        SignInEntity.ResultBean userInfo = getUserInfo();
                        if (text.equals(userInfo.getUserName())){
                            ToastUtil.showText(getString(R.string.text_nick_exist));
                        }else {
                            // Names with special characters, as judged by ZodiacUtils, are refused
                            // before any request is sent.
                            if (ZodiacUtils.containsSpecialChars(text)){
                                ToastUtil.showText(getString(R.string.text_nick_special));
                            }else {
                                updateNickname(text);
                                dialog.dismiss();
                            }
                        }
                    } else {
                        ToastUtil.showTextRes(R.string.alert_input_empty);
                    }
                }
            }
        });
        // Besides the cancel button, the back key and a touch outside the dialog also close it.
        dialog.setCancelable(true);//设置对话框是否可以取消
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 更新昵称
     * @param newName 新昵称
     */
    private void updateNickname(String newName) {
        // Sends the access token, the new name, the platform and the app version name.
        PostRequest<String> updateNickname = OkGo.<String>post("https://app.fortune.example/Apis/User_Update.aspx")
                .params("token", getAccessToken())
                .params("username", newName)
                .params("os", "android")
                .params("ver", PrefsStore.getVersionName());
        updateNickname.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                int status = ResponseHelper.getStatus(response);
                // Status 0 counts as success: the response is parsed as a sign-in result and
                // saved, then "updateUserInfo" is posted so onUserEvent redraws the header; any
                // other status shows nothing.
                if (status == 0) {
                    UserStorage.save(getContext(), SignInParser.parseSignInResult(response));
                    EventBusActivityScope.getDefault(_mActivity).post("updateUserInfo");
                    ToastUtil.showText(getString(R.string.text_update_success));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or server failure is only logged; the user sees no message.
                com.logging.core.Logger.e(response.body());
            }
        });
    }
    @SuppressLint("SimpleDateFormat")
    @OnClick(R2.id.rl_sheng_xiao)
    void rl_sheng_xiao() {//生肖
        if (checkUserLogin2Login()){
            // Reads the user again on each tap so a just-saved birthday is seen.
            userInfo = getUserInfo();
            // A birthday is required; without one the user gets a toast and is sent to the profile
            // editor to set it.
            if (!TextUtils.isEmpty(userInfo.getUserTime())){
                String userShenXiao = userInfo.getUserShenXiao();
                //判断属于哪一个生肖
                int position = 0;
                int zodiacNos = ShengXiaoDataConverter.zodiacNames.length;
                for (int i = 0; i < zodiacNos; i++) {
                    // Matches when the table entry contains the user's value, and the first such
                    // entry wins because of the break.
                    if (ShengXiaoDataConverter.zodiacNames[i].contains(userShenXiao)){
                        position = i;
                        break;
                    }
                }
                getParentDelegate().start(ShengContentDelegate.newInstance(position));
            }else {
                ToastUtil.showText(getString(R.string.text_alert_set_birthday));
                getParentDelegate().start(new UserInfoDelegate());
            }
        }
    }
    @SuppressLint("SimpleDateFormat")
    @OnClick(R2.id.rl_my_xing_zuo)
    void rl_my_xing_zuo() {//星座
        if (checkUserLogin2Login()){
            userInfo = getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getUserTime())){
                String userXingZuo = userInfo.getUserXingZuo();
                //判断属于哪一个星座
                int position = 0;
                int  length = ConstellationMenuData.constellationNames.length;
                // Reset here so a value from an earlier tap cannot carry over into this lookup.
                xingZuoName = "";
                // Replaces every "魔" with "摩" so the user's spelling can match the menu names,
                // e.g. "魔羯座" becomes "摩羯座"; other names pass unchanged.
                if (!TextUtils.isEmpty(userXingZuo)) {//将"魔"统一为"摩"
                    if (userXingZuo.contains("魔")) {
                        xingZuoName = userXingZuo.replace("魔", "摩");
                    } else {
                        xingZuoName = userXingZuo;
                    }
                }
                // As with the zodiac lookup, the first entry containing the name wins and position
                // stays 0 when none does.
                for (int i = 0; i < length; i++) {
                    if (ConstellationMenuData.constellationNames[i].contains(xingZuoName)){
                        position = i;
                        break;
                    }
                }
                getParentDelegate().start(XinContentDelegate.newInstance(position));
            }else {
                ToastUtil.showText(getString(R.string.text_alert_set_birthday));
                getParentDelegate().start(new UserInfoDelegate());
            }
        }
    }
    @OnClick(R2.id.rl_my_bug)
    void bug() {
        if (checkUserLogin2Login()){
            // Uses the cached userInfo, not a fresh read, for the birthday check.
            if (TextUtils.isEmpty(userInfo.getUserTime())){
                ToastUtil.showText(getString(R.string.text_alert_set_birthday));
                getParentDelegate().start(new UserInfoDelegate());
            }else {
                getParentDelegate().start(new TodayYunDelegate());
            }
        }
    }
    @OnClick(R2.id.ll_fav)
    void ll_fav() {
        if (checkUserLogin2Login()){
            getParentDelegate().start(new FavListDelegate());
        }
    }

    @OnClick(R2.id.linear_shouyi)
    void linear_shouyi(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new IncomeFragment());
        }
    }
    @OnClick(R2.id.tv_kehu_manage)
    void kehu(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new KeHuListFragment());
        }
    }
    @OnClick(R2.id.rl_star_master)
    void starMaster(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new StarMasterListFragment());
        }
    }
    /** 更新认证信息 */
    @OnClick(R2.id.linear_update_detail)
    void linear_update_detail(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new UpdateMasterDetailFragment());
        }
    }
    @OnClick(2131494080)
    void dashi_status(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new UpdateMasterDetailFragment());
        }
    }
    @OnClick(2131493591)
    void startDashi(){
        if (!checkUserLogin2Login()) return;
        userInfo = getUserInfo();
        // Sends the user by isDaShi status: "0" to the entry form, "1" to the status page, "2" to
        // the master detail page; any other value opens nothing.
        switch (userInfo.getIsDaShi()){
            case "0"://未认证
                getParentDelegate().start(new EntryFromFragment());
                break;
            case "1"://认证中
                getParentDelegate().start(new EntryStatusFragment());
                break;
            case "2"://已认证
                getParentDelegate().start(new MasterDetailFragment());
                break;
            default:
                break;
        }
    }
    @OnClick(R2.id.ll_invite)
    void invite(){
        // No login check here; the loading indicator stays until one of the callbacks below stops
        // it.
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://app.fortune.example/Apis/Share.aspx").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
               // The parsed entity supplies the link, title, thumbnail icon and description of the
               // shared web page.
               SharedEntity entity = ShareInfoParser.parse(response);

                UMWeb web = new UMWeb(entity.getUrl());
                web.setTitle(entity.getTitle());//标题
                UMImage image = new UMImage(getContext(), entity.getIcon());
                web.setThumb(image);
                web.setDescription(entity.getInfo());//描述

                // The share panel offers only the two WEIXIN targets, and the outcome is delivered
                // to shareListener.
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setDisplayList(
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();
                // Loading is stopped only after the panel has been opened.
                LoaderUtils.stopLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LoaderUtils.stopLoading();
                // On failure the indicator is stopped and a generic service error is shown.
                ToastUtil.showTextRes(R.string.error_services);
            }
        });
    }
    @OnClick(R2.id.ll_feedback)
    void feedBack(){
        if (checkUserLogin2Login()){
            getParentDelegate().start(new UserFeedBackDelegate());
        }
    }


    @SuppressLint("SetTextI18n")
    public void resetViewsOnLogout() {
        // Runs on the UI thread so the views can be changed whichever thread delivers the logout
        // event.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Puts back the logged-out look: default head, white border, zero counts, a login
                // prompt as the nickname, and the VIP, level and description widgets hidden.
                ImageLoader.loadDefault(getContext(),R.mipmap.default_head,iv_head);
                iv_head.setBorderColor(Color.WHITE);
                tv_publish.setText("0");
                tv_nickname.setCompoundDrawables(null,null,null,null);
                iv_vip_head.setVisibility(View.GONE);
                tv_apply_vip.setVisibility(View.INVISIBLE);
                tv_nickname.setText(getString(R.string.text_alert_login));
                tv_follow.setText("0");
                tv_fans.setText("0");
                linear_desc.setVisibility(View.GONE);
                iv_apply_vip_bg.setVisibility(View.GONE);
                iv_level.setVisibility(View.INVISIBLE);
            }
        });
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Calls updateUserInfo each time this fragment becomes visible, including on return from
        // the screens opened above.
        updateUserInfo();
    }

    /**
     * Handles only the two string events; null and any other string are ignored.
     */
    @Subscribe
    public void onUserEvent(String event) {
        if (event != null) {
            switch (event) {
                case "updateUserInfo":
                    refreshUserView();
                    break;
                case "loginOut":
                    resetViewsOnLogout();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the fragment, undoing the registration made in onBindView.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
    /**----------------- 分享 ------------------*/
    //回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            com.logging.core.Logger.e(share_media.toSnsPlatform().bPQ);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            com.logging.core.Logger.e(share_media.toSnsPlatform().bPQ);
            com.logging.core.Logger.e();
            reportShareResult();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            com.logging.core.Logger.e(share_media.toSnsPlatform().bPQ);
            ToastUtil.showText("失败" + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            com.logging.core.Logger.e(share_media.toSnsPlatform().bPQ);
            ToastUtil.showTextRes(R.string.text_cancel_shared);
        }
    };

    /** 分享结果上报 */
    public void reportShareResult() {
        com.logging.core.Logger.e();
        // Reporting is skipped when there is no access token; the tag ties the request to this
        // fragment in OkGo.
        if (getAccessToken()!=null){
            GetRequest<String> report = OkGo.<String>get("https://app.fortune.example/Apis/Share.aspx")
                    .tag(this)
                    .params("token", getAccessToken())
                    .params("Status", "ok");
            report.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    com.logging.core.Logger.e(response.body());
                    // Any message returned by getAddExp is shown; a null result shows nothing.
                    String response_info = ResponseHelper.getAddExp(response);
                    if (response_info != null){
                        ToastUtil.showMessage(response_info);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A failed report is only logged.
                    com.logging.core.Logger.e(response.body());
                }
            });
        }
    }
}
