/*
 * Binds LuoPanDelegate's views and clicks in the ButterKnife style: the constructor looks up the
 * title, heading text and needle and hooks the help and back views to the delegate's help and back
 * methods, and unbind undoes all of it. The bound fields live on the target, so the delegate must
 * not read them after unbind.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

/**
 * Binds the views LuoPanDelegate uses (title, heading text, needle) and its back and help clicks.
 */
public class LuoPanDelegate_ViewBinding implements Unbinder {
  private LuoPanDelegate target;
  private View backView;
  private View helpView;

  @UiThread
  public LuoPanDelegate_ViewBinding(final LuoPanDelegate target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", AppCompatTextView.class);
    // The help and back views are kept in fields only so that unbind can detach their listeners.
    helpView = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'help'");
    // DebouncingOnClickListener ignores a click that arrives right behind another, so a quick
    // double tap does not run help twice.
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.ivZhen = Utils.findRequiredViewAsType(source, R.id.iv_zhen, "field 'ivZhen'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LuoPanDelegate target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDegree = null;
    target.ivZhen = null;
    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
