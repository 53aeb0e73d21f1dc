/*
 * Wires PayLianHuaDelegate's annotated fields and click handlers to views found under a root view,
 * and undoes the wiring in unbind. The constructor looks up each required view and throws, naming
 * the field or method, if a view is missing or has the wrong type. It then attaches debouncing
 * click listeners that call the delegate's handlers. The four view fields keep the clicked views
 * so unbind can detach their listeners; unbind works once, and a second call throws.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class PayLianHuaDelegate_ViewBinding implements Unbinder {
  private PayLianHuaDelegate target;

  private View view2131494495;

  private View view2131493472;

  private View view2131493633;

  private View view2131493416;

  @UiThread
  public PayLianHuaDelegate_ViewBinding(final PayLianHuaDelegate target, View source) {
    this.target = target;

    View view;
    target.tv_publish_text = Utils.findRequiredViewAsType(source, IdRes2.tv_publish_text, "field 'tv_publish_text'", AppCompatTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, IdRes2.tv_type, "field 'tv_type'", AppCompatTextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, IdRes2.rv_pay_list, "field 'rv_list'", RecyclerView.class);
    target.rg_is_private = Utils.findRequiredViewAsType(source, IdRes2.rg_is_private, "field 'rg_is_private'", RadioGroup.class);
    // tv_location is both a bound field and a click target, so one lookup serves both and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, IdRes2.tv_location, "field 'tv_location' and method 'selLocation'");
    target.tv_location = Utils.castView(view, IdRes2.tv_location, "field 'tv_location'", AppCompatTextView.class);
    view2131494495 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the delegate's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selLocation();
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, IdRes2.et_content, "field 'et_content'", AppCompatEditText.class);
    target.iv_help = Utils.findRequiredViewAsType(source, IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    // The submit, back and location icon views are click-only, so only the listener and the view
    // reference are kept.
    view = Utils.findRequiredView(source, IdRes2.iv_submit, "method 'iv_submit'");
    view2131493472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_submit();
      }
    });
    view = Utils.findRequiredView(source, IdRes2.ll_back, "method 'll_back'");
    view2131493633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, IdRes2.iv_location, "method 'ivLocation'");
    view2131493416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLianHuaDelegate target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the delegate holding no views after unbinding.
    target.tv_publish_text = null;
    target.tv_type = null;
    target.rv_list = null;
    target.rg_is_private = null;
    target.tv_location = null;
    target.et_content = null;
    target.iv_help = null;
    target.tv_title = null;

    // Detaching the listeners stops the views from referencing the delegate through their click
    // callbacks.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131493472.setOnClickListener(null);
    view2131493472 = null;
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
    view2131493416.setOnClickListener(null);
    view2131493416 = null;
  }
}
