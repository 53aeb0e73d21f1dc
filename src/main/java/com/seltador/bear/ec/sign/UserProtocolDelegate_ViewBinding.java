/*
 * Connects UserProtocolDelegate to its layout: the constructor looks up four views by id, assigns
 * them to the target's fields and attaches a click listener on ll_back that calls back(); unbind
 * reverses this. Each lookup is required, so a missing id or wrong view type fails at
 * construction.
 */
package com.seltador.bear.ec.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class UserProtocolDelegate_ViewBinding implements Unbinder {
  private UserProtocolDelegate target;

  /**
   * Kept so unbind can detach the click listener from the ll_back view.
   */
  private View view2131493633;

  @UiThread
  public UserProtocolDelegate_ViewBinding(final UserProtocolDelegate target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, AppResources.IdRes2.webview, "field 'webview'", WebView.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'back'");
    view2131493633 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, guarding against double pops.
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
    UserProtocolDelegate target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.webview = null;
    target.myProgressBar = null;

    view2131493633.setOnClickListener(null);
    view2131493633 = null;
  }
}
