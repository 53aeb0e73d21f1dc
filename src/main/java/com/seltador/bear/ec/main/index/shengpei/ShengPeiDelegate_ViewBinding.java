/*
 * Connects ShengPeiDelegate's annotated view fields and click handlers to a view hierarchy and
 * later undoes the connection. The constructor looks up each required view in source, casts it to
 * the field's type and stores it on the target; five of those views also get a debounced click
 * listener that forwards to the matching target method. Those five views are kept here so unbind
 * can remove their listeners after clearing the target's fields and its own reference.
 */
package com.seltador.bear.ec.main.index.shengpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class ShengPeiDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks a binding already
   * released.
   */
  private ShengPeiDelegate target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can detach that
   * listener.
   */
  private View ivHelpView;

  private View llBackView;

  private View ivMyClickView;

  private View llOtherClickView;

  private View tvStartView;

  /**
   * Must run on the UI thread because it reads views and installs listeners. If an id is absent
   * from source, the Utils lookup throws, and the description string such as "field 'ivLeft'"
   * names the missing binding in the error.
   */
  @UiThread
  public ShengPeiDelegate_ViewBinding(final ShengPeiDelegate target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, since the raw View is needed
    // for the listener and the saved reference.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.tvWen = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_wen, "field 'tvWen'", TextView.class);
    target.tvMyWen = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_my_wen, "field 'tvMyWen'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // Found as a plain View first and cast separately, so the same instance can get a listener and
    // be saved in ivHelpView; a view of the wrong type fails in castView.
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = Utils.castView(view, AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a rapid double tap calls help() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    target.tvFlower = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_middle, "field 'ivMiddle'", AppCompatImageView.class);
    target.llMy = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_my, "field 'llMy'", LinearLayoutCompat.class);
    // Taps on ivMyClick reach my(); the other sign is wired through the enclosing ll_other_click
    // layout, while iv_other_click gets no listener.
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_my_click, "field 'ivMyClick' and method 'my'");
    target.ivMyClick = Utils.castView(view, AppResources.IdRes2.iv_my_click, "field 'ivMyClick'", AppCompatImageView.class);
    ivMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.my();
      }
    });
    target.llClick = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_click, "field 'llClick'", LinearLayoutCompat.class);
    target.llOther = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_other, "field 'llOther'", LinearLayoutCompat.class);
    target.ivOtherClick = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_other_click, "field 'ivOtherClick'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_other_click, "field 'llOtherClick' and method 'other'");
    target.llOtherClick = Utils.castView(view, AppResources.IdRes2.ll_other_click, "field 'llOtherClick'", LinearLayoutCompat.class);
    llOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.other();
      }
    });
    // The start view routes to startCheck, which decides from the two selections whether to open
    // the result page.
    view = Utils.findRequiredView(source, AppResources.IdRes2.tv_start, "field 'tvStart' and method 'startCheck'");
    target.tvStart = Utils.castView(view, AppResources.IdRes2.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCheck();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengPeiDelegate target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the fragment from holding the old hierarchy once it is
    // discarded.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
    target.tvWen = null;
    target.tvMyWen = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.ivMiddle = null;
    target.llMy = null;
    target.ivMyClick = null;
    target.llClick = null;
    target.llOther = null;
    target.ivOtherClick = null;
    target.llOtherClick = null;
    target.tvStart = null;

    // The saved View references let listeners be detached even though the target's fields are
    // already null.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivMyClickView.setOnClickListener(null);
    ivMyClickView = null;
    llOtherClickView.setOnClickListener(null);
    llOtherClickView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
