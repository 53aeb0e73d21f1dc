/*
 * Shows a centred pay-choice dialog built from a DialogEntity: show() installs the layout and
 * sizes the window, then binds views, fills texts and wires listeners, in that order. Up to four
 * radio buttons carry pay texts, and the checked button's tag sets selectedIndex and swaps the VIP
 * price text. Clicking the confirm view passes the item at selectedIndex, with its index stored
 * through setSelNum, to the OnPayItemListener and then dismisses. setData must run before show,
 * because initData reads entity, and setListener must run before confirming, because the click
 * reads listener.
 */
package com.seltador.bear.ec.main.qifu.fangsheng;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bears.entity.SignInEntity;

import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XRadioGroup;

public class FangShengDialog {

    private DialogEntity entity;
    /**
     * Created once in the constructor; each show() call fills and configures this same dialog.
     */
    private AlertDialog dialog = null;
    private TextView tvVipPrice;
    private SignInEntity.ResultBean userInfo;
    private AppCompatTextView tvFangSheng;
    private AppCompatTextView tv_title;
    private AppCompatTextView tv_content;
    private XRadioGroup rgMoney;
    private LinearLayoutCompat llClose;
    private AppCompatTextView tvDialogTitle;
    private RadioButton rb1, rb2, rb3, rb4;
    /**
     * Holds rb1 to rb4 in order, so item i's text goes to button i; it is cleared on each bind, so
     * repeated show() calls do not append duplicates.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Index into itemPayLists of the checked option; it starts at 0 to match the first item's VIP
     * price, which initData shows.
     */
    private int selectedIndex = 0;
    private DialogEntity.ItemPayList selectedItem;
    private OnPayItemListener listener;
    private List<DialogEntity.ItemPayList> itemPayLists;

    /**
     * 构造器
     */
    public FangShengDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity).create();
    }

    public static FangShengDialog create2(Activity activity) {
        // Same as the constructor, and returns the instance so setData and setListener can be
        // chained.
        return new FangShengDialog(activity);
    }

    public void show() {
        // The dialog is shown first; its window content and attributes are then set on the live
        // dialog.
        dialog.show();

        Window window = dialog.getWindow();

        if (window != null) {
            window.setContentView(AppResources.LayoutRes.dialog_fang_sheng);
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置居中
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高
            int displayWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
            // Four fifths of the screen width; for example, a display 1080 px wide gives a dialog
            // 864 px wide.
            lp.width = displayWidth * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //背景变暗
            lp.flags = 2;

            //软键盘影响
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

            //将属性设置给窗体
            window.setAttributes(lp);

            // Views must be bound before initData and bindListeners, because both use these
            // fields.
            bindViews(window);

            initData();

            bindListeners();

        }
    }

    private void bindViews(Window window) {
        tvVipPrice = (TextView) window.findViewById(AppResources.IdRes2.tv_vip_price);
        tvFangSheng = (AppCompatTextView) window.findViewById(AppResources.IdRes2.tv_fang_sheng);
        tv_title = (AppCompatTextView) window.findViewById(AppResources.IdRes2.tv_title);
        tv_content = (AppCompatTextView) window.findViewById(AppResources.IdRes2.tv_content);
        rgMoney = (XRadioGroup) window.findViewById(AppResources.IdRes2.rg_money);
        llClose = (LinearLayoutCompat) window.findViewById(AppResources.IdRes2.ll_close);
        tvDialogTitle = (AppCompatTextView) window.findViewById(AppResources.IdRes2.tv_dialog_title);
        rb1 = (RadioButton) window.findViewById(AppResources.IdRes2.rb_1);
        rb2 = (RadioButton) window.findViewById(AppResources.IdRes2.rb_2);
        rb3 = (RadioButton) window.findViewById(AppResources.IdRes2.rb_3);
        rb4 = (RadioButton) window.findViewById(AppResources.IdRes2.rb_4);
        radioButtons.clear();
        radioButtons.add(rb1);
        radioButtons.add(rb2);
        radioButtons.add(rb3);
        radioButtons.add(rb4);
    }

    private void initData() {
        itemPayLists = entity.getItemPayLists();

        tv_title.setText(entity.getItemTitle());
        tv_content.setText(entity.getItemMsg());
        tvDialogTitle.setText(entity.getItemName());
        // Each item's text goes to the button at the same index, so the list may hold at most four
        // items or radioButtons.get(i) throws.
        int size = itemPayLists.size();//元素个数
        for (int i = 0; i < size; i++) {
            DialogEntity.ItemPayList itemPayList = itemPayLists.get(i);
            radioButtons.get(i).setText(itemPayList.getPayText());
        }
        //判断VIP展示金额
        if (userInfo != null) {
            if (userInfo.getIsVip()) {
                //该用户是VIP
                tvVipPrice.setVisibility(View.VISIBLE);
                tvVipPrice.setText(entity.getItemPayLists().get(0).getPayText_Vip());
            } else
                tvVipPrice.setVisibility(View.GONE);
        } else
            tvVipPrice.setVisibility(View.GONE);
    }

    private void bindListeners() {
        tvFangSheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list that initData captured, so the choice refers to the options on
                // screen.
                selectedItem = itemPayLists.get(selectedIndex);
                selectedItem.setSelNum(selectedIndex);
                // listener is not checked for null, so setListener must have been called before
                // the user confirms.
                listener.onPaySelected(selectedItem);
                dialog.dismiss();
            }
        });

        //radioGroup监听
        rgMoney.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, @IdRes int checkedId) {
                View radio = group.findViewById(checkedId);
                // Each button's tag must be a decimal string index such as "2", or parseInt
                // throws.
                selectedIndex = Integer.parseInt((String)radio.getTag());
                //根据RadioButton的选择更换VIP价格
                tvVipPrice.setText(entity.getItemPayLists().get(selectedIndex).getPayText_Vip());
            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    public FangShengDialog setListener(OnPayItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores both values for the next show(); userInfo may be null, which hides the VIP price.
     */
    public FangShengDialog setData(DialogEntity entity, SignInEntity.ResultBean userInfo) {
        this.userInfo = userInfo;
        this.entity = entity;
        return this;
    }
}
