/*
 * Settings screen showing the size of a local cache folder, the app version and, when a user is
 * logged in, a logout button. Its rows open other screens or the app's market page, clear the
 * cache, or confirm a logout. Lazy initialisation fills the views, starts a request for share data
 * and sets whether logout is visible. cacheSize is written only by getCacheSizeText and read by
 * the clear-cache handler, so the "no cache" check uses the size from the last time the label was
 * refreshed. Share and activity results are forwarded to UMShareAPI, which is released when the
 * fragment is destroyed.
 */
package com.seltador.bear.ec.main.user.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.logging.core.Logger;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.personindex.PersonIndexEvent;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.dialog.alert.DialogBuilder;
import com.seltador.bear.ec.utils.dialog.confirm.ConfirmDialogBuilder;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.FileSizeUtil;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.f;

import java.io.File;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class SettingDelegate extends BaseDelegate2 {
    @BindView(R.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.tv_cache)
    AppCompatTextView tv_cache;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_cur_ver)
    AppCompatTextView tv_cur_ver;

    /**
     * Built on the first non-empty clear request and reused after that. Its button handlers read
     * tv_cache when they fire, so they always update the current label.
     */
    private DialogBuilder cacheDialog = null;

    /**
     * Last measured size of AppConstants.ROOT_DIR. It is only updated when getCacheSizeText runs,
     * so files added afterwards go unseen until the next refresh.
     */
    private long cacheSize;

    /**
     * Filled by the success callback of fetchShareInfo.
     */
    private SharedEntity shareInfo;

    private f shareAction;

    /**
     * Posted on the activity-scoped event bus as a plain string after the user confirms logout.
     */
    public static final String LOGIN_OUT_EVENT = "loginOut";

    @Override
    public Object setLayout() {
        return R.layout.delegate_setting;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView runs first because it measures the cache and sets cacheSize, which clearCache
        // later relies on.
        initView();
        fetchShareInfo();
        // Logout is shown only when checkUserLogin holds at lazy-init time. Logging in while this
        // screen stays open does not show it.
        if (checkUserLogin()) {
            tv_login_out.setVisibility(View.VISIBLE);
        } else {
            tv_login_out.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        pop();
    }

    @OnClick(R.id.rl_about_us)
    void aboutUs() {
        start(new AboutUsDelegate());
    }

    @OnClick(R.id.rl_version)
    void checkVersion() {
        // Opens the market listing for this app's own package. The comment row below does the same
        // thing.
        ZodiacUtils.openMarket(getContext(), AppUtils.getAppPackageName());
    }

    @OnClick(R.id.rl_comment)
    void rl_comment() {
        ZodiacUtils.openMarket(getContext(), AppUtils.getAppPackageName());
    }

    @OnClick(R.id.rl_clear)
    void clearCache() {

        // A measured size of 0 only shows a toast. After a successful clear the label refresh sets
        // cacheSize again, so a second tap on an emptied folder takes this branch.
        if (cacheSize == 0) {
            ToastUtil.showToast("暂无缓存");
        } else {
            if (cacheDialog == null) {
                cacheDialog = new DialogBuilder(getContext());
                cacheDialog.setTitle(R.string.alert_title);
                cacheDialog.setMessage(getString(R.string.alert_alert_cache));
                cacheDialog.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes the folder's contents and then re-measures it, which updates
                        // both the label and cacheSize.
                        FileUtils.deleteAllInDir(AppConstants.ROOT_DIR);
                        ToastUtil.showSuccess("清除成功");
                        tv_cache.setText(getCacheSizeText());
                        dialog.dismiss();
                    }
                });
                cacheDialog.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            // create() is called again on every tap, so each tap shows a fresh dialog built from
            // the same builder.
            cacheDialog.create().show();
        }
    }

    /**
     * Has a side effect: besides returning formatted text, it stores the raw size in cacheSize.
     */
    private String getCacheSizeText() {
        cacheSize = FileSizeUtil.getFolderSize(new File(AppConstants.ROOT_DIR));
        return FileSizeUtil.formatSize(cacheSize);
    }

    @OnClick(R.id.rl_inform)
    void rl_inform() {
        start(new PushSettingDelegate());
    }

    @OnClick(R.id.tv_login_out)
    void loginOut() {
        // Unlike the cache dialog, a new builder is made on each tap.
        ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("確定要退出当前账号？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Storage is cleared before the events are posted, so subscribers that read the
                // user state already see it logged out. Both the string event and a
                // PersonIndexEvent go out before this screen is popped.
                UserStorage.loginOut();
                EventBusActivityScope.getDefault(_mActivity).post(LOGIN_OUT_EVENT);
                EventBusActivityScope.getDefault(_mActivity).post(new PersonIndexEvent());
                pop();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.text_setting_title);
        tv_cache.setText(getCacheSizeText());
        tv_cur_ver.setText("当前版本：" + AppUtils.getAppVersionName());
    }

    public void fetchShareInfo() {
        // The loader is stopped in both callbacks, so it is dismissed whether the request succeeds
        // or fails.
        LoaderUtils.showLoading(getContext());
        OkGo.<String>get("https://app.example/Apis/Share.aspx").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Runs on response; the parsed result replaces any earlier shareInfo.
                shareInfo = ShareInfoParser.parse(response);
                LoaderUtils.stopLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LoaderUtils.stopLoading();
                // After an error shareInfo keeps its previous value, which is null if no fetch has
                // succeeded yet.
                ToastUtil.showToastRes(R.string.error_services);
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Logger.e();
        // Fragment results carry a Bundle rather than an Intent, so null is passed as the intent
        // data.
        UMShareAPI.get(_mActivity).onActivityResult(requestCode, resultCode, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e();
        // Activity results are forwarded with their intent so the share SDK can finish flows it
        // started.
        UMShareAPI.get(_mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the UMShareAPI calls above; after this the share SDK instance for this
        // activity should not be used from this fragment.
        UMShareAPI.get(_mActivity).release();
    }

    /**
     * Each callback logs the platform's bPQ value. Only onResult goes on to call onShareSuccess;
     * errors and cancels just show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.e(share_media.toSnsPlatform().bPQ);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.e(share_media.toSnsPlatform().bPQ);
            Logger.e();
            onShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.e(share_media.toSnsPlatform().bPQ);
            // Shows the throwable's message after a fixed prefix. A null message appears as the
            // text "null".
            ToastUtil.showToast("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.e(share_media.toSnsPlatform().bPQ);
            ToastUtil.showToastRes(R.string.text_cancel_shared);
        }
    };
}
