/*
 * Wires LikeListDelegate's annotated view fields and its back-button handler to the inflated root,
 * in ButterKnife's binding form. The constructor looks up each view by id and assigns it, casting
 * where a type is declared, and fails if a required view is absent. unbind clears those fields and
 * the click listener. It may run only once, because a cleared target makes a second call throw.
 */
package com.seltador.bear.ec.main.user.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class LikeListDelegate_ViewBinding implements Unbinder {

    /**
     * Becomes null on unbind, which marks the bindings as cleared.
     */
    private LikeListDelegate target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public LikeListDelegate_ViewBinding(final LikeListDelegate target, View source) {

        this.target = target;
        // A missing view, or one of the wrong type, raises an exception whose message includes the
        // quoted description.
        target.iv_help = Utils.findRequiredViewAsType(source, IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, IdRes2.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.view_empty = Utils.findRequiredView(source, IdRes2.view_empty, "field 'view_empty'");
        target.content = Utils.findRequiredViewAsType(source, IdRes2.content, "field 'content'", LinearLayout.class);

        backView = Utils.findRequiredView(source, IdRes2.ll_back, "method 'll_back'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // triggers only one back press.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_back();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        LikeListDelegate target = this.target;
        if (target == null) {
            // A second unbind reaches this throw because target was nulled on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_help = null;
        target.tv_title = null;
        target.rv_list = null;
        target.swipeLayout = null;
        target.view_empty = null;
        target.content = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}
