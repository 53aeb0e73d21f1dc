/*
 * Connects TopUpDelegate's seven view fields and its two click handlers to views found under a
 * source view, and undoes this again. The constructor looks up each view by id; ButterKnife's
 * required lookups throw when a view is missing or has the wrong type, naming the field or method
 * in the message. unbind nulls the fields, detaches both listeners and, if called a second time,
 * throws.
 */
package com.seltador.bear.ec.main.user.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopUpDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind, which is how a second unbind is detected.
     */
    private TopUpDelegate delegate;
    /**
     * Both clickable views are kept so unbind can remove the listeners attached to them.
     */
    private View llBackView;
    private View tvTopUpView;

    @UiThread
    public TopUpDelegate_ViewBinding(final TopUpDelegate target, View source) {
        delegate = target;

        // The third argument names the field, so a failed lookup reports which binding broke.
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_nickname, "field 'tv_nickname'", AppCompatTextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_balance, "field 'tv_balance'", AppCompatTextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_head, "field 'iv_head'", CircleImageView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_pay_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_pay_list, "field 'rv_pay_list'", RecyclerView.class);
        llBackView = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run ll_back
        // twice.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_back();
            }
        });
        tvTopUpView = Utils.findRequiredView(source, AppResources.IdRes2.tv_top_up, "method 'tv_top_up'");
        // The same debounce protects tv_top_up from starting two payments with one double tap.
        tvTopUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_top_up();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopUpDelegate target = delegate;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        delegate = null;

        // Fields are nulled so the delegate keeps no references to destroyed views;
        // refreshUserInfo relies on this through its null check.
        target.iv_help = null;
        target.tv_title = null;
        target.tv_nickname = null;
        target.tv_balance = null;
        target.iv_head = null;
        target.rv_list = null;
        target.rv_pay_list = null;

        // Removing the listeners also drops the only references the views hold to target.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvTopUpView.setOnClickListener(null);
        tvTopUpView = null;
    }
}
