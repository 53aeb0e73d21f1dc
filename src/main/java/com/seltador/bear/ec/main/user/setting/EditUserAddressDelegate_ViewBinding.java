/*
 * Binds EditUserAddressDelegate's view fields and click handlers to an inflated layout, and
 * releases them through ButterKnife's Unbinder. The constructor looks up each required view by its
 * IdRes2 id and assigns it to the target's fields. For five views it installs a debouncing click
 * listener and keeps the view for unbind. Unlike the binding for EditUserAddressDelegate2,
 * tv_finish here calls addOrUpDate, while btn_submit calls a handler also named btn_submit.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class EditUserAddressDelegate_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what makes a second unbind throw.
   */
  private EditUserAddressDelegate delegate;

  /**
   * Views that received click listeners, kept solely so unbind can detach them.
   */
  private View finishView;
  private View isdefaultView;
  private View submitView;
  private View backView;
  private View selectLocationView;

  @UiThread
  public EditUserAddressDelegate_ViewBinding(final EditUserAddressDelegate target, View source) {
    delegate = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tv_title = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
    // tv_finish is both a field and the trigger for addOrUpDate, so it is found once, cast, and
    // stored.
    view = Utils.findRequiredView(source, IdRes2.tv_finish, "field 'tv_finish' and method 'addOrUpDate'");
    target.tv_finish = Utils.castView(view, IdRes2.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    // The debouncing listener drops a click that arrives before the main thread has moved past the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrUpDate();
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, IdRes2.tv_location, "field 'tv_location'", TextView.class);
    target.et_full_text = Utils.findRequiredViewAsType(source, IdRes2.et_full_text, "field 'et_full_text'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, IdRes2.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, IdRes2.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, IdRes2.isdefault, "field 'isdefault_check' and method 'setIsdefault'");
    target.isdefault_check = Utils.castView(view, IdRes2.isdefault, "field 'isdefault_check'", AppCompatTextView.class);
    isdefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIsdefault();
      }
    });
    // The submit button goes to the target's btn_submit method, not to addOrUpDate.
    view = Utils.findRequiredView(source, IdRes2.btn_submit, "field 'btn_submit' and method 'btn_submit'");
    target.btn_submit = Utils.castView(view, IdRes2.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_submit();
      }
    });
    // The back and location views only get listeners; the target has no fields for them.
    view = Utils.findRequiredView(source, IdRes2.ll_back, "method 'll_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, IdRes2.rl_select_location, "method 'selAddress'");
    selectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserAddressDelegate target = delegate;
    // Guards against a second unbind, since delegate is cleared just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    delegate = null;

    target.tv_title = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.tv_location = null;
    target.et_full_text = null;
    target.et_name = null;
    target.et_phone = null;
    target.isdefault_check = null;
    target.btn_submit = null;

    // Each listener captures the target, so removing it releases that reference from the view.
    finishView.setOnClickListener(null);
    finishView = null;
    isdefaultView.setOnClickListener(null);
    isdefaultView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
  }
}
