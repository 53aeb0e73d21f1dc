/*
 * Connects a FansListDelegate's annotated fields to views in its inflated layout and routes
 * back-button taps to ll_back. The constructor looks up each view by id and fails if one is absent
 * or of the wrong type. unbind later clears those fields and the click listener. unbind may be
 * called once per binding, and a second call throws.
 */
package com.seltador.bear.ec.main.user.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class FansListDelegate_ViewBinding implements Unbinder {
  private FansListDelegate target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View backButtonView;

  @UiThread
  public FansListDelegate_ViewBinding(final FansListDelegate target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing.
    target.iv_help = Utils.findRequiredViewAsType(source, AppResources.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, AppResources.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sw_refresh = Utils.findRequiredViewAsType(source, AppResources.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
    target.view_empty = Utils.findRequiredView(source, AppResources.id.view_empty, "field 'view_empty'");
    view = Utils.findRequiredView(source, AppResources.id.ll_back, "method 'll_back'");
    backButtonView = view;
    // The debouncing listener drops taps that arrive before the previous tap's dispatch has
    // finished, so a quick double tap calls ll_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a later unbind call detect the repeat and throw.
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.rv_list = null;
    target.sw_refresh = null;
    target.view_empty = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
