/*
 * Lets the user pick their own star sign and the other party's from one shared selection popup,
 * then opens the matching screen with both English sign names. onBindView sets the title and
 * creates the popup, and onLazyInitView then registers the selection listener, so the popup must
 * already exist by then. Before the popup is shown, each tap target sets its tag to "my" or
 * "other", and the listener uses that tag to decide which name, icon and text view to update. The
 * chosen names stay in myStar and otherStar until startCheck confirms both are set.
 */
package com.seltador.bear.ec.main.index.xingpei;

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
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @描述 星座配对：选择双方星座
 */

public class XingPeiDelegate extends BaseDelegate {


    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.tv_my_wen)
    TextView tvMyWen;
    @BindView(R2.id.iv_my_click)
    AppCompatImageView ivMyClick;
    @BindView(R2.id.iv_other_click)
    AppCompatImageView ivOtherClick;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @BindView(R2.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_middle)
    AppCompatImageView ivMiddle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.ll_my)
    LinearLayoutCompat llMy;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.tv_flower)
    TextView tvFlower;
    @BindView(R2.id.tv_title_calendar)
    TextView tvTitleCalendar;

    /**
     * A single popup serves both sides; its current tag, not a separate instance, says which side
     * a selection belongs to.
     */
    private XingPeiTagPopup xingPeiPopup;
    /**
     * English names taken from CONSTELLATION_NAMES_EN at the selected position; null until chosen,
     * which startCheck treats as empty.
     */
    private String myStar, otherStar;

    public static XingPeiDelegate newInstance() {
        return new XingPeiDelegate();
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_xing_pei;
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

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initListener();
    }

    private void initView() {
        // MENU_TITLES[1] is also passed to the help screen, so both screens carry the same title.
        tvTitle.setText(AppConstants.MENU_TITLES[1]);
        // The cast needs the host context to be an Activity, because the popup constructor takes
        // one.
        xingPeiPopup = new XingPeiTagPopup((Activity) getContext());

    }

    private void initData() {
        initPlaceholder();
    }

    private void initListener() {
        // initListener dereferences xingPeiPopup, so it relies on initView having run first.
        // position is the tapped row, and it indexes both CONSTELLATION_NAMES_EN and
        // CONSTELLATION_ICON_IDS, so those arrays must list signs in the same order as the names
        // shown in the popup; tapping row 2 stores name [2] and icon [2].
        xingPeiPopup.setItemSelectedListener(new XingPeiTagPopup.ItemSelectedListener() {
            @Override
            public void onItemSelected(BaseQuickAdapter adapter, View view, int position, String tag) {
                com.logging.core.Logger.e(tag);
                com.logging.core.Logger.e(position);
                // 弹窗标签区分当前选择的是我的星座还是对方星座
                if (tag.equals("my")) {
                    myStar = AppConstants.CONSTELLATION_NAMES_EN[position];
                    ivMyClick.setImageResource(AppConstants.CONSTELLATION_ICON_IDS[position]);
                    tvMyWen.setText(myStar);
                    xingPeiPopup.dismiss();
                    com.logging.core.Logger.e(myStar);
                } else if (tag.equals("other")) {
                    ivOtherClick.setImageResource(AppConstants.CONSTELLATION_ICON_IDS[position]);
                    otherStar = AppConstants.CONSTELLATION_NAMES_EN[position];
                    tvWen.setText(otherStar);
                    xingPeiPopup.dismiss();
                    com.logging.core.Logger.e(otherStar);
                }
            }
        });
    }

    @OnClick(R2.id.iv_help)
    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[1]));
    }


    @OnClick(R2.id.iv_my_click)
    void my() {
        // The tag must be set before showing, because the popup hands its current tag to the
        // listener when a row is picked.
        xingPeiPopup.setTag("my");
        xingPeiPopup.showPopupWindow();
    }

    @BindView(R2.id.ll_click)
    LinearLayoutCompat llClick;
    @BindView(R2.id.ll_other)
    LinearLayoutCompat llOther;
    @BindView(R2.id.ll_other_click)
    LinearLayoutCompat llOtherClick;
    @BindView(R2.id.tv_wen)
    TextView tvWen;
    /**
     * The other side opens from its container layout, while the user's own side opens from the
     * ivMyClick icon.
     */
    @OnClick(R2.id.ll_other_click)
    void other() {
        xingPeiPopup.setTag("other");
        xingPeiPopup.showPopupWindow();
    }

    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R2.id.tv_start)
    void startCheck(){
        // The checks run in order, so with neither sign chosen only the prompt for the user's own
        // sign appears. Navigation happens only when both names are non-empty.
        if (TextUtils.isEmpty(myStar)){
            ToastUtil.show("请选择我的星座");
        }else if (TextUtils.isEmpty(otherStar)){
            ToastUtil.show("请选择对方星座");
        }else {
            com.logging.core.Logger.e(myStar);
            com.logging.core.Logger.e(otherStar);
            start(XingPeiContentDelegate.newInstance(myStar,otherStar));
        }
    }

    private void initPlaceholder() {


    }



}
