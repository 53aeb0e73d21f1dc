/*
 * Entry form screen. When bound, it hides the help icon and sets the title. Two photo buttons open
 * a single-image picker whose result is shown in the positive or the obverse photo view, a toggle
 * flips a default flag and its icon, and the submit button validates the form and on success
 * starts EntryStatusFragment. photoType carries the choice of photo view from the button handler
 * to onActivityResult, and defaultState is shared by the toggle and validateForm, which redraws
 * the icon from it. Every validation failure shows the same entry_prompt toast.
 */
package com.seltador.bear.ec.main.user.entering;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EntryFromFragment extends BaseDelegate2 {

    @BindView(AppResources.IdRes2.detail)
    EditText tv_detail;

    @BindView(AppResources.IdRes2.et_nickname)
    EditText et_nickname;

    @BindView(2131493939)
    AppCompatImageView positive_photo;
    @BindView(2131493871)
    AppCompatImageView obverse_photo;

    @BindView(2131493362)
    AppCompatImageView iv_help;

    @BindView(2131494645)
    AppCompatTextView tv_title;

    @BindView(2131493820)
    EditText tv_more;

    @BindView(AppResources.IdRes2.cb_qimen)
    CheckBox cb_qimen;

    @BindView(AppResources.IdRes2.isdefault)
    AppCompatTextView isdefault_check;
    @BindView(AppResources.IdRes2.cb_meihua)
    CheckBox cb_meihua;
    @BindView(AppResources.IdRes2.cb_ziwei)
    CheckBox cb_ziwei;
    @BindView(AppResources.IdRes2.cb_liuyao)
    CheckBox cb_liuyao;
    @BindView(AppResources.IdRes2.cb_jinkoujue)
    CheckBox cb_jinkoujue;
    @BindView(AppResources.IdRes2.cb_fengshui)
    CheckBox cb_fengshui;
    @BindView(AppResources.IdRes2.cb_bazi)
    CheckBox cb_bazi;

    @BindView(2131494547)
    EditText tv_phone;

    @BindView(2131494339)
    EditText tv_code;

    /**
     * Replaced with the picker's list each time a selection returns OK; starts empty.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String nickname;
    private String code;
    private String phone;
    private String detail;
    private String more;
    /**
     * Holds 0 or 1 and starts at 0; setIsdefault flips it and validateForm redraws the icon from
     * it.
     */
    private int defaultState;
    /**
     * 0 selects positive_photo and 1 selects obverse_photo; both pickers use the same request
     * code, so this value, set just before launching, is the only way onActivityResult knows which
     * view to fill.
     */
    private int photoType;

    /**
     * The tag goes into the arguments bundle under the key "tag", which the fragment keeps across
     * recreation.
     */
    public static EntryFromFragment newInstance(String tag) {
        EntryFromFragment fragment = new EntryFromFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.fragment_entry_from;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        initView();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.entry_from);
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.sw_refresh;
    }

    @OnClick(2131493633)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    @OnClick(2131494194)
    void submit() {
        validateForm();
    }

    @OnClick(2131493938)
    void getPositivePhoto() {
        // photoType must be set before forResult because the result handler reads it; the picker
        // allows one image and returns through onActivityResult with CHOOSE_REQUEST.
        photoType = 0;
        PictureSelector.create(EntryFromFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .setOutputCameraPath(AppConstants.IMAGE_DIR)// 自定义拍照保存路径
                .compressSavePath(AppConstants.IMAGE_DIR)//压缩图片保存地址
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @OnClick(2131493870)
    void getObversePhoto() {
        // Same picker setup as getPositivePhoto; only photoType differs, so the result lands in
        // obverse_photo.
        photoType = 1;
        PictureSelector.create(EntryFromFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .setOutputCameraPath(AppConstants.IMAGE_DIR)// 自定义拍照保存路径
                .compressSavePath(AppConstants.IMAGE_DIR)//压缩图片保存地址
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker leaves both photos and
        // selectedMedia as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                    }
                    // A width and height of -1 are MATCH_PARENT, so the chosen photo view is
                    // resized to fill its parent before the image loads; index 0 below is the
                    // single image the picker allows.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                    // A photoType other than 0 or 1 matches no case, and nothing is drawn.
                    switch (photoType) {
                        case 0: {//正面
                            positive_photo.setLayoutParams(layoutParams);
                            ImageLoader.load(getContext(), selectedMedia.get(0).getPath(), positive_photo);
                        }
                        break;
                        case 1: {//反面
                            obverse_photo.setLayoutParams(layoutParams);
                            ImageLoader.load(getContext(), selectedMedia.get(0).getPath(), obverse_photo);
                        }
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Each tap flips defaultState and swaps the left drawable, with 15 px padding: from 0 it shows
     * address_choose_pressed and becomes 1, and the next tap shows address_choose_normal and
     * returns to 0.
     */
    @OnClick(2131493273)
    void setIsdefault() {
        if (defaultState == 0) {
            // 使用代码设置图片
            Drawable drawable = getResources().getDrawable(AppResources.DrawableIds.address_choose_pressed);
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
            defaultState = 1;
        } else {
            // 使用代码设置图片
            Drawable drawable = getResources().getDrawable(AppResources.DrawableIds.address_choose_normal);
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
            defaultState = 0;
        }
    }

    /**
     * Reads and trims four fields into the instance strings, then checks them in order and stops
     * at the first failure with the entry_prompt toast and a false result. For example, a nickname
     * of only spaces trims to empty and fails the first check, so no later check runs. On success
     * it redraws the default icon, starts EntryStatusFragment and returns true.
     */
    private boolean validateForm() {
        nickname = et_nickname.getText().toString().trim();
        code = tv_code.getText().toString().trim();
        phone = tv_phone.getText().toString().trim();
        detail = tv_detail.getText().toString().trim();

        boolean isOk = false;

        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(getString(AppResources.StringRes.entry_prompt));
            return isOk;
        }

        // The code field must pass RegexUtils.isMobileExact, while phone only has to be non-empty.
        if (!RegexUtils.isMobileExact(code)) {
            ToastUtil.show(getString(AppResources.StringRes.entry_prompt));
            return isOk;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(AppResources.StringRes.entry_prompt));
            return isOk;
        }

        if (TextUtils.isEmpty(detail)) {
            ToastUtil.show(getString(AppResources.StringRes.entry_prompt));
            return isOk;
        }

        // At least one of the seven check boxes must be checked; with all seven clear, the form is
        // rejected.
        if (!cb_bazi.isChecked() && !cb_fengshui.isChecked() && !cb_liuyao.isChecked() && !cb_jinkoujue.isChecked() && !cb_ziwei.isChecked() && !cb_qimen.isChecked() && !cb_meihua.isChecked()) {
            ToastUtil.show(getString(AppResources.StringRes.entry_prompt));
            return isOk;
        }

        if (cb_bazi.isChecked()) {

        }

        if (cb_fengshui.isChecked()) {

        }

        if (cb_liuyao.isChecked()) {

        }

        if (cb_jinkoujue.isChecked()) {

        }

        if (cb_ziwei.isChecked()) {

        }

        if (cb_qimen.isChecked()) {

        }

        if (cb_meihua.isChecked()) {

        }

        //默认
        if (defaultState == 0) {
            // 使用代码设置图片
            Drawable drawable = getResources().getDrawable(AppResources.DrawableIds.address_choose_normal);
            // The icon is redrawn from defaultState so that it agrees with the stored value at
            // submit time: 0 shows address_choose_normal and 1 shows address_choose_pressed.
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
        } else {
            // 使用代码设置图片
            Drawable drawable = getResources().getDrawable(AppResources.DrawableIds.address_choose_pressed);
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
        }

        isOk = true;

        // Navigation happens only here, after every check has passed, so submit does not need the
        // returned value to move on.
        start(new EntryStatusFragment());

        return isOk;
    }
}
