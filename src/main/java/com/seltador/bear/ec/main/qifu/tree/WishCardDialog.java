/*
 * Shows a wish card in a dialog that turns from its front face to its back with a 3D flip and lets
 * the viewer like the wish. setLightItem, and setListener for liking, must be called before
 * show(). show() inflates the layout, sizes the window, binds views, fills them from the item,
 * wires the like button and animators, then flips the card once after 500 ms. Both faces share the
 * two animator sets: flip() swaps which face each one targets and toggles isFlipped, while the
 * container ignores clicks during a turn.
 */
package com.seltador.bear.ec.main.qifu.tree;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.util.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class WishCardDialog {
    private Activity mActivity;
    private AlertDialog dialog = null;
    private ConstraintLayout clCardBack, clCardFront;
    private AnimatorSet animOut;//前面朝向动画
    private AnimatorSet animIn;//后面翻转动画
    private MenuEntity.LightItems lightItem;
    private AppCompatTextView tvCardTitle;
    private FrameLayout flContainer;

    private List<RadioButton> radioButtons = new ArrayList<>();
    private boolean isFlipped = false;
    /**
     * These three arrays run in parallel, one entry per wish type, and initData indexes them by
     * itemId minus 28, so all three must keep the same order and length.
     */
    private int[] frontImages = new int[]{
            R.mipmap.pingan1, R.mipmap.shiye1, R.mipmap.yinyun1, R.mipmap.jiankang1,
            R.mipmap.caiyun1, R.mipmap.xueye1, R.mipmap.zhuanyun1, R.mipmap.qiuzi1
    };
    private int[] backImages = new int[]{
            R.mipmap.pingan2, R.mipmap.shiye2, R.mipmap.yinyun2, R.mipmap.jiankang2,
            R.mipmap.caiyun2, R.mipmap.xueye2, R.mipmap.zhuanyun2, R.mipmap.qiuzi2
    };
    private int[] borderColors = new int[]{
            R.color.wish_card_border_pa, R.color.wish_card_border_sy, R.color.wish_card_border_yy, R.color.wish_card_border_jk,
            R.color.wish_card_border_cy, R.color.wish_card_border_xy, R.color.wish_card_border_zy, R.color.wish_card_border_qz
    };

    private AppCompatImageView ivFront, ivBack;
    private AppCompatTextView tvOk;
    private AppCompatTextView tv_content;
    private RoundedImageView ivHead;
    private AppCompatTextView tv_nickname;
    private AppCompatTextView tvLikeNum;
    private WishLikeListener listener;
    private ImageView ivTextBgLine;

    /**
     * The AlertDialog is created here but gets no content until show().
     */
    public WishCardDialog(Activity activity) {
        this.mActivity = activity;
        dialog = new AlertDialog.Builder(mActivity).create();
    }

    public static WishCardDialog create(Activity activity) {
        WishCardDialog materialDialog = new WishCardDialog(activity);
        return materialDialog;
    }

    public void show() {
        // The dialog is shown before its window is filled, and every setup step below is skipped
        // if the dialog has no window.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_wish_content);

            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            DisplayMetrics dm = dialog.getContext().getResources()
                    .getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            int displayWidth = dm.widthPixels;
            // Width is 4/7 of the screen, e.g. 1080 px gives 4320 / 7 = 617 px after integer
            // truncation.
            lp.width = displayWidth * 4 / 7;
            lp.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            window.setAttributes(lp);

            bindViews(window);
            initData();
            setListeners();

            // Flips the card once, half a second after it appears, running the out animation on
            // the front face and the in animation on the back.
            AppContext.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    flip();
                }
            }, 500);
        }
    }

    private void bindViews(Window window) {
        clCardBack = (ConstraintLayout) window.findViewById(R.id.main_fl_card_back);
        clCardFront = (ConstraintLayout) window.findViewById(R.id.main_fl_card_front);
        flContainer = (FrameLayout) window.findViewById(R.id.main_fl_container);
        tvCardTitle = (AppCompatTextView) window.findViewById(R.id.tv_card_title);
        ivFront = (AppCompatImageView) window.findViewById(R.id.iv_front);
        ivBack = (AppCompatImageView) window.findViewById(R.id.iv_back);
        tvOk = (AppCompatTextView) window.findViewById(R.id.tv_ok);
        tv_content = (AppCompatTextView) window.findViewById(R.id.tv_content);
        ivHead = (RoundedImageView) window.findViewById(R.id.iv_head);
        tv_nickname = (AppCompatTextView) window.findViewById(R.id.tv_nickname);
        tvLikeNum = (AppCompatTextView) window.findViewById(R.id.tv_like_num);
        ivTextBgLine = (ImageView) window.findViewById(R.id.iv_text_bg_line);
    }

    private void initData() {
        // itemId is read as a decimal string from 28 to 35, giving index 0 to 7 into the parallel
        // arrays; e.g. "31" gives 3, the fourth images and border color. A value outside that
        // range throws ArrayIndexOutOfBoundsException, and a non-numeric one throws
        // NumberFormatException.
        int itemId = Integer.parseInt(lightItem.getItemId()) - 28;
        int backImg = backImages[itemId];
        int frontImg = frontImages[itemId];

        ivFront.setImageResource(frontImg);
        ivBack.setImageResource(backImg);

        //circle stroke solid
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(mActivity.getResources().getColor(R.color.transparent));
        bg.setStroke(2, mActivity.getResources().getColor(borderColors[itemId]));
        bg.setCornerRadius(7);
        ivTextBgLine.setBackgroundDrawable(bg);

        // 设置背景图，shape
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mActivity.getResources().getColor(borderColors[itemId]));
        drawable.setStroke(2, mActivity.getResources().getColor(borderColors[itemId]));
        drawable.setCornerRadius(100f);
        tvCardTitle.setBackgroundDrawable(drawable);

        tv_nickname.setText(lightItem.getUserName());

        tv_content.setText(lightItem.getUserMsg());

        tvLikeNum.setText(lightItem.getUserGood());

        //head image
        ImageLoader.loadAvatar(mActivity, lightItem.getUserImage(), ivHead);

        //check is liked
        if (lightItem.getIsGood().equals("0")) {
            tvOk.setBackgroundResource(R.drawable.border_lian_hua_pay_sel);
            tvOk.setText(mActivity.getString(R.string.text_he_hua_like_title));
        } else {
            tvOk.setBackgroundResource(R.drawable.background_gray_unable);
            tvOk.setText(mActivity.getString(R.string.text_he_hua_aready_like_title));
        }
    }

    private void setListeners() {

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an already-liked card does nothing. Otherwise the listener receives the
                // item and the dialog closes, so setListener must have been called before the
                // button is tapped.
                if (!lightItem.getIsGood().equals("0")) {
                    return;
                }
                listener.onLike(lightItem);
                dialog.dismiss();
            }
        });

        // Both of these use views found by bindViews, so this call must follow it.
        initAnimators();
        initCameraDistance();
    }

    public WishCardDialog setLightItem(MenuEntity.LightItems lightItem) {
        this.lightItem = lightItem;
        return this;
    }

    public WishCardDialog setListener(WishLikeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 初始化动画
     */
    private void initAnimators() {
        // Both sets start together: the out set turns container clicks off when it starts, and the
        // in set turns them back on when it ends, so taps during a turn are ignored.
        animOut = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.animator.anim_wish_card_out);
        animIn = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.animator.anim_wish_card_in);
        animOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                flContainer.setClickable(false);
            }
        });
        animIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flContainer.setClickable(true);
            }
        });
    }

    /**
     * 初始化摄像头距离
     */
    private void initCameraDistance() {
        //获取屏幕的像素
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        //最终结果
        float distance = 16000 * displayMetrics.density;
        // The distance is 16000 dp converted to pixels, e.g. 48000 at density 3; so large a camera
        // distance keeps the perspective shallow, so the card's near edge does not swell toward
        // the viewer while it rotates.
        clCardFront.setCameraDistance(distance);
        clCardBack.setCameraDistance(distance);
    }

    /**
     * 触发翻转动画
     */
    public void flip() {
        // Out always runs on the face now showing and in on the hidden one. isFlipped true means
        // the back is showing, so the next call turns the card to the front.
        if (!isFlipped) {
            animOut.setTarget(clCardFront);
            animIn.setTarget(clCardBack);
            animOut.start();
            animIn.start();
            isFlipped = true;
        } else {
            animOut.setTarget(clCardBack);
            animIn.setTarget(clCardFront);
            animOut.start();
            animIn.start();
            isFlipped = false;
        }
    }


}
