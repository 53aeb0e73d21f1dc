/*
 * Attaches ShopDelegate's title-bar views and list to the inflated layout and routes debounced
 * clicks on ll_back to the delegate's ll_back method. unbind clears those three fields and the
 * click listener. It may be called only once; a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.user.shop;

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

public class ShopDelegate_ViewBinding implements Unbinder {
    private ShopDelegate target;

    private View view2131493633;

    @UiThread
    public ShopDelegate_ViewBinding(final ShopDelegate target, View source) {
        this.target = target;

        // A view id missing from source, or a view of the wrong type, throws at bind time with the
        // quoted field name in the message.
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        // Kept so that unbind can remove this view's click listener.
        view2131493633 = view;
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
        ShopDelegate target = this.target;
        // target is nulled before the fields are cleared, so this check rejects any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_help = null;
        target.tv_title = null;
        target.rv_list = null;

        // Clearing the listener drops the anonymous listener's hold on the delegate.
        view2131493633.setOnClickListener(null);
        view2131493633 = null;
    }
}
