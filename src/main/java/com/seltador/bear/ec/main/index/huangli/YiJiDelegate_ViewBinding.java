/*
 * Connects YiJiDelegate to its inflated layout and undoes that connection on request. The
 * constructor looks up each view by id, assigns it to the delegate's field, and wires the ll_back
 * click to back(). findRequiredView and its typed variants throw, naming the field, when an id is
 * absent or the view has the wrong type. unbind nulls every field and detaches the click listener,
 * and it may run only once per binding.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class YiJiDelegate_ViewBinding implements Unbinder {
  private YiJiDelegate target;

  /**
   * The ll_back view is kept here so that unbind can remove its click listener after the
   * delegate's fields are cleared.
   */
  private View llBackView;

  @UiThread
  public YiJiDelegate_ViewBinding(final YiJiDelegate target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes.iv_help, "field 'ivHelp'", ImageView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // The view is looked up untyped first so the same reference can be cast to the field, given
    // the listener and stored for unbind.
    view = Utils.findRequiredView(source, AppResources.IdRes.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, AppResources.IdRes.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    llBackView = view;
    // A DebouncingOnClickListener ignores rapid repeated taps, so back() is not triggered twice by
    // one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, AppResources.IdRes.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, AppResources.IdRes.rv_list, "field 'rvList'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, AppResources.IdRes.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiDelegate target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer keeps the
    // delegate alive.
    this.target = null;

    target.tvTitle = null;
    target.llSubmitVow = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.rvList = null;
    target.swRefresh = null;

    // Removing the listener drops the anonymous class's captured reference to the delegate.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
