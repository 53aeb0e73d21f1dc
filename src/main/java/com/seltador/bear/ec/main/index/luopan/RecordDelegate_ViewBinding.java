/*
 * Connects RecordDelegate's views and click handlers to the inflated layout, and removes them
 * again on unbind. The constructor looks up each view by id and fails immediately if a required
 * one is missing. It stores the views in the delegate's fields and attaches debounced listeners
 * that call finish, deleteItem and ll_back. unbind clears those fields and listeners and may run
 * only once.
 */
package com.seltador.bear.ec.main.index.luopan;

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

public class RecordDelegate_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind uses this to detect the repeat.
     */
    private RecordDelegate target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View finishView;
    private View deleteView;
    private View backView;

    @UiThread
    public RecordDelegate_ViewBinding(final RecordDelegate target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception raised when the view is missing, naming
        // the field and method that need it.
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_finish, "field 'tvFinish' and method 'finish'");
        target.tvFinish = Utils.castView(view, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
        finishView = view;
        // The listener is debounced, so quick repeated taps do not toggle the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, AppResources.IdRes2.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.view_empty = Utils.findRequiredView(source, AppResources.IdRes2.view_empty, "field 'view_empty'");
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_delete, "field 'tvDelete' and method 'deleteItem'");
        target.tvDelete = Utils.castView(view, AppResources.IdRes2.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteItem();
            }
        });
        // The back view is needed only for its click, so it is not assigned to a delegate field.
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        backView = view;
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
        RecordDelegate target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, the delegate's null checks on swipeLayout skip work once the
        // view is gone.
        target.tvFinish = null;
        target.iv_help = null;
        target.tv_title = null;
        target.rv_list = null;
        target.swipeLayout = null;
        target.view_empty = null;
        target.tvDelete = null;

        // Removing the listeners stops taps from reaching a delegate whose views have been
        // released.
        finishView.setOnClickListener(null);
        finishView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
