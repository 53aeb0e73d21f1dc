/*
 * Binds the views of a ZhouContentDelegate's inflated layout to that delegate's fields through
 * ButterKnife's Utils lookups. It also routes taps on the help and back views to the delegate's
 * help() and back() methods. The constructor must run on the UI thread with the layout's root
 * view. unbind() reverses each field assignment and detaches both click listeners. The target and
 * the two clickable views are held in fields so that unbind() can reach them later, and a second
 * unbind() call fails because target is already null.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class ZhouContentDelegate_ViewBinding implements Unbinder {


    @UiThread
    public ZhouContentDelegate_ViewBinding(final ZhouContentDelegate target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call searches source for the id and casts the match to the
        // given class. If the id is absent or the view is of another type, it fails with an
        // exception whose message includes the quoted field description.
        target.ivLeft = Utils.findRequiredViewAsType(source, IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTitleCalendar = Utils.findRequiredViewAsType(source, IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, IdRes2.iv_right, "field 'ivRight'", ImageView.class);
        target.llSubmitVow = Utils.findRequiredViewAsType(source, IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
        target.tvRight1Icon = Utils.findRequiredViewAsType(source, IdRes2.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
        target.ivRight1Icon = Utils.findRequiredViewAsType(source, IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
        // The help view is fetched untyped first because it serves both as the ivHelp field and as
        // the click source. It is kept in helpView so that unbind() can remove its listener.
        helpView = Utils.findRequiredView(source, IdRes2.iv_help, "field 'ivHelp' and method 'help'");
        target.ivHelp = Utils.castView(helpView, IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
        // DebouncingOnClickListener drops further taps until the main thread has handled the first
        // one, so a quick double tap calls help() once.
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.help();
            }
        });
        target.ivDel = Utils.findRequiredViewAsType(source, IdRes2.iv_del, "field 'ivDel'", ImageView.class);
        target.tvFlower = Utils.findRequiredViewAsType(source, IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
        target.llHelp = Utils.findRequiredViewAsType(source, IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
        // The back view is handled the same way as the help view: it is stored for unbind() and
        // given a debounced listener that calls back().
        backView = Utils.findRequiredView(source, IdRes2.ll_back, "field 'llBack' and method 'back'");
        target.llBack = Utils.castView(backView, IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.rlTopContent = Utils.findRequiredViewAsType(source, IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
        target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
        target.rvList = Utils.findRequiredViewAsType(source, IdRes2.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the delegate's fields be cleared after this.target has been reset.
        ZhouContentDelegate target = this.target;
        // This guard makes unbind() one-shot: after the first call target is null, and any later
        // call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvTitleCalendar = null;
        target.ivRight = null;
        target.llSubmitVow = null;
        target.tvRight1Icon = null;
        target.ivRight1Icon = null;
        target.ivHelp = null;
        target.ivDel = null;
        target.tvFlower = null;
        target.llHelp = null;
        target.tvFinish = null;
        target.llBack = null;
        target.rlTopContent = null;
        target.goodsDetailToolbar = null;
        target.rvList = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the delegate.
        helpView.setOnClickListener(null);
        helpView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Set in the constructor and cleared by unbind(), so a null value means the bindings have been
     * released.
     */
    private ZhouContentDelegate target;

    private View helpView;

    private View backView;
}
