/*
 * Fills MasterOrderFragment's annotated fields from its layout and wires its click handlers. The
 * four connector lines are taken as plain View, while the node images and labels get their exact
 * types. The submit button is found once, cast for the field, and reused as the click target for
 * submit. unbind nulls all fourteen fields and detaches both listeners, and the fragment's views
 * are unusable after that call.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.view.NoScrollViewPager;

public class MasterOrderFragment_ViewBinding implements Unbinder {
  private MasterOrderFragment target;

  /**
   * Kept, like llBackView, only so that unbind can remove the listener; target.submit refers to
   * the same view.
   */
  private View submitView;

  private View llBackView;

  @UiThread
  public MasterOrderFragment_ViewBinding(final MasterOrderFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.node_txt1 = Utils.findRequiredViewAsType(source, R.id.node_txt1, "field 'node_txt1'", TextView.class);
    target.node_txt2 = Utils.findRequiredViewAsType(source, R.id.node_txt2, "field 'node_txt2'", TextView.class);
    target.node_txt3 = Utils.findRequiredViewAsType(source, R.id.node_txt3, "field 'node_txt3'", TextView.class);
    target.node_1 = Utils.findRequiredViewAsType(source, R.id.node_1, "field 'node_1'", ImageView.class);
    target.node_2 = Utils.findRequiredViewAsType(source, R.id.node_2, "field 'node_2'", ImageView.class);
    target.node_3 = Utils.findRequiredViewAsType(source, R.id.node_3, "field 'node_3'", ImageView.class);
    target.node_line_1 = Utils.findRequiredView(source, R.id.node_line_1, "field 'node_line_1'");
    target.node_line_2 = Utils.findRequiredView(source, R.id.node_line_2, "field 'node_line_2'");
    target.node_line_3 = Utils.findRequiredView(source, R.id.node_line_3, "field 'node_line_3'");
    target.node_line_4 = Utils.findRequiredView(source, R.id.node_line_4, "field 'node_line_4'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // The description names both the field and the method, so the message thrown for a missing
    // submit id mentions both uses.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    // castView checks that the found view is a Button and throws if the layout declares another
    // type.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // Repeat taps arriving before the first is handled are dropped, so a quick double tap advances
    // the steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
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
    MasterOrderFragment target = this.target;
    // This guard turns a second unbind into a clear IllegalStateException, instead of a
    // NullPointerException on the already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.node_txt1 = null;
    target.node_txt2 = null;
    target.node_txt3 = null;
    target.node_1 = null;
    target.node_2 = null;
    target.node_3 = null;
    target.node_line_1 = null;
    target.node_line_2 = null;
    target.node_line_3 = null;
    target.node_line_4 = null;
    target.viewpager = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
