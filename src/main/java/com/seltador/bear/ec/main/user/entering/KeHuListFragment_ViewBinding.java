/*
 * Connects KeHuListFragment to its inflated layout and can undo that connection. The constructor
 * looks up four views by id into the fragment's fields and puts a debounced click listener on the
 * back row that calls ll_back. unbind reverses both steps. Each lookup throws if the id is absent
 * or the view has another type.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class KeHuListFragment_ViewBinding implements Unbinder {
  private KeHuListFragment target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View llBackView;

  @UiThread
  public KeHuListFragment_ViewBinding(final KeHuListFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeHuListFragment target = this.target;
    // unbind may run only once per binding, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.rv_list = null;
    target.swipeLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
