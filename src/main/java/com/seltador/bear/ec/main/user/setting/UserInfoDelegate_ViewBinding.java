/*
 * Wires UserInfoDelegate's views in the ButterKnife way. The constructor looks up nine display
 * views by id and stores them in the delegate's fields. It then gives each of ten rows or buttons
 * a click listener that calls the matching delegate method. Each clicked view is also kept in a
 * field of this binder so its listener can be detached later. unbind clears the delegate's fields
 * and those listeners, and a second call throws.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class UserInfoDelegate_ViewBinding implements Unbinder {
    /**
     * Delegate that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private UserInfoDelegate target;

    /**
     * Views that got click listeners, held only so unbind can remove those listeners; the display
     * views live on the target instead.
     */
    private View llBackView;
    private View linearVipView;
    private View rlNicknameView;
    private View rlSexView;
    private View rlBirthdayView;
    private View rlAddressView;
    private View rlPasswordView;
    private View rlMobileView;
    private View rlWxView;
    private View rlSettingHeadView;

    /**
     * Runs on the UI thread with the inflated root view; every lookup is required, so a layout
     * lacking any of these ids makes construction throw with the quoted description in the
     * message.
     */
    @UiThread
    public UserInfoDelegate_ViewBinding(final UserInfoDelegate target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tv_title'",AppCompatTextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help,"field 'iv_help'",AppCompatImageView.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head,"field 'iv_user_head'",AppCompatImageView.class);
        // tv_nickname, tv_moblie, tv_wx and tv_vip are cast to plain TextView and the rest to
        // AppCompat types, so each widget in the layout must match the class requested for it.
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname,"field 'tv_nickname'",TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex,"field 'tv_sex'",AppCompatTextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday,"field 'tv_birthday'",AppCompatTextView.class);
        target.tv_moblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie,"field 'tv_moblie'",TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx,"field 'tv_wx'",TextView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip,"field 'tv_vip'",TextView.class);

        // One local serves every clickable view; its value is saved to the matching field before
        // the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back,"method 'll_back'");
        llBackView = view ;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls the delegate method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_back();
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_vip,"method 'goVip'");
        linearVipView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goVip();
            }
        });

        // The remaining rows repeat this pattern: the id names the row and the quoted text names
        // the delegate method its listener calls, e.g. rl_moblie leads to bindPhone and
        // rl_setting_head to setHead.
        view = Utils.findRequiredView(source, R.id.rl_nickname,"method 'nickname'");
        rlNicknameView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nickname();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_sex,"method 'updateSex'");
        rlSexView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateSex();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_birthday,"method 'rl_birthday'");
        rlBirthdayView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_birthday();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_address,"method 'settingAddress'");
        rlAddressView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingAddress();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_password,"method 'updatePassword'");
        rlPasswordView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updatePassword();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_moblie,"method 'bindPhone'");
        rlMobileView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindPhone();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_wx,"method 'bindWX'");
        rlWxView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindWX();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_setting_head,"method 'setHead'");
        rlSettingHeadView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setHead();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled, so the clearing below can
        // still reach the delegate.
        UserInfoDelegate  target = this.target ;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null ;

        // Nulling the delegate's view fields lets the view hierarchy be collected even if the
        // delegate outlives it.
        target.tv_title = null ;
        target.iv_help = null ;
        target.iv_user_head = null ;
        target.tv_nickname = null ;
        target.tv_sex = null ;
        target.tv_birthday = null ;
        target.tv_moblie = null ;
        target.tv_wx = null ;
        target.tv_vip = null ;

        // Removing each listener drops the anonymous listener's reference back to the delegate.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null ;

        this.linearVipView.setOnClickListener(null);
        this.linearVipView = null ;

        this.rlNicknameView.setOnClickListener(null);
        this.rlNicknameView = null ;

        this.rlSexView.setOnClickListener(null);
        this.rlSexView = null ;

        this.rlBirthdayView.setOnClickListener(null);
        this.rlBirthdayView = null ;

        this.rlAddressView.setOnClickListener(null);
        this.rlAddressView = null ;

        this.rlPasswordView.setOnClickListener(null);
        this.rlPasswordView = null ;

        this.rlMobileView.setOnClickListener(null);
        this.rlMobileView = null ;

        this.rlWxView.setOnClickListener(null);
        this.rlWxView = null ;

        this.rlSettingHeadView.setOnClickListener(null);
        this.rlSettingHeadView = null ;
    }
}
