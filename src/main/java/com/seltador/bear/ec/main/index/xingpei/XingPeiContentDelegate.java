/*
 * Shows the pairing result for the two signs passed to newInstance. onCreate reads both signs from
 * the arguments, and onBindView puts them into the title area, images and labels. onLazyInitView
 * sends a GET request with both signs; its success callback fills the text content and four
 * RatingBars, then shows llAllContent. The back and help click handlers and all view fields are
 * wired by XingPeiContentDelegate_ViewBinding.
 */
package com.seltador.bear.ec.main.index.xingpei;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.delegates.BaseDelegate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class XingPeiContentDelegate extends BaseDelegate {
    /**
     * These fields are assigned by XingPeiContentDelegate_ViewBinding and set back to null by its
     * unbind, so they hold views only between binding and unbinding.
     */
    @BindView(AppResources.IdRes2.ll_all_content)
    LinearLayoutCompat llAllContent;
    @BindView(AppResources.IdRes2.iv_left)
    ImageView ivLeft;
    @BindView(AppResources.IdRes2.tv_title)
    AppCompatTextView tvTitle;
    @BindView(AppResources.IdRes2.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(AppResources.IdRes2.iv_right)
    ImageView ivRight;
    @BindView(AppResources.IdRes2.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(AppResources.IdRes2.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(AppResources.IdRes2.iv_help)
    ImageView ivHelp;
    @BindView(AppResources.IdRes2.tv_flower)
    TextView tvFlower;
    @BindView(AppResources.IdRes2.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(AppResources.IdRes2.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(AppResources.IdRes2.ll_back)
    LinearLayoutCompat llBack;
    @BindView(AppResources.IdRes2.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(AppResources.IdRes2.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(AppResources.IdRes2.iv_left_xing)
    AppCompatImageView ivLeftXing;
    @BindView(AppResources.IdRes2.tv_left)
    AppCompatTextView tvLeft;
    @BindView(AppResources.IdRes2.ll_left)
    LinearLayoutCompat llLeft;
    @BindView(AppResources.IdRes2.iv_vs)
    AppCompatImageView ivVs;
    @BindView(AppResources.IdRes2.iv_right_xing)
    AppCompatImageView ivRightXing;
    @BindView(AppResources.IdRes2.tv_right)
    AppCompatTextView tvRight;
    @BindView(AppResources.IdRes2.ll_right)
    LinearLayoutCompat llRight;
    @BindView(AppResources.IdRes2.tv_tag1)
    AppCompatTextView tvTag1;
    @BindView(AppResources.IdRes2.rb_youqing)
    RatingBar rbYouqing;
    @BindView(AppResources.IdRes2.tv_tag2)
    AppCompatTextView tvTag2;
    @BindView(AppResources.IdRes2.rb_qinqing)
    RatingBar rbQinqing;
    @BindView(AppResources.IdRes2.tv_tag3)
    AppCompatTextView tvTag3;
    @BindView(AppResources.IdRes2.rb_aiqing)
    RatingBar rbAiqing;
    @BindView(AppResources.IdRes2.tv_tag4)
    AppCompatTextView tvTag4;
    @BindView(AppResources.IdRes2.rb_hunyin)
    RatingBar rbHunyin;
    @BindView(AppResources.IdRes2.ll_top)
    LinearLayoutCompat llTop;
    @BindView(AppResources.IdRes2.tv_xing_title)
    AppCompatTextView tvXingTitle;
    @BindView(AppResources.IdRes2.tv_content)
    TextView tvContent;
    @BindView(AppResources.IdRes2.rl_text_bg)
    RelativeLayout rlTextBg;

    /**
     * Both are set in onCreate from the arguments and used for the header images and labels and as
     * the str1 and str2 request parameters.
     */
    private String leftSign;
    private String rightSign;


    /**
     * The signs are stored under the keys str1 and str2, the same keys onCreate reads back.
     * Keeping them in the arguments bundle lets them survive recreation of the fragment.
     */
    public static XingPeiContentDelegate newInstance(String sign1, String sign2) {
        XingPeiContentDelegate instance = new XingPeiContentDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("str1", sign1);
        bundle.putSerializable("str2", sign2);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // This relies on creation through newInstance, so that the arguments bundle exists and
        // holds both keys.
        leftSign = (String) arguments.get("str1");
        rightSign = (String) arguments.get("str2");

    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_xing_content_pei;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        initViews();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initRecyclerView();
        initListeners();
    }


    private void initRecyclerView() {
    }

    private void initViews() {
        // The help icon is hidden, and a GONE view gets no taps, so help() cannot be reached from
        // it while hidden.
        ivHelp.setVisibility(View.GONE);

        tvTitle.setText("星座配对");

        Logger.e(leftSign);
        Logger.e(rightSign);
        // Each image resource id is looked up from its sign string through ZodiacUtils. The same
        // strings are shown beside the images as labels.
        ivLeftXing.setImageResource(ZodiacUtils.getZodiacImage(leftSign));
        ivRightXing.setImageResource(ZodiacUtils.getZodiacImage(rightSign));
        tvLeft.setText(leftSign);
        tvRight.setText(rightSign);

    }


    private void initData() {
        requestData();
    }

    private void initListeners() {

    }

    @OnClick(AppResources.IdRes2.ll_back)
    void back() {
        // Passes the back tap on to the hosting activity's own back handling.
        _mActivity.onBackPressed();
    }


    @OnClick(AppResources.IdRes2.iv_help)
    void help() {
        // Opens HelpDelegate with the second entry of AppConstants.MENU_TITLES.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[1]));
    }

    private void requestData() {
        // The request is tagged with this fragment, so it can be found and cancelled by that tag.
        // Both signs are sent as query parameters.
        OkGo.<String>get("https://app.service.example/Apis/XingZuoPeidui.aspx")
                .tag(this)
                .params("str1", leftSign)
                .params("str2", rightSign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        JSONObject msgJsonObject = JSON.parseObject(response.body());

                        String msg = msgJsonObject.getString("msg");

                        // The result object comes from ResponseHelper, which works on the same
                        // response whose body was parsed just above.
                        JSONObject resultJsonObject = ResponseHelper.getResultObject(response);

                        String youqing = resultJsonObject.getString("Youqing");
                        String aiqing = resultJsonObject.getString("Aiqing");
                        String hunyin = resultJsonObject.getString("Hunyin");
                        String qinqing = resultJsonObject.getString("Qinqing");

                        // Newlines in PeiDuiMsg become <br> so that line breaks survive
                        // Html.fromHtml.
                        Spanned spanned = Html.fromHtml(resultJsonObject.getString("PeiDuiMsg").replaceAll("\n", "<br>"));
                        tvContent.setText(spanned);

                        // each rating is the length of the returned rating string
                        String string;
                        float rate;
                        if (!youqing.isEmpty()) {
                            string = String.valueOf(youqing.length());

                            rate = Float.parseFloat(string + ".0");
                            rbYouqing.setStepSize(1);
                            rbYouqing.setRating(Integer.parseInt(string));
                        }
                        if (!aiqing.isEmpty()) {
                            string = String.valueOf(aiqing.length());
                            rate = Float.parseFloat(string + ".0");

                            Logger.e("aiqing" + rate);
                            rbAiqing.setStepSize(1);
                            rbAiqing.setRating(Integer.parseInt(string));
                        }
                        if (!hunyin.isEmpty()) {
                            string = String.valueOf(hunyin.length());
                            rate = Float.parseFloat(string + ".0");

                            Logger.e("hunyin" + rate);
                            rbHunyin.setStepSize(1);
                            rbHunyin.setRating(Integer.parseInt(string));
                        }
                        if (!qinqing.isEmpty()) {
                            string = String.valueOf(qinqing.length());
                            rate = Float.parseFloat(string + ".0");
                            Logger.e("qinqing" + rate);
                            rbQinqing.setStepSize(1);
                            rbQinqing.setRating(Integer.parseInt(string));
                        }

                        // The content container is made visible only here, after the text and all
                        // four ratings have been set.
                        llAllContent.setVisibility(View.VISIBLE);
                    }
                });
    }

}
