/*
 * Binds OrderDelegate's view fields to the views with matching ids in the inflated layout and
 * routes clicks on the back view to ll_back. Every lookup is required, so a missing view or a view
 * of the wrong type fails in the constructor. unbind clears the fields, detaches the click
 * listener and may run only once.
 */
package com.seltador.bear.ec.main.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.view.FixBugViewpager;

public class OrderDelegate_ViewBinding implements Unbinder {
  private OrderDelegate target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View llBackView;

  @UiThread
  public OrderDelegate_ViewBinding(final OrderDelegate target, View source) {
    this.target = target;

    target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tab_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tab_title, "field 'tab_title'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, AppResources.IdRes2.view_pager, "field 'view_pager'", FixBugViewpager.class);
    View view;
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
    llBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick calls ll_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderDelegate target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated call always reaches the check above.
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.tab_title = null;
    target.view_pager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
