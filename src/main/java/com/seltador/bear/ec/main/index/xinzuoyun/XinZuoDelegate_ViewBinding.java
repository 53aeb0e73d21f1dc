/*
 * Binds XinZuoDelegate's title, grid and banner fields from a root view, and routes clicks on the
 * help and back views to help and back through debouncing listeners. unbind clears those fields
 * and listeners and may be called only once; a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.index.xinzuoyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.seltador.bear.ec.R;

public class XinZuoDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as released.
   */
  private XinZuoDelegate target;

  /**
   * Kept only so unbind can detach their click listeners; neither view is stored in a delegate
   * field.
   */
  private View helpView;
  private View backView;

  @UiThread
  public XinZuoDelegate_ViewBinding(final XinZuoDelegate target, View source) {
    this.target = target;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",AppCompatTextView. class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'",RecyclerView. class);
    // The banner is cast to the raw ConvenientBanner class, so its Integer type argument is not
    // checked.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.banner_recycle_item, "field 'convenientBanner'",ConvenientBanner. class);
    View view = Utils.findRequiredView(source, R.id.iv_help, "method 'help'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backView = view;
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
    XinZuoDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_list = null;
    target.convenientBanner = null;

    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
