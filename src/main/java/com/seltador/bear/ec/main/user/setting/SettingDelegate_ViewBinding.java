/*
 * Connects a SettingDelegate to the widgets of its inflated layout, and later disconnects it. The
 * constructor fills the target's view fields and attaches debounced click listeners that call the
 * target's handler methods. Every view given a listener is also kept in a field of this binding.
 * That lets unbind detach each listener and drop the reference after nulling the target's fields.
 * unbind works once; a second call throws because the target has already been cleared.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class SettingDelegate_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime and nulled by unbind. It doubles as the "already unbound" flag.
   */
  private SettingDelegate target;

  private View loginOutView;
  private View llBackView;
  private View aboutUsView;
  private View checkVersionView;
  private View rlCommentView;
  private View clearCacheView;
  private View rlInformView;

  @UiThread
  public SettingDelegate_ViewBinding(final SettingDelegate target, View source) {
    this.target = target;

    // Plain field bindings: each id must exist and cast to the given type, or construction fails
    // with the quoted description.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", AppCompatTextView.class);
    target.tv_cur_ver = Utils.findRequiredViewAsType(source, R.id.tv_cur_ver, "field 'tv_cur_ver'", AppCompatTextView.class);
    View view;
    // One lookup serves both the tv_login_out field and the loginOut click handler. castView then
    // checks the same view against TextView.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'loginOut'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    loginOutView = view;
    // Listeners capture the final target parameter rather than this.target, so they keep calling
    // the delegate until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    // The next rows have handlers but no fields, so they use findRequiredView without a type cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'aboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'checkVersion'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'rl_comment'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_comment();
      }
    });
    // Taps here reach clearCache, which decides between the "no cache" toast and the confirmation
    // dialog.
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'clearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    // Opens the push settings screen through the target's rl_inform.
    view = Utils.findRequiredView(source, R.id.rl_inform, "method 'rl_inform'");
    rlInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_inform();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so a repeated unbind is caught by the null check above.
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.tv_cache = null;
    target.tv_cur_ver = null;
    target.tv_login_out = null;

    // Each listener is removed before its view reference is dropped, in the same order they were
    // attached.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    rlInformView.setOnClickListener(null);
    rlInformView = null;
  }
}
