/*
 * Collects a wish text and a payment option in a dialog and hands the chosen option to a submit
 * listener. setData and setSubmitListener must be called before show(). show() inflates the
 * layout, sizes the window, binds the four payment radio buttons, labels them from the entity's
 * pay list and wires the buttons. The checked button's tag sets selectedIndex, which both the VIP
 * price text and the submitted pay entry read; submit goes through only when the trimmed text is
 * non-empty.
 */
package com.seltador.bear.ec.main.qifu.tree;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.qifu.fangsheng.DialogEntity;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XRadioGroup;

public class WishPublishDialog {
    private Activity mActivity;
    private AlertDialog dialog = null;
    private DialogEntity dialogEntity;
    private TextView tvVipPrice;
    private XRadioGroup rgMoney;
    /**
     * Holds the four payment buttons in screen order. initData labels them by pay-list position,
     * so the pay list may hold at most four entries.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    private AppCompatTextView tvDialogTitle;
    private LinearLayoutCompat layoutClose;
    private AppCompatTextView tv_content;
    private AppCompatEditText et_content;
    //按钮提交
    private AppCompatTextView tvOk;
    private RadioButton rbPay1, rbPay2, rbPay3, rbPay4;
    private AppCompatImageView ivTitleImg;
    private String content;
    /**
     * Starts at 0, so with no radio change the first pay entry is submitted, the same entry whose
     * VIP text initData shows.
     */
    private int selectedIndex = 0;
    private WishSubmitListener submitListener;
    private DialogEntity.ItemPayList selectedPayItem;
    SignInEntity.ResultBean userInfo;

    public WishPublishDialog(Activity activity) {
        this.mActivity = activity;
        dialog = new AlertDialog.Builder(mActivity).create();
    }

    public static WishPublishDialog create(Activity activity) {
        WishPublishDialog materialDialog = new WishPublishDialog(activity);
        return materialDialog;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_publish_wish);

            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            DisplayMetrics dm = dialog.getContext().getResources()
                    .getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 4/5 of the screen, e.g. 864 px on a 1080 px wide screen.
            lp.width = dm.widthPixels * 4 / 5;
            lp.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            window.setAttributes(lp);

            bindViews(window);
            initData();
            setListeners();
        }
    }

    private void bindViews(Window window) {
        tvVipPrice = window.findViewById(R.id.tv_vip_price);
        tvOk = window.findViewById(R.id.tv_ok);
        layoutClose = window.findViewById(R.id.ll_close);
        tvDialogTitle = window.findViewById(R.id.tv_dialog_title);
        rgMoney = window.findViewById(R.id.rg_money);
        rbPay1 = window.findViewById(R.id.rb_1);
        rbPay2 = window.findViewById(R.id.rb_2);
        rbPay3 = window.findViewById(R.id.rb_3);
        rbPay4 = window.findViewById(R.id.rb_4);
        ivTitleImg = window.findViewById(R.id.iv_title_img);


        et_content = (AppCompatEditText) window.findViewById(R.id.et_content);

        tv_content = (AppCompatTextView) window.findViewById(R.id.tv_content);

        // This order must match the pay-list order used by initData and the numeric tags read in
        // the checked-change listener.
        radioButtons.add(rbPay1);
        radioButtons.add(rbPay2);
        radioButtons.add(rbPay3);
        radioButtons.add(rbPay4);
    }

    private void initData() {
        //title
        tvDialogTitle.setText(dialogEntity.getItemName());
        tv_content.setText(dialogEntity.getItemMsg());

        ImageLoader.loadImage(mActivity, dialogEntity.getItemImage(), ivTitleImg);

        //钱数
        int size = dialogEntity.getItemPayLists().size();
        // Labels only as many buttons as there are entries; with fewer than four, the rest keep
        // their layout text.
        for (int i = 0; i < size; i++) {
            DialogEntity.ItemPayList payList = dialogEntity.getItemPayLists().get(i);
            radioButtons.get(i).setText(payList.getPayText());
        }

        // The VIP price line appears only for a VIP user and starts with entry 0's VIP text; a
        // null userInfo counts as non-VIP.
        if (userInfo != null && userInfo.getIsVip()) {
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.setText(dialogEntity.getItemPayLists().get(0).getPayText_Vip());
        } else {
            tvVipPrice.setVisibility(View.GONE);
        }

    }

    private void setListeners() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkContent also stores the trimmed text in content, which the pay entry below
                // receives, so it must run first.
                if (checkContent()) {
                    String province = UserStorage.getInstance().getProvince();
                    String city = UserStorage.getInstance().getCity();
                    String address = UserStorage.getInstance().getAddress();
                    String itemId = dialogEntity.getItemId();
                    // The entry at the selected position is filled with the stored province, city
                    // and address, the item id and the entered text, then passed to the listener
                    // before the dialog closes.
                    selectedPayItem = dialogEntity.getItemPayLists().get(selectedIndex);
                    selectedPayItem.setAddress(address);
                    selectedPayItem.setProvince(province);
                    selectedPayItem.setCity(city);
                    selectedPayItem.setItemId(itemId);
                    selectedPayItem.setContent(content);
                    submitListener.onSubmit(selectedPayItem);
                    dialog.dismiss();
                }
            }
        });

        rgMoney.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, @IdRes int checkedId) {
                View rb = group.findViewById(checkedId);
                // Each radio button's tag must be a numeric string giving its pay-list position,
                // e.g. tag "2" selects the third entry. The VIP price text follows the selection
                // even while that line is hidden.
                selectedIndex = Integer.parseInt((String) rb.getTag());
                tvVipPrice.setText(dialogEntity.getItemPayLists().get(selectedIndex).getPayText_Vip());
            }
        });

        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only if still showing, so a repeated tap does nothing.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    private boolean checkContent() {
        // Trimming makes input of only spaces count as empty: the prompt toast shows and nothing
        // is submitted.
        content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(mActivity.getString(R.string.text_input_content));
            return false;
        }
        return true;
    }

    public WishPublishDialog setSubmitListener(WishSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * userInfo may be null, but dialogEntity may not, since initData reads it as soon as show()
     * runs.
     */
    public WishPublishDialog setData(DialogEntity dialogEntity, SignInEntity.ResultBean userInfo) {
        this.dialogEntity = dialogEntity;
        this.userInfo = userInfo;
        return this;
    }
}
