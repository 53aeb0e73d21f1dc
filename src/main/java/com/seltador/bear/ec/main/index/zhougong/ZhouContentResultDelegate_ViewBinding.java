/*
 * Binds the views of a ZhouContentResultDelegate's result layout to that delegate's fields with
 * ButterKnife's Utils lookups. It also forwards taps on the help and back views to help() and
 * back(). The constructor must run on the UI thread against the inflated root view. unbind() then
 * clears each assigned field and removes both listeners. The target and the two clickable views
 * are remembered so that unbind() can undo the work; a repeated unbind() throws.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class ZhouContentResultDelegate_ViewBinding implements Unbinder {


    @UiThread
    public ZhouContentResultDelegate_ViewBinding(final ZhouContentResultDelegate target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result. A missing view or a wrong
        // type raises an exception naming the quoted field.
        target.ivLeft = Utils.findRequiredViewAsType(source, IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTitleCalendar = Utils.findRequiredViewAsType(source, IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, IdRes2.iv_right, "field 'ivRight'", ImageView.class);
        target.llSubmitVow = Utils.findRequiredViewAsType(source, IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
        target.tvRight1Icon = Utils.findRequiredViewAsType(source, IdRes2.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
        target.ivRight1Icon = Utils.findRequiredViewAsType(source, IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
        // Fetched as a plain View because it is needed both as the ivHelp field and as the click
        // source. It is kept for unbind().
        helpView = Utils.findRequiredView(source, IdRes2.iv_help, "field 'ivHelp' and method 'help'");
        target.ivHelp = Utils.castView(helpView, IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
        // The debounced listener ignores repeat taps until the first has been processed, so one
        // share panel opens per burst of taps.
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
        // The back view follows the same pattern as the help view: it is stored for unbind() and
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
        target.tvGua = Utils.findRequiredViewAsType(source, IdRes2.tv_gua, "field 'tvGua'", AppCompatTextView.class);
        target.tvJieguo = Utils.findRequiredViewAsType(source, IdRes2.tv_jieguo, "field 'tvJieguo'", AppCompatTextView.class);
        // svAll is the view that help() renders to a bitmap for sharing, so the share button
        // depends on it being bound.
        target.svAll = Utils.findRequiredViewAsType(source, IdRes2.sv_all, "field 'svAll'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the delegate reachable while this.target is nulled first.
        ZhouContentResultDelegate target = this.target;
        // The null check makes unbind() callable only once per binding.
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
        target.tvGua = null;
        target.tvJieguo = null;
        target.svAll = null;

        // Clearing the listeners stops the views from keeping the delegate alive through the
        // captured listener objects.
        helpView.setOnClickListener(null);
        helpView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Non-null only between construction and the first unbind().
     */
    private ZhouContentResultDelegate target;

    private View helpView;

    private View backView;
}
