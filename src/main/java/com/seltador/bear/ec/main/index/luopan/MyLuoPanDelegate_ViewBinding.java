/*
 * Wires MyLuoPanDelegate's view fields and click handlers to a layout root. The constructor looks
 * up each id in source, casts the view to the field's declared type and stores it on the target.
 * Where the delegate has a handler, it attaches a click listener that calls the matching method.
 * Views carrying a handler are also kept in viewSource fields so unbind can later detach their
 * listeners. unbind clears the target's view fields and those listeners; a second call throws.
 */
package com.seltador.bear.ec.main.index.luopan;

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

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.luopan.view.LevelDeviceView;

public class MyLuoPanDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private MyLuoPanDelegate target;

  /**
   * One per view with a click handler (help, finish, back, zao, ensure, xiao in that order), held
   * so unbind can remove each listener.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of another type
   * stops binding with an exception naming the field or method.
   */
  @UiThread
  public MyLuoPanDelegate_ViewBinding(final MyLuoPanDelegate target, View source) {
    this.target = target;

    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.tvRight1Icon = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    target.ivRight1Icon = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // ivHelp is found once as a plain View for the listener and then cast for the field, so both
    // share one lookup.
    viewSource = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = butterknife.internal.Utils.castView(viewSource, AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step, posted to
    // the main thread, has run, so a double tap does not start two screens.
    viewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    target.ivDel = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_del, "field 'ivDel'", ImageView.class);
    target.tvFlower = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    // tvFinish gets both the field and the handler that opens the record list after the login
    // check.
    viewSource1 = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.tv_finish, "field 'tvFinish' and method 'finish'");
    target.tvFinish = butterknife.internal.Utils.castView(viewSource1, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    viewSource1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    viewSource2 = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = butterknife.internal.Utils.castView(viewSource2, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    viewSource2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.tvJiao = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_jiao, "field 'tvJiao'", AppCompatTextView.class);
    target.ivPan = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_pan, "field 'ivPan'", AppCompatImageView.class);
    target.tvZuo = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_zuo, "field 'tvZuo'", AppCompatTextView.class);
    target.tvXiang = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_xiang, "field 'tvXiang'", AppCompatTextView.class);
    // tvEnsureZao dismisses the first-use panel bound just below as LlZao.
    viewSource3 = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.tv_ensure_zao, "field 'tvEnsureZao' and method 'zao'");
    target.tvEnsureZao = butterknife.internal.Utils.castView(viewSource3, AppResources.IdRes2.tv_ensure_zao, "field 'tvEnsureZao'", AppCompatTextView.class);
    viewSource3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zao();
      }
    });
    target.LlZao = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_zao, "field 'LlZao'", LinearLayoutCompat.class);
    target.level_view = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.IdRes2.level_view, "field 'level_view'", LevelDeviceView.class);
    // tv_ensure and tv_xiao_luo have no field on the delegate; they are looked up only to attach
    // their handlers.
    viewSource4 = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.tv_ensure, "method 'ensure'");
    viewSource4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ensure();
      }
    });
    viewSource5 = butterknife.internal.Utils.findRequiredView(source, AppResources.IdRes2.tv_xiao_luo, "method 'xiao'");
    viewSource5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuoPanDelegate target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an exception instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the delegate's view fields are null, so delegate code that touches them, such
    // as the sensor callbacks updating tvJiao or level_view, must not run after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.tvRight1Icon = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.ivDel = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.tvJiao = null;
    target.ivPan = null;
    target.tvZuo = null;
    target.tvXiang = null;
    target.tvEnsureZao = null;
    target.LlZao = null;
    target.level_view = null;

    // Listeners are removed before the references are dropped, so the views no longer hold,
    // through the anonymous listeners, a path back to the delegate.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
