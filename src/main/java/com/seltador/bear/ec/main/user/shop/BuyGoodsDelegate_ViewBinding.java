/*
 * Binds BuyGoodsDelegate's header and list views by id and sends taps on the back and buy buttons
 * to ll_back and buy through debouncing listeners. The two clicked views are kept so unbind can
 * detach their listeners and null them together with the delegate's fields. A second unbind throws
 * IllegalStateException.
 */
package com.seltador.bear.ec.main.user.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class BuyGoodsDelegate_ViewBinding implements Unbinder {

    private BuyGoodsDelegate target ;

    private View llBackView;
    private View buyView;

    /**
     * Each lookup is required, so a layout missing any of these ids makes construction throw with
     * the quoted description in the message.
     */
    @UiThread
    public BuyGoodsDelegate_ViewBinding(final BuyGoodsDelegate target, View source) {
        this.target = target;

        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help,"field 'iv_help'",AppCompatImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price,"field 'tv_price'",AppCompatTextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tv_title'",AppCompatTextView.class);
        target.rv_list  = Utils.findRequiredViewAsType(source, R.id.rv_list,"field 'rv_list'",RecyclerView.class);
        target.tv_original_price  = Utils.findRequiredViewAsType(source, R.id.tv_original_price,"field 'tv_original_price'",TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back,"method 'll_back'");
        this.llBackView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.ll_back();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_buy,"method 'buy'");
        this.buyView = view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BuyGoodsDelegate target = this.target ;

        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null ;

        target.iv_help = null ;
        target.tv_price = null ;
        target.tv_title = null ;
        target.rv_list  = null ;
        target.tv_original_price = null ;

        // Clearing the listeners drops the anonymous listeners' references to the delegate.
        llBackView.setOnClickListener(null);
        llBackView =  null ;

        buyView.setOnClickListener(null);
        buyView = null ;
    }
}
