/*
 * Looks up StartBaZiSuanMingDelegate's seven views in the given root, assigns them to its fields,
 * and attaches a debounced click on ll_back that calls back(). unbind nulls those fields, detaches
 * the listener and throws if called twice. ll_back is used only for the click and is not stored on
 * the target.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class StartBaZiSuanMingDelegate_ViewBinding implements Unbinder {
  private StartBaZiSuanMingDelegate target;

  private View backClickView;

  @UiThread
  public StartBaZiSuanMingDelegate_ViewBinding(final StartBaZiSuanMingDelegate target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_brithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'tv_brithday'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    View view;
    // Fetched untyped because only its click is bound; a missing ll_back throws here with a
    // message naming method 'back'.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartBaZiSuanMingDelegate target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tablayout = null;
    target.viewpager = null;
    target.iv_help = null;
    target.tv_name = null;
    target.tv_brithday = null;
    target.iv_head = null;

    // Detaching the listener drops the view's reference to the delegate through the anonymous
    // class.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
