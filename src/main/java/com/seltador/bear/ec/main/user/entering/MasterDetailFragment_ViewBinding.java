/*
 * Attaches MasterDetailFragment to its layout. The constructor finds the scroll view, score, name
 * and introduction views and stores them in the fragment's fields. It then gives the back, share
 * and pay views debounced click listeners that call ll_back, iv_share and pay. unbind clears the
 * four fields and all three listeners, and after that call the fragment must not touch those
 * views.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class MasterDetailFragment_ViewBinding implements Unbinder {
  private MasterDetailFragment target;

  /**
   * The three clicked views are held only so that unbind can remove their listeners.
   */
  private View llBackView;

  private View shareView;

  private View payView;

  @UiThread
  public MasterDetailFragment_ViewBinding(final MasterDetailFragment target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive while an earlier click is still
    // being handled, so a quick double tap on pay does not push two order screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.score = null;
    target.name = null;
    target.introduction = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
