/*
 * Binds six views of PublishLianHuaDelegate and routes the submit click to subLianHua, then
 * releases them in unbind. A missing or mistyped view throws during construction, naming the
 * field. The click view is kept so unbind can clear its listener, and unbind throws if the
 * bindings were already cleared.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class PublishLianHuaDelegate_ViewBinding implements Unbinder {
  private PublishLianHuaDelegate target;

  private View view2131494614;

  @UiThread
  public PublishLianHuaDelegate_ViewBinding(final PublishLianHuaDelegate target, View source) {
    this.target = target;

    View view;
    // All lookups resolve under source, the delegate's root view.
    target.rv_list = Utils.findRequiredViewAsType(source, IdRes2.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, IdRes2.iv_gif, "field 'iv_gif'", AppCompatImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, IdRes2.iv_top, "field 'iv_top'", AppCompatImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, IdRes2.rl_bg, "field 'rl_bg'", LinearLayoutCompat.class);
    target.tv_total = Utils.findRequiredViewAsType(source, IdRes2.tv_total, "field 'tv_total'", AppCompatTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, IdRes2.tv_content, "field 'tv_content'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, IdRes2.tv_submit_lianhua, "method 'subLianHua'");
    view2131494614 = view;
    // Debounced, so rapid repeat taps are filtered before subLianHua is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subLianHua();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishLianHuaDelegate target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the delegate holding no views after unbinding.
    target.rv_list = null;
    target.iv_gif = null;
    target.iv_top = null;
    target.rl_bg = null;
    target.tv_total = null;
    target.tv_content = null;

    // Removing the listener drops the view's reference back to the delegate.
    view2131494614.setOnClickListener(null);
    view2131494614 = null;
  }
}
