/*
 * Binds views into RankDelegate with ButterKnife. The constructor looks up each @BindView field in
 * the source view, assigns it into the fragment, and wires the ll_back tap to RankDelegate.ll_back
 * through a DebouncingOnClickListener. unbind() reverses all of this, clearing each bound field
 * and the click listener. unbind may run only once, because the target is nulled on the first call
 * and a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.qifu.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class RankDelegate_ViewBinding implements Unbinder {
    private RankDelegate target;

    private View llBackView;

    @UiThread
    public RankDelegate_ViewBinding(final RankDelegate target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted text only names the field in that error.
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, AppResources.IdRes2.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // view_empty is bound as a plain View, so no type check applies.
        target.view_empty = Utils.findRequiredView(source, AppResources.IdRes2.view_empty, "field 'view_empty'");
        target.tv_rank = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_rank, "field 'tv_rank'", AppCompatTextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_value, "field 'tv_value'", AppCompatTextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_nickname, "field 'tv_nickname'", AppCompatTextView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_cover, "field 'iv_cover'", AppCompatImageView.class);

        View view;

        // The view is kept in llBackView so unbind can detach its listener later.
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        llBackView = view;
        // The debouncing listener drops repeated taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RankDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any later unbind call fails the check above
        // instead of touching the fragment.
        this.target = null;

        target.iv_help = null;
        target.tv_title = null;
        target.rv_list = null;
        target.swipeLayout = null;
        target.view_empty = null;

        target.tv_rank = null;
        target.tv_value = null;
        target.tv_nickname = null;
        target.iv_cover = null;

        // Removing the listener stops the view from keeping a reference to the fragment through
        // the anonymous click handler.
        llBackView.setOnClickListener(null);
        llBackView = null;

    }
}
