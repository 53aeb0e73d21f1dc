/*
 * Connects a UserAddressDelegate to its inflated layout and later disconnects it. The constructor
 * fills the target's view fields and wires the add icon and back row to the target's handlers
 * through debounced listeners. unbind nulls those fields and detaches both listeners, and it can
 * run only once before it throws.
 */
package com.seltador.bear.ec.main.user.setting;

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

public class UserAddressDelegate_ViewBinding implements Unbinder {
  private UserAddressDelegate target;

  private View addAddressView;
  private View llBackView;

  @UiThread
  public UserAddressDelegate_ViewBinding(final UserAddressDelegate target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    View view;
    // The add icon is both a bound field and the click target for addAddress, so one lookup serves
    // both and castView checks its type.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'addAddress'");
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", AppCompatImageView.class);
    // The recycler must exist in the layout; its adapter and divider are set later by the
    // delegate.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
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
    UserAddressDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind call fails the null check instead of nulling fields again.
    this.target = null;

    target.tv_title = null;
    target.iv_help = null;
    target.iv_del = null;
    target.recyclerview = null;

    // Removing these listeners stops taps after unbind from calling into a delegate whose fields
    // are now null.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
