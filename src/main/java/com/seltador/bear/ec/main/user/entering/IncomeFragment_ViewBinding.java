/*
 * Attaches IncomeFragment's view fields to the inflated layout and wires debounced clicks on
 * tv_top_up and ll_back to the fragment's methods of the same names. tv_top_up is looked up once
 * and serves as both field and click target. Both clickable views are kept here so unbind can
 * remove their listeners, and unbind throws if called twice.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that null to reject a second call.
   */
  private IncomeFragment target;

  private View view2131494655;

  private View view2131493633;

  @UiThread
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", AppCompatTextView.class);
    // The view under rv_pay_list must be a RecyclerView in the layout, because the lookup casts it
    // to that class.
    target.rv_pay_list = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rv_pay_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_up, "field 'tv_top_up' and method 'tv_top_up'");
    target.tv_top_up = Utils.castView(view, R.id.tv_top_up, "field 'tv_top_up'", AppCompatTextView.class);
    view2131494655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_top_up();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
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
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.tv_balance = null;
    target.rv_pay_list = null;
    target.tv_top_up = null;

    view2131494655.setOnClickListener(null);
    view2131494655 = null;
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
  }
}
