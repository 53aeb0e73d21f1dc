/*
 * Settings screen with four switches that turn push tags on and off. On lazy initialisation it
 * sets the title, checks each switch according to the tag set in PrefsStore, and only then
 * attaches listeners. From then on each toggle adds or removes the matching LiuDaoPushTagsKey
 * through the PushTagsManager singleton. Back is handled by the activity.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.AppResources.StringRes;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.push.LiuDaoPushTagsKey;
import com.seltador.bear.ec.main.base.push.PushTagsManager;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashSet;
import java.util.Set;

public class PushSettingDelegate extends BaseDelegate2 {

    @BindView(2131494645)
    AppCompatTextView tv_title;
    @BindView(2131493362)
    AppCompatImageView iv_help;
    @BindView(2131494117)
    SwitchButton sb_setting_huang_li;
    @BindView(2131494118)
    SwitchButton sb_setting_qi_fu_dian;
    @BindView(2131494119)
    SwitchButton sb_setting_xu_yuan_chi;
    @BindView(2131494116)
    SwitchButton sb_setting_activity;
    /**
     * Overwritten with PrefsStore.getPushTags() in initSwitches, which checks it for null; the
     * listeners never update it.
     */
    private Set<String> pushTags = new HashSet<>();


    @Override
    public Object setLayout() {
        return LayoutRes.delegate_inform;
    }

    /**
     * Left empty; all setup happens in onLazyInitView.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

    }

    @Override
    public int getMainView() {
        return 0;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView runs before bindSwitchListeners. setChecked fires any attached
        // OnCheckedChangeListener, so attaching listeners first would call addTag or removeTag for
        // every switch while restoring the stored state.
        initView();
        bindSwitchListeners();
    }

    @OnClick(2131493633)
    void ll_back() {
        // Goes through the activity's back handling instead of popping this fragment itself.
        _mActivity.onBackPressed();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(StringRes.text_setting_inform_us);

        initSwitches();
    }

    /**
     * Each switch is checked exactly when its tag's getTag() string is in the stored set. If the
     * store returns null, every switch keeps the state from the layout.
     */
    private void initSwitches() {
        pushTags = PrefsStore.getPushTags();
        if (pushTags != null) {
            if (pushTags.contains(LiuDaoPushTagsKey.PUSH_HUANG_LI.getTag())) {
                sb_setting_huang_li.setChecked(true);
            } else {
                sb_setting_huang_li.setChecked(false);
            }
            if (pushTags.contains(LiuDaoPushTagsKey.PUSH_QI_FU_DIAN.getTag())) {
                sb_setting_qi_fu_dian.setChecked(true);
            } else {
                sb_setting_qi_fu_dian.setChecked(false);
            }
            if (pushTags.contains(LiuDaoPushTagsKey.PUSH_XU_YUAN_CHI.getTag())) {
                sb_setting_xu_yuan_chi.setChecked(true);
            } else {
                sb_setting_xu_yuan_chi.setChecked(false);
            }
            if (pushTags.contains(LiuDaoPushTagsKey.PUSH_HUO_DONG.getTag())) {
                sb_setting_activity.setChecked(true);
            } else {
                sb_setting_activity.setChecked(false);
            }
        }
    }


    /**
     * Each listener ties one switch to one LiuDaoPushTagsKey: checking calls addTag and unchecking
     * calls removeTag on PushTagsManager. The local pushTags set is not changed here.
     */
    private void bindSwitchListeners() {
        sb_setting_huang_li.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PushTagsManager.getInstance().addTag(LiuDaoPushTagsKey.PUSH_HUANG_LI);
                } else {
                    PushTagsManager.getInstance().removeTag(LiuDaoPushTagsKey.PUSH_HUANG_LI);
                }

            }
        });
        sb_setting_qi_fu_dian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PushTagsManager.getInstance().addTag(LiuDaoPushTagsKey.PUSH_QI_FU_DIAN);
                } else {
                    PushTagsManager.getInstance().removeTag(LiuDaoPushTagsKey.PUSH_QI_FU_DIAN);
                }
            }
        });
        sb_setting_xu_yuan_chi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PushTagsManager.getInstance().addTag(LiuDaoPushTagsKey.PUSH_XU_YUAN_CHI);
                } else {
                    PushTagsManager.getInstance().removeTag(LiuDaoPushTagsKey.PUSH_XU_YUAN_CHI);
                }
            }
        });
        sb_setting_activity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PushTagsManager.getInstance().addTag(LiuDaoPushTagsKey.PUSH_HUO_DONG);
                } else {
                    PushTagsManager.getInstance().removeTag(LiuDaoPushTagsKey.PUSH_HUO_DONG);
                }
            }
        });
    }
}
