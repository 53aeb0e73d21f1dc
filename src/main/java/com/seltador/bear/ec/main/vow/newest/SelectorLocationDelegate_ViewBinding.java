/*
 * Connects SelectorLocationDelegate to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the delegate, then attaches debounced click listeners that call
 * finishResult and ll_back. unbind reverses this once by nulling the delegate's view fields and
 * removing both listeners; a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.vow.newest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.seltador.bear.ec.AppResources;

public class SelectorLocationDelegate_ViewBinding implements Unbinder {
  private SelectorLocationDelegate target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View finishView;

  private View backView;

  @UiThread
  public SelectorLocationDelegate_ViewBinding(final SelectorLocationDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view is of the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'll_help'", LinearLayoutCompat.class);
    target.et_search = Utils.findRequiredViewAsType(source, AppResources.IdRes2.et_search, "field 'et_search'", AutoCompleteTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, AppResources.IdRes2.mv_map, "field 'mapView'", TextureMapView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
    // tv_finish is both a field and a click target, so it is found first and then cast.
    view = Utils.findRequiredView(source, AppResources.IdRes2.tv_finish, "field 'tv_finish' and method 'finishResult'");
    target.tv_finish = Utils.castView(view, AppResources.IdRes2.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    finishView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap runs
    // finishResult only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishResult();
      }
    });
    target.sw_refresh = Utils.findRequiredViewAsType(source, AppResources.IdRes2.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
    target.view_empty = Utils.findRequiredView(source, AppResources.IdRes2.view_empty, "field 'view_empty'");
    // ll_back is only a click target, so no field is stored in the delegate.
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
    backView = view;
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
    SelectorLocationDelegate target = this.target;
    // target is nulled right after this check, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_help = null;
    target.et_search = null;
    target.mapView = null;
    target.rv_list = null;
    target.tv_finish = null;
    target.sw_refresh = null;
    target.view_empty = null;

    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
