/*
 * Shows a number-analysis screen where the user picks mobile or QQ mode with two icons, types a
 * number and taps start to open PhoneContentDelegate with that number and a mode code. The type
 * field carries the mode between the handlers: initViews() sets it to "0", phone() and qq() switch
 * it and swap the icon and background images, and start() reads it to decide how to check the
 * input. View fields and click handlers are wired by PhoneDelegate_ViewBinding, so the view fields
 * are null until that binding runs and again after unbind().
 */
package com.seltador.bear.ec.main.index.phone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PhoneDelegate extends BaseDelegate {

    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.tv_flower)
    TextView tvFlower;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R2.id.iv_phone)
    AppCompatImageView ivPhone;
    @BindView(R2.id.iv_qq)
    AppCompatImageView ivQq;
    @BindView(R2.id.et_input)
    AppCompatEditText etInput;
    @BindView(R2.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R2.id.tv_start)
    AppCompatTextView tvStart;
    @BindView(R2.id.tv_fen_num)
    AppCompatTextView tvFenNum;
    // "0" = mobile number, "1" = QQ number
    private String type = null;

    /**
     * Takes no arguments, because the number and mode come from user input on this screen rather
     * than from a Bundle.
     */
    public static PhoneDelegate newInstance() {
        return new PhoneDelegate();
    }


    @Override
    public Object setLayout() {
        return R.layout.delegate_phone;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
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
        initLazyData();
    }


    /**
     * Runs from onBindView, after the fields are bound, so mobile mode ("0") is the default before
     * any icon is tapped; tvFenNum's text is a string resource parsed as HTML, so markup in that
     * resource renders as styled text.
     */
    private void initViews() {
        tvTitle.setText("号码分析");
        type = "0";
        String info = getString(R.string.text_phone_info2);
        tvFenNum.setText(Html.fromHtml(info));
    }


    private void initLazyData() {
    }

    /**
     * Empty input always gets the generic toast, whatever the mode. In mode "0" the text must pass
     * RegexUtils.isMobileExact, so for example a five-digit string gets the mobile-number toast
     * and stays in the field; in mode "1" any non-empty text is accepted. The field is cleared
     * before navigating, so returning to this screen shows an empty box.
     */
    @OnClick(R2.id.tv_start)
    void start() {
        String input = etInput.getText().toString();
        if (!input.isEmpty()&&type == "0"){
            if (RegexUtils.isMobileExact(input)) {
                etInput.setText("");
                start(PhoneContentDelegate.newInstance(input, type));
            }else {
                ToastUtil.showToast("请填写您的合法手机号码");
            }
        }else if (!input.isEmpty()&&type == "1"){
            etInput.setText("");
            start(PhoneContentDelegate.newInstance(input, type));
        }else {
            ToastUtil.showToast("请填写您的号码");
        }
    }

    /**
     * Runs the activity's back handling first, then hides the soft keyboard, which may still be
     * open from etInput.
     */
    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
        hideSoftInput();
    }

    /**
     * Only the mode and the three images change; text already typed is kept and is checked under
     * the new mode when start() runs.
     */
    @OnClick(R2.id.iv_qq)
    void qq() {
        type = "1";
        ivQq.setImageResource(R.mipmap.icon_qq);
        ivPhone.setImageResource(R.mipmap.icon_phone_gray);
        rlBg.setBackgroundResource(R.mipmap.icon_qq_dailog);
    }

    /**
     * Mirror of qq(): restores mobile mode, so start() applies the mobile-number check again.
     */
    @OnClick(R2.id.iv_phone)
    void phone() {
        type = "0";
        ivPhone.setImageResource(R.mipmap.icon_phone);
        rlBg.setBackgroundResource(R.mipmap.icon_phone_dailog);
        ivQq.setImageResource(R.mipmap.icon_qq_gray);
    }

    /**
     * Opens the help screen with entry 5 of the shared AppConstants.MENU_TITLES array, the index
     * this screen uses.
     */
    @OnClick(R2.id.iv_help)
    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[5]));
    }
}
