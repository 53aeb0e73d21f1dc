/*
 * Connects QiFuDianActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields and attaches debounced click listeners that call four activity
 * methods. It keeps those clickable views so unbind can detach them. A missing or wrongly typed
 * view makes the lookup throw, using the field or method description passed in. unbind must be
 * called only once; it nulls the activity's fields and removes every listener.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class QiFuDianActivity_ViewBinding implements Unbinder {
  private QiFuDianActivity target;

  private View playMusicView;

  private View musicLayoutView;

  private View rlBackView;

  private View llBackView;

  @UiThread
  public QiFuDianActivity_ViewBinding(QiFuDianActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiFuDianActivity_ViewBinding(final QiFuDianActivity target, View source) {
    this.target = target;

    View view;
    target.vp_fo = Utils.findRequiredViewAsType(source, AppResources.IdRes2.vp_fo, "field 'vp_fo'", ViewPager.class);
    target.vp_qing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.vp_qing, "field 'vp_qing'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", TextView.class);
    target.iv_qi_yuan_img = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_qi_yuan_img, "field 'iv_qi_yuan_img'", AppCompatImageView.class);
    target.iv_jia_chi_img = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_jia_chi_img, "field 'iv_jia_chi_img'", AppCompatImageView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept in playMusicView for unbind.
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_play_music, "field 'iv_play_music' and method 'playMusic'");
    target.iv_play_music = Utils.castView(view, AppResources.IdRes2.iv_play_music, "field 'iv_play_music'", AppCompatImageView.class);
    playMusicView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so rapid taps call the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playMusic();
      }
    });
    target.iv_last = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_last, "field 'iv_last'", AppCompatImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_next, "field 'iv_next'", AppCompatImageView.class);
    // Click-only targets have no activity field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_music, "method 'backView'");
    musicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backView();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_back, "method 'llBack'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llBack();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'rl_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiFuDianActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vp_fo = null;
    target.vp_qing = null;
    target.tv_title = null;
    target.iv_qi_yuan_img = null;
    target.iv_jia_chi_img = null;
    target.iv_play_music = null;
    target.iv_last = null;
    target.iv_next = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    playMusicView.setOnClickListener(null);
    playMusicView = null;
    musicLayoutView.setOnClickListener(null);
    musicLayoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
