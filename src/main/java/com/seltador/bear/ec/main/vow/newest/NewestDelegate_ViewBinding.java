/*
 * Assigns NewestDelegate's list, refresh layout and empty view from the inflated layout, and
 * unbind later clears them again.
 */
package com.seltador.bear.ec.main.vow.newest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewestDelegate_ViewBinding implements Unbinder {
  private NewestDelegate target;

  @UiThread
  public NewestDelegate_ViewBinding(NewestDelegate target, View source) {
    this.target = target;

    // Each required lookup names the field in its description, which is used in the error raised
    // if the view is absent.
    target.rv_list = Utils.findRequiredViewAsType(source, com.seltador.bear.ec.R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sw_refresh = Utils.findRequiredViewAsType(source, com.seltador.bear.ec.R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
    target.view_empty = Utils.findRequiredView(source, com.seltador.bear.ec.R.id.view_empty, "field 'view_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestDelegate target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these set to null, the delegate's sw_refresh checks skip spinner changes.
    target.rv_list = null;
    target.sw_refresh = null;
    target.view_empty = null;
  }
}
