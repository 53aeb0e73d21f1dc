/*
 * Screen where the user picks their own zodiac sign and another person's, then opens a pairing
 * result page for the two. onBindView sets the title and creates one shared ShengPeiPopup, and
 * onLazyInitView later registers its selection listener. Tapping either sign area tags the popup
 * with "my" or "other" before showing it, and the listener uses that tag to decide which
 * selection, icon and label to update. The start button moves on only once both selections are
 * non-empty.
 */
package com.seltador.bear.ec.main.index.shengpei;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.logging.core.Logger;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.ZodiacNames;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ShengPeiDelegate extends BaseDelegate {

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_sheng_pei;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    /**
     * Both hold names from ZodiacNames.ZODIAC_NAMES and stay null until the popup reports a
     * choice; startCheck reads them to decide whether to proceed.
     */
    private String mySelection;
    private String otherSelection;
    @BindView(AppResources.IdRes2.iv_left)
    ImageView ivLeft;
    @BindView(AppResources.IdRes2.tv_title)
    AppCompatTextView tvTitle;
    @BindView(AppResources.IdRes2.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(AppResources.IdRes2.tv_wen)
    TextView tvWen;
    @BindView(AppResources.IdRes2.tv_my_wen)
    TextView tvMyWen;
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
    @BindView(AppResources.IdRes2.iv_middle)
    AppCompatImageView ivMiddle;
    @BindView(AppResources.IdRes2.ll_my)
    LinearLayoutCompat llMy;
    @BindView(AppResources.IdRes2.iv_my_click)
    AppCompatImageView ivMyClick;
    @BindView(AppResources.IdRes2.ll_click)
    LinearLayoutCompat llClick;
    @BindView(AppResources.IdRes2.ll_other)
    LinearLayoutCompat llOther;
    @BindView(AppResources.IdRes2.iv_other_click)
    AppCompatImageView ivOtherClick;
    @BindView(AppResources.IdRes2.ll_other_click)
    LinearLayoutCompat llOtherClick;
    @BindView(AppResources.IdRes2.tv_start)
    TextView tvStart;

    public static ShengPeiDelegate newInstance() {
        return new ShengPeiDelegate();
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
        // Runs after initView in onBindView has created menuPopup, which the listener registration
        // dereferences.
        initPopupListener();
    }

    private void initView() {
        tvTitle.setText("生肖配对");
        // The popup needs an Activity, so getContext() is cast; a context that is not an Activity
        // would throw ClassCastException here.
        menuPopup = new ShengPeiPopup((Activity) getContext());
    }

    private void initData() {
        initPlaceholder();
    }

    private ShengPeiPopup menuPopup;

    private void initPopupListener() {
        menuPopup.setOnSelectListener(new ShengPeiPopup.OnSelectListener() {
            @Override
            public void onSelect(BaseQuickAdapter adapter, View view, int position, String str) {
                Logger.e(str);
                Logger.e(position);
                // the popup's tag tells whose zodiac sign was picked
                if (str.equals("my")) {
                    mySelection = ZodiacNames.ZODIAC_NAMES[position];
                    ivMyClick.setImageResource(AppConstants.SHENGXIAO_ICON_IDS[position]);
                    tvMyWen.setText(mySelection);
                    menuPopup.dismiss();
                } else if (str.equals("other")) {
                    ivOtherClick.setImageResource(AppConstants.SHENGXIAO_ICON_IDS[position]);
                    otherSelection = ZodiacNames.ZODIAC_NAMES[position];
                    tvWen.setText(otherSelection);
                    menuPopup.dismiss();
                }
            }
        });

    }

    @OnClick(AppResources.IdRes2.iv_help)
    void help() {
        // Opens the help screen with the third entry of AppConstants.MENU_TITLES as its argument.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[2]));
    }

    @OnClick(AppResources.IdRes2.iv_my_click)
    void my() {
        // The tag must be set before showing, because the popup passes the tag current at click
        // time back to onSelect.
        menuPopup.setTag("my");
        menuPopup.showPopup();
    }

    @OnClick(AppResources.IdRes2.ll_other_click)
    void other() {
        menuPopup.setTag("other");
        menuPopup.showPopup();
    }


    @OnClick(AppResources.IdRes2.ll_back)
    void back() {
        // Hands the back press to the host activity rather than popping this fragment directly.
        _mActivity.onBackPressed();
    }

    @OnClick(AppResources.IdRes2.tv_start)
    void startCheck() {
        // Checks the user's own sign first, so when both are missing only the prompt for the own
        // sign appears; each check treats null and empty alike.
        if (TextUtils.isEmpty(mySelection)){
            ToastUtil.showMessage("请选择我的生肖");
        }else if (TextUtils.isEmpty(otherSelection)){
            ToastUtil.showMessage("请选择对方生肖");
        }else {
            // Both names are passed to the result page, which start() pushes onto this fragment
            // stack.
            start(ShengPeiContentDelegate.newInstance(mySelection, otherSelection));
        }
    }

    private void initPlaceholder() {
    }

}
