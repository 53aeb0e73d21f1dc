/*
 * Binds FavListDelegate's four view fields and its back-button click to the views in the inflated
 * layout, and clears them again on unbind. The constructor looks each view up by id and fails if
 * one is missing or of the wrong type. The back view gets a debouncing listener that calls ll_back
 * on the target.
 */
package com.seltador.bear.ec.main.user.fav;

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

public class FavListDelegate_ViewBinding implements Unbinder {
  private FavListDelegate target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llBackView;

  @UiThread
  public FavListDelegate_ViewBinding(final FavListDelegate target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, AppResources.Ids.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.Ids.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, AppResources.Ids.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, AppResources.Ids.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, AppResources.Ids.ll_back, "method 'll_back'");
    llBackView = view;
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
    FavListDelegate target = this.target;
    // unbind may run only once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the delegate's view fields are null, which its null checks on swipeLayout allow
    // for.
    target.iv_help = null;
    target.tv_title = null;
    target.rv_list = null;
    target.swipeLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
