/*
 * Looks up OrderFragment's list and refresh-layout views by id when constructed and sets them to
 * null in unbind. A missing view or a view of the wrong type fails in the constructor, and a
 * second unbind throws IllegalStateException.
 */
package com.seltador.bear.ec.main.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, AppResources.IdRes2.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.rv_list = null;
    target.swipeLayout = null;
  }
}
