/*
 * Binds EntryStatusFragment's view fields from the inflated layout and routes clicks on again and
 * ll_back to the fragment's submit and ll_back methods through debounced listeners. The two
 * clickable views are also kept here so unbind can detach them. unbind may be called only once and
 * leaves the fragment's view fields null.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class EntryStatusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private EntryStatusFragment target;

  private View view2131492905;

  private View view2131493633;

  @UiThread
  public EntryStatusFragment_ViewBinding(final EntryStatusFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.status_img = Utils.findRequiredViewAsType(source, R.id.img, "field 'status_img'", AppCompatImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AppCompatTextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", AppCompatTextView.class);
    // again is both a field and the retry button, so one lookup feeds both the cast and the
    // listener; its listener calls submit.
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'submit'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", AppCompatTextView.class);
    view2131492905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131493633 = view;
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
    EntryStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.status_img = null;
    target.txt = null;
    target.txt2 = null;
    target.again = null;

    view2131492905.setOnClickListener(null);
    view2131492905 = null;
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
  }
}
