/*
 * Connects the views of ZhouQueryDelegate's layout to its fields through the ButterKnife library
 * and wires the ll_back row to the delegate's back method. The constructor must run before the
 * delegate touches any of these fields. unbind clears them all, removes the click listener, and
 * throws if it is called again on the same instance.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class ZhouQueryDelegate_ViewBinding implements Unbinder {
  private ZhouQueryDelegate target;

  /**
   * Kept only so that unbind can detach the click listener from ll_back.
   */
  private View backView;

  @UiThread
  public ZhouQueryDelegate_ViewBinding(final ZhouQueryDelegate delegate, View source) {
    target = delegate;

    View view;
    // Each lookup throws when the id is absent from source or the view has another type, and the
    // message names the field.
    delegate.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", AppCompatEditText.class);
    delegate.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    delegate.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    delegate.tvRight1Icon = Utils.findRequiredViewAsType(source, R.id.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    delegate.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    delegate.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    delegate.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    delegate.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView = view;
    // The debouncing listener ignores taps until the main thread has run a message posted after
    // the previous one, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        delegate.back();
      }
    });
    delegate.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    delegate.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhouQueryDelegate delegate = target;
    // Reading target into a local before clearing it lets the method finish its work while making
    // any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    delegate.editQuery = null;
    delegate.ivRight = null;
    delegate.llSubmitVow = null;
    delegate.tvRight1Icon = null;
    delegate.ivRight1Icon = null;
    delegate.llHelp = null;
    delegate.tvFinish = null;
    delegate.llBack = null;
    delegate.rlTopContent = null;
    delegate.rvList = null;

    // Removing the listener stops ll_back from keeping the delegate reachable after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
