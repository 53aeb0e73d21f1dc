/*
 * Binds ShopDetailDelegate's refresh layout, title bar, list and empty view to the inflated
 * layout, and forwards debounced clicks on ll_back to the delegate. unbind detaches that listener
 * and sets the five view fields back to null. It throws IllegalStateException if called again
 * after the first time.
 */
package com.seltador.bear.ec.main.user.shop;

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

public class ShopDetailDelegate_ViewBinding implements Unbinder {
    private ShopDetailDelegate target;

    private View view2131493633;

    @UiThread
    public ShopDetailDelegate_ViewBinding(final ShopDetailDelegate target, View source) {
        this.target = target;

        // Each lookup throws at bind time, with the quoted field name in its message, if the id is
        // missing or the view has the wrong type.
        target.swipeLayout = Utils.findRequiredViewAsType(source, AppResources.IdRes2.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        // view_empty is declared as a plain View, so no type cast is needed and findRequiredView
        // is enough.
        target.view_empty = Utils.findRequiredView(source, AppResources.IdRes2.view_empty, "field 'view_empty'");
        View view;
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        view2131493633 = view;
        // The debouncing listener ignores another click until the main thread has run once more,
        // so a quick double tap goes back only once.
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
        // target is nulled before the fields are cleared so that a second unbind fails at the
        // check; the local copy keeps the delegate reachable for the clearing below.
        ShopDetailDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.iv_help = null;
        target.tv_title = null;
        target.rv_list = null;
        target.view_empty = null;

        // Removing the listener drops the anonymous listener's reference to the delegate, so the
        // view no longer keeps the delegate alive.
        view2131493633.setOnClickListener(null);
        view2131493633 = null;
    }
}
