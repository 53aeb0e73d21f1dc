/*
 * Connects the views of a ZhouGongDelegate's layout to its fields through the ButterKnife library
 * and wires three tap handlers: help, back and check. The constructor fills the fields and
 * attaches the listeners. unbind reverses both steps, clearing the same fields and detaching the
 * listeners, and may run only once per instance because a second call throws.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class ZhouGongDelegate_ViewBinding implements Unbinder {
  /**
   * The bound delegate; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ZhouGongDelegate target;

  /**
   * The three clickable views are kept here so that unbind can still reach them to remove their
   * listeners after the delegate's own fields have been cleared.
   */
  private View helpView;

  private View backView;

  private View checkView;

  @UiThread
  public ZhouGongDelegate_ViewBinding(final ZhouGongDelegate delegate, View source) {
    target = delegate;

    View view;
    // Each lookup throws when the id is missing from source or the view has a different type, and
    // the quoted text names the field in that exception's message.
    delegate.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    delegate.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    delegate.tvTitleCalendar = Utils.findRequiredViewAsType(source, R.id.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    delegate.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    delegate.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    delegate.tvRight1Icon = Utils.findRequiredViewAsType(source, R.id.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    delegate.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'help'");
    delegate.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    helpView = view;
    // The debouncing listener ignores further taps until the main thread has run a message posted
    // after this one, so a quick double tap calls help only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        delegate.help();
      }
    });
    delegate.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    delegate.tvFlower = Utils.findRequiredViewAsType(source, R.id.tv_flower, "field 'tvFlower'", TextView.class);
    delegate.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    delegate.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    delegate.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        delegate.back();
      }
    });
    delegate.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    delegate.goodsDetailToolbar = Utils.findRequiredViewAsType(source, R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    delegate.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // iv_check has no field on the delegate and is looked up only for its click handler, so
    // checkView is the only reference held to it.
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'check'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        delegate.check();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhouGongDelegate delegate = target;
    // target is read into a local before being cleared, so the rest of the method can still reach
    // the delegate while any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    delegate.ivLeft = null;
    delegate.tvTitle = null;
    delegate.tvTitleCalendar = null;
    delegate.ivRight = null;
    delegate.llSubmitVow = null;
    delegate.tvRight1Icon = null;
    delegate.ivRight1Icon = null;
    delegate.ivHelp = null;
    delegate.ivDel = null;
    delegate.tvFlower = null;
    delegate.llHelp = null;
    delegate.tvFinish = null;
    delegate.llBack = null;
    delegate.rlTopContent = null;
    delegate.goodsDetailToolbar = null;
    delegate.rvList = null;

    // Detaching each listener stops these views from keeping the delegate reachable through the
    // anonymous listeners after unbinding.
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
