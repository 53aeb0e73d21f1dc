/*
 * Shows a help page for one tag. The tag given to newInstance is read back in onCreate, shapes the
 * title in initView, and is sent as a request parameter when lazy initialization fetches the help
 * text. The response's readme and introduce fields are rendered as HTML. An embedded image marker
 * in either field is cut out, and its address is loaded into an image view. Which text sections
 * appear depends on which fields are empty. Tapping the lower image opens a full-screen copy; a
 * tap there closes it, and a long press offers to save the bitmap through saveImage.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class HelpDelegate extends BaseDelegate2 {
    /**
     * ButterKnife fills these package-visible fields by id when the view is bound; they stay null
     * before that.
     */
    @BindView(R2.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_flower)
    TextView tvFlower;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.iv_tu)
    AppCompatImageView ivTu;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_explain_title)
    TextView tvExplainTitle;
    @BindView(R2.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R2.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.ll_top)
    RelativeLayout llTop;
    @BindView(R2.id.iv_tu_di)
    AppCompatImageView ivTuDi;
    /**
     * Set in onCreate from the arguments; initView and the request both read it, and both call
     * methods on it without a null check.
     */
    private String helpTag;
    /**
     * Both are replaced on each tap of the lower image, so the save action always reads the copy
     * in the dialog that is currently open.
     */
    private ImageView mImageView;
    private Dialog fullscreenDialog;
    /**
     * Assigned inside the network callback, so they are only meaningful after a successful
     * response.
     */
    private Spanned readmeText;
    private Spanned introduceText;

    /**
     * The tag is stored under the key "help", which onCreate reads back, so this factory is the
     * way to create the fragment with its tag set.
     */
    public static HelpDelegate newInstance(String test) {
        HelpDelegate fragment = new HelpDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("help", test);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_help;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpTag = (String) getArguments().get("help");
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * The fragmentation library calls this when the fragment is first shown, so the help request
     * is not sent when the view is created.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    private void initView() {
        // Only the first matching branch applies. The first branch removes every occurrence of its
        // single character, not just the leading one. The next two remove their marker text
        // wherever it appears. The fourth replaces the whole title with a fixed label. Any other
        // tag is shown unchanged.
        if (helpTag.contains("小六壬")) {
            String replace = helpTag.replace("小", "");
            tvTitle.setText(replace);
        } else if (helpTag.contains("2018")) {
            String replace = helpTag.replace("2018", "");
            tvTitle.setText(replace);
        } else if (helpTag.contains("号码数字分析")) {
            String replace = helpTag.replace("数字", "");
            tvTitle.setText(replace);
        } else if (helpTag.contains("荷花灯排行")) {
            tvTitle.setText("祝福榜");
        } else {
            tvTitle.setText(helpTag);
        }

        tvFlower.setVisibility(View.VISIBLE);

        ivHelp.setVisibility(View.GONE);

        // Each tap builds a new full-screen dialog and a new image copy; earlier dialogs are not
        // reused.
        ivTuDi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreenDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                // A copy is needed because a view can have only one parent; ivTuDi must stay in
                // the page layout while the dialog shows its image.
                mImageView = copyImageView(ivTuDi);
                fullscreenDialog.setContentView(mImageView);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullscreenDialog.dismiss();
                    }
                });
                mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        // The list has one entry, so the click handler ignores which item was
                        // chosen.
                        String[] items = new String[1];
                        items[0] = "保存图片到本地";
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a loaded BitmapDrawable can be saved.
                                if (mImageView.getDrawable() instanceof BitmapDrawable) {
                                    saveImage(getContext(), ((BitmapDrawable) mImageView.getDrawable()).getBitmap());
                                }
                            }
                        });
                        builder.show();
                        // Returning true consumes the long press, so the dialog's dismiss-on-click
                        // listener does not fire when the finger lifts.
                        return true;
                    }
                });
                fullscreenDialog.show();
            }
        });
    }

    /**
     * The new view gets the same Drawable instance as the source, not a copied bitmap, with 20 px
     * padding on each side and full width.
     */
    private ImageView copyImageView(ImageView iv) {
        ImageView iv_new = new ImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        iv_new.setLayoutParams(lp);
        iv_new.setPadding(20, 20, 20, 20);

        iv_new.setImageDrawable(iv.getDrawable());
        return iv_new;
    }

    private void initData() {
        loadHelpData();
    }

    @OnClick(R2.id.ll_back)
    void back() {
        // Goes back through the activity's back handling, so the fragment stack pops this page as
        // it does for the system back key.
        _mActivity.onBackPressed();
    }

    private void loadHelpData() {
        String url = "https://app.service.example/Apis/Help.aspx";
        // The request is tagged with this fragment so that OkGo can cancel it by tag; its
        // parameters are the access token and the help tag.
        OkGo.<String>get(url)
                .tag(this)
                .params("key", getAccessToken())
                .params("tag", helpTag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = JSON.parseObject(response.body());
                        // The top-level "msg" field decides the outcome; any value other than "ok"
                        // is shown to the user as a message.
                        String status = object.getString("msg");
                        if (status.equals("ok")) {
                            JSONObject resultObject = ResponseHelper.getResultObject(response);
                            String title = resultObject.getString("tagname");
                            String readme = resultObject.getString("readme");
                            String introduce = resultObject.getString("introduce");

                            // The code expects one image marker per field. For readme
                            // "Intro[img=a.png set_x=0 set_h=485]More", img runs from "[img="
                            // through "set_h=485]". img2 runs from just after "[img=" to one
                            // character before the last "set_x", which drops the space and gives
                            // "a.png". Removing img leaves "IntroMore" to render as HTML.
                            if (readme.contains("[img=")) {
                                int start = readme.indexOf("[img=");
                                int end = readme.lastIndexOf("set_h=485]");
                                String img = readme.substring(start, end + "set_h=485]".length());
                                int start2 = readme.indexOf("[img=");
                                int i1 = readme.lastIndexOf("set_x") - 1;
                                String img2 = readme.substring(start2 + "[img=".length(), i1);
                                Logger.e(img);
                                Logger.e(img2);
                                String replace = readme.replace(img, "");
                                readmeText = Html.fromHtml(replace);
                                ImageLoader.load(getContext(), img2, ivTu);
                                ivTu.setVisibility(View.VISIBLE);
                            } else {
                                readmeText = Html.fromHtml(readme);
                            }

                            // The same extraction with the end text "set_h=410]". Here the address
                            // goes to the lower image, which is the one that opens the full-screen
                            // viewer.
                            if (introduce.contains("[img=")) {
                                int start = introduce.indexOf("[img=");
                                int end = introduce.lastIndexOf("set_h=410]");
                                String img = introduce.substring(start, end + "set_h=410]".length());
                                int start2 = introduce.indexOf("[img=");
                                int i1 = introduce.lastIndexOf("set_x") - 1;
                                String img2 = introduce.substring(start2 + "[img=".length(), i1);
                                Logger.e(img);
                                Logger.e(img2);
                                String replace = introduce.replace(img, "");
                                introduceText = Html.fromHtml(replace);
                                ImageLoader.load(getContext(), img2, ivTuDi);
                                ivTuDi.setVisibility(View.VISIBLE);
                            } else {
                                introduceText = Html.fromHtml(introduce);
                            }

                            // Layout choice uses the raw strings. If readme is empty, only the
                            // lower section shows, with introduce. If introduce is empty, only the
                            // lower section shows, with readme. If both are non-empty, both
                            // sections show. When both are empty, the first case applies.
                            if (status.equals("ok")) {
                                if (TextUtils.isEmpty(readme)) {
                                    llTop.setVisibility(View.GONE);
                                    rlLine.setVisibility(View.GONE);
                                    tvStateTitle.setText(title);
                                    tvState.setText(introduceText);
                                } else {
                                    if (TextUtils.isEmpty(introduce)) {
                                        llTop.setVisibility(View.GONE);
                                        rlLine.setVisibility(View.GONE);
                                        tvStateTitle.setText(title);
                                        tvState.setText(readmeText);
                                    } else {
                                        tvExplainTitle.setText(title);
                                        tvStateTitle.setText(title);
                                        Logger.e(readmeText);
                                        tvExplain.setText(readmeText);
                                        tvState.setText(introduceText);
                                    }
                                }

                            }

                        } else {
                            ToastUtil.showMessage(status);
                        }

                    }

                });
    }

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
            ToastUtil.showMessage("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.e(share_media.toSnsPlatform().bPQ);
            ToastUtil.showMessageRes(AppResources.StringRes.text_cancel_shared);
        }
    };

    /**
     * Writes bmp as a JPEG at quality 100 to a "liudao" folder on external storage, named by the
     * current time in milliseconds. It then adds the image to MediaStore, and asks the media
     * scanner to index the file only if that insert fails.
     */
    public static void saveImage(Context context, Bitmap bmp) {
        // mkdir creates only the last directory level, so the external storage root itself must
        // already exist.
        File appDir = new File(Environment.getExternalStorageDirectory(), "liudao");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so saves made in different milliseconds
        // never overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // On a write error a message is shown and nothing is added to MediaStore.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // compress returns false when encoding fails. The stream is flushed and closed before
            // that result is checked, so a failed save can leave a partly written file.
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                ToastUtil.showMessage("保存失败");
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showMessage("保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showMessage("保存失败");
            return;
        }
        // Reached only after a complete JPEG is on disk.
        try {
            // insertImage returns the new content URI as a string, or null when the insert fails;
            // a non-null result ends the method, so the scan below runs only as a fallback.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null) != null) {
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The fallback asks the media scanner to index the file at its path, so the saved image
        // still reaches the gallery when the MediaStore insert returned nothing.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

    }
}
