/*
 * Binds BuySuccessFragment's views by id and sends taps on the finish button, order-list link and
 * back arrow to complete, to_order and ll_back through debouncing listeners. The clicked views are
 * kept in fields so that unbind can remove their listeners. unbind also nulls every view field on
 * the fragment and throws if called a second time.
 */
package com.seltador.bear.ec.main.user.shop;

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

public class BuySuccessFragment_ViewBinding implements Unbinder {
    private BuySuccessFragment target;

    private View finishView;
    private View orderListView;
    private View llBackView;

    /**
     * Runs on the UI thread; any id missing from the layout makes its lookup throw with the quoted
     * description.
     */
    @UiThread
    public BuySuccessFragment_ViewBinding(final BuySuccessFragment target, View source) {
        this.target = target;

        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help,"field 'iv_help'",AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tv_title'",AppCompatTextView.class);

        View view;
        // tv_finish is both a bound field and a click target, so one required lookup serves both:
        // castView checks that it is a TextView, and the same view is saved in finishView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_finish,"field 'tv_finish' and method 'complete'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish,"field 'tv_finish'",TextView.class);
        this.finishView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.complete();
            }
        });
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type,"field 'pay_type'",AppCompatTextView.class);
        target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price,"field 'pay_price'",AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.to_orderlist,"method 'to_order'");
        this.orderListView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.to_order();
            }
        });

        view = Utils.findRequiredView(source,R.id.ll_back,"method 'll_back'");
        this.llBackView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BuySuccessFragment target = this.target ;
        // A null target means unbind already ran, since the line below clears it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null ;

        target.iv_help = null ;
        target.tv_title = null ;
        target.tv_finish = null ;
        target.pay_type = null ;
        target.pay_price = null ;

        // Dropping each listener removes the anonymous listener's reference to the fragment.
        this.finishView.setOnClickListener(null);
        this.finishView = null ;

        this.orderListView.setOnClickListener(null);
        this.orderListView = null ;

        this.llBackView.setOnClickListener(null);
        this.llBackView = null ;
    }
}
