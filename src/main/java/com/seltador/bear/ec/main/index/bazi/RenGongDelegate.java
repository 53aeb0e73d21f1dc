/*
 * Shows a help page for one topic. The topic string given to newInstance becomes the title, and on
 * first lazy display it becomes the tag of a GET request whose reply fills a heading, three text
 * blocks and three images. newInstance stores the tag in the arguments, and onCreate reads it back
 * into helpTag. onBindView then derives the title from it, and onLazyInitView sends the request.
 * Tapping the back view hands control to the activity's back handling.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RenGongDelegate extends BaseDelegate2 {
    @BindView(2131494645)
    AppCompatTextView tvTitle;
    @BindView(2131494579)
    AppCompatTextView tvRight1Icon;
    @BindView(2131493453)
    ImageView ivRight1Icon;
    @BindView(2131493362)
    ImageView ivHelp;
    @BindView(2131494405)
    TextView tvFlower;
    @BindView(2131493671)
    LinearLayoutCompat llHelp;
    @BindView(2131494404)
    AppCompatTextView tvFinish;
    @BindView(2131493633)
    LinearLayoutCompat llBack;
    @BindView(AppResources.IdRes2.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(AppResources.IdRes2.fl_title)
    FrameLayout flTitle;
    @BindView(2131494085)
    RelativeLayout rlTopContent;
    @BindView(2131493728)
    LinearLayoutCompat llSubmitVow;
    @BindView(2131493400)
    ImageView ivLeft;
    @BindView(2131494646)
    TextView tvTitleCalendar;
    @BindView(2131493452)
    ImageView ivRight;
    @BindView(2131494607)
    TextView tvStateTitle;
    @BindView(2131494605)
    TextView tvStart;
    @BindView(AppResources.IdRes2.iv_ba)
    AppCompatImageView ivBa;
    @BindView(2131493336)
    AppCompatImageView ivEr;
    @BindView(2131494385)
    TextView tvEr;
    @BindView(AppResources.IdRes2.iv_ba_zi)
    AppCompatImageView ivBaZi;
    @BindView(2131494315)
    TextView tvBaZi;
    @BindView(2131493316)
    ImageView ivDel;

    /**
     * Topic key, set in onCreate from the "help" argument. It is used both for the title and as
     * the request's tag parameter, so it must be non-null before onBindView runs.
     */
    private String helpTag;

    /**
     * Only supported way to create this fragment. onCreate reads the argument back
     * unconditionally, so an instance built without arguments fails there.
     */
    public static RenGongDelegate newInstance(String helpTag) {
        RenGongDelegate rengongDelegate = new RenGongDelegate();
        Bundle args = new Bundle();
        args.putSerializable("help", helpTag);
        rengongDelegate.setArguments(args);
        return rengongDelegate;
    }

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_help_ren;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        helpTag = (String) mBundle.get("help");
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }


    /**
     * Pushing or popping this fragment slides it horizontally.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    /**
     * Fragmentation calls this once, on first visibility, so the request is sent once per fragment
     * instance rather than on every resume.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initLazy();
    }

    /**
     * The first matching case wins, and String.replace removes every occurrence, not just the
     * first. A tag of 小六壬 is shown as 六壬 and 号码数字分析 as 号码分析. Any tag containing 2018 loses all
     * 2018 substrings, and other tags are shown unchanged.
     */
    private void initView() {
        if (helpTag.contains("小六壬")) {
            String tvTitle_title = helpTag.replace("小", "");
            tvTitle.setText(tvTitle_title);
        } else if (helpTag.contains("2018")) {
            String tvTitle_title = helpTag.replace("2018", "");
            tvTitle.setText(tvTitle_title);
        } else if (helpTag.contains("号码数字分析")) {
            String tvTitle_title = helpTag.replace("数字", "");
            tvTitle.setText(tvTitle_title);
        } else {
            tvTitle.setText(helpTag);
        }

        // Shows tvFlower and hides the help icon in the title bar.
        tvFlower.setVisibility(View.VISIBLE);
        ivHelp.setVisibility(View.GONE);
    }

    private void initData() {
        requestHelp();
    }

    private void initLazy() {

    }

    /**
     * Bound to the same id as llBack, so tapping the back area delegates to the activity's
     * onBackPressed.
     */
    @OnClick(2131493633)
    void back() {
        _mActivity.onBackPressed();
    }

    private void requestHelp() {
        // Tagging the request with this fragment lets pending calls be cancelled by that tag. The
        // key parameter carries the access token, and the tag parameter carries the topic.
        OkGo.<String>get("https://app.fortune-app.example/Apis/Help.aspx")
                .tag(this)
                .params("key", getAccessToken())
                .params("tag", helpTag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject json = JSON.parseObject(response.body());
                        String resultMsg = json.getString("msg");
                        // Only a msg of "ok" counts as success; any other message is shown as a
                        // toast unchanged.
                        if (resultMsg.equals("ok")) {
                            JSONObject jsonObject = ResponseHelper.getResultObject(response);
                            //名称
                            String introduceTitle = jsonObject.getString("tagname");
                            Logger.e(introduceTitle);
                            tvStateTitle.setText(introduceTitle);
                            String introduceContent = jsonObject.getString("introduce");
                            Logger.e(introduceContent);
                            // text and image links alternate, separated by line breaks
                            String[] introduceArray = introduceContent.split("<br />");
                            try {
                            tvStart.setText(introduceArray[0]);

                            // The URL runs from the first "http" up to, but not including, the
                            // character just before "set_x", because the end index is exclusive.
                            // For example, with http at 10 and set_x at 40, substring(10, 39)
                            // keeps characters 10 to 38.
                            String url1 = introduceArray[1].substring(introduceArray[1].indexOf("http"), introduceArray[1].indexOf("set_x") - 1);
                            ImageLoader.loadImage(getContext(), url1, ivBa);
                            tvEr.setText(introduceArray[2]);

                            String url2 = introduceArray[3].substring(introduceArray[3].indexOf("http"), introduceArray[3].indexOf("set_x") - 1);
                            ImageLoader.loadImage(getContext(), url2, ivEr);
                            tvBaZi.setText(introduceArray[4]);

                            String url3 = introduceArray[5].substring(introduceArray[5].indexOf("http"), introduceArray[5].indexOf("set_x") - 1);
                            ImageLoader.loadImage(getContext(), url3, ivBaZi);
                            } catch (IndexOutOfBoundsException e) {
                                Logger.e(e.getMessage());
                            }


                        } else {
                            ToastUtil.show(resultMsg);
                        }
                    }
                });

    }

}
