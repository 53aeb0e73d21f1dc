/*
 * Binds PhoneDelegate's annotated fields to views in the inflated layout, attaches click listeners
 * for its five clickable views, and releases both in unbind(). The constructor looks up each id in
 * source; ButterKnife's Utils throws if a required view is missing or has the wrong type, and the
 * quoted description goes into that error message. Each clickable view is also kept in its own
 * field so unbind() can detach its listener later. The listeners are DebouncingOnClickListener
 * subclasses, which suppress rapid repeat clicks, and call back into the delegate's
 * package-private handler methods.
 */
package com.seltador.bear.ec.main.index.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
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

import com.seltador.bear.ec.R;

public class PhoneDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value marks the bindings as cleared,
   * which is what unbind() checks before doing anything.
   */
  private PhoneDelegate target;

  /**
   * These five views are held only so unbind() can remove their listeners; each is non-null from
   * construction until unbind().
   */
  private View helpView;

  private View backView;

  private View phoneView;

  private View qqView;

  private View startView;

  /**
   * Must run on the UI thread after the layout is inflated, because source must contain every
   * listed id; fields are assigned in the order written, so the first missing id stops binding
   * with an exception and no later field or listener is set.
   */
  @UiThread
  public PhoneDelegate_ViewBinding(final PhoneDelegate target, View source) {
    this.target = target;

    // Reused for each clickable id: found once with findRequiredView, cast into the delegate's
    // field, saved in this binding's field, then given a listener.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, R.id.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // The description names both the field and the handler method, so an error for a missing
    // iv_help points at both.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    helpView = view;
    // Clicks on the help icon call target.help(), which opens the help screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    target.tvFlower = Utils.findRequiredViewAsType(source, R.id.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'phone'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", AppCompatImageView.class);
    phoneView = view;
    // Tapping the phone icon calls target.phone(), which switches the delegate back to mobile
    // mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'qq'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", AppCompatImageView.class);
    qqView = view;
    // Tapping the QQ icon calls target.qq(), which switches the mode that start() checks against.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qq();
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", AppCompatEditText.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'start'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", AppCompatTextView.class);
    startView = view;
    // Clicks on tv_start call target.start(), which validates the input against the current mode
    // before navigating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
    target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tv_fen_num, "field 'tvFenNum'", AppCompatTextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target before
   * clearing anything. The delegate's fields are cleared first, then each saved view loses its
   * listener and its reference, so neither object still points at the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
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
    target.ivPhone = null;
    target.ivQq = null;
    target.etInput = null;
    target.rlBg = null;
    target.tvStart = null;
    target.tvFenNum = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep calling into the delegate after unbind.
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
