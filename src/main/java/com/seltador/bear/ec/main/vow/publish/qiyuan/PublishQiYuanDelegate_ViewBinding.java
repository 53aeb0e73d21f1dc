/*
 * Copies views from the inflated layout into the fields of a PublishQiYuanDelegate and sends
 * clicks on four of them to its methods. The constructor does all lookups and listener wiring at
 * once, keeping each clicked view in this object. unbind() later clears the target's fields and
 * detaches those listeners. Bindings go one way: construct once, then unbind once.
 */
package com.seltador.bear.ec.main.vow.publish.qiyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class PublishQiYuanDelegate_ViewBinding implements Unbinder {
    private PublishQiYuanDelegate target;

    /**
     * Only the four views given click listeners are kept here, so that unbind can detach them;
     * views that are only stored on the target are not held.
     */
    private View tvLocationView;
    private View linearAnonymityView;
    private View rlLocationView;
    private View ivSubmitView;

    @UiThread
    public PublishQiYuanDelegate_ViewBinding(final PublishQiYuanDelegate target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain every id bound here.
        target.recyclerView = Utils.findRequiredViewAsType(source, AppResources.IdRes2.recycler, "field 'recyclerView'", RecyclerView.class);
        target.cb_anonymity = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_anonymity, "field 'cb_anonymity'", CheckBox.class);
        // The view is looked up once and used both as the tv_location field and as the click
        // source; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_location, "field 'tv_location' and method 'selLocation'");
        target.tv_location = Utils.castView(view, AppResources.IdRes2.tv_location, "field 'tv_location'", AppCompatTextView.class);
        tvLocationView = view;
        // The debouncing listener ignores repeated taps that arrive before it re-enables itself,
        // so a quick double tap calls selLocation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selLocation();
            }
        });
        target.et_content = Utils.findRequiredViewAsType(source, AppResources.IdRes2.et_content, "field 'et_content'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, AppResources.IdRes2.linear_anonymity, "field 'linear_anonymity' and method 'changeCheckBox'");
        target.linear_anonymity = Utils.castView(view, AppResources.IdRes2.linear_anonymity, "field 'linear_anonymity'", LinearLayoutCompat.class);
        linearAnonymityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCheckBox();
            }
        });
        // rl_location and iv_submit are bound for clicks only; the target gets no field for them.
        view = Utils.findRequiredView(source, AppResources.IdRes2.rl_location, "method 'ivLocation'");
        rlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivLocation();
            }
        });
        view = Utils.findRequiredView(source, AppResources.IdRes2.iv_submit, "method 'iv_submit'");
        ivSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishQiYuanDelegate target = this.target;
        // The first unbind clears target, so a second call throws instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.cb_anonymity = null;
        target.tv_location = null;
        target.et_content = null;
        target.linear_anonymity = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep it reachable from the view.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        linearAnonymityView.setOnClickListener(null);
        linearAnonymityView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        ivSubmitView.setOnClickListener(null);
        ivSubmitView = null;
    }
}
