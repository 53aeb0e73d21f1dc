/*
 * Binds the love reading's views to AiQingDelegate fields by id and wires four of them to its
 * payThis, payAll, expample and applyMember methods. The constructor runs on the UI thread once
 * the layout exists, and every lookup is required, failing when an id is missing or of another
 * type. unbind reverses the work: it nulls the fields, detaches the listeners and may be called
 * only once.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

public class AiQingDelegate_ViewBinding implements Unbinder {
  private AiQingDelegate target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View payTenView;

  private View jiesuoAllView;

  private View exampleHeadView;

  private View applyMemberView;

  @UiThread
  public AiQingDelegate_ViewBinding(final AiQingDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another class, which points at the layout to fix.
    target.linear_ai_qing = Utils.findRequiredViewAsType(source, R.id.linear_ai_qing, "field 'linear_ai_qing'", LinearLayoutCompat.class);
    target.linear_pay = Utils.findRequiredViewAsType(source, R.id.linear_pay, "field 'linear_pay'", LinearLayoutCompat.class);
    // For clickable fields the view is found once, cast into the field and then given the
    // listener, so field and handler share the same view.
    view = Utils.findRequiredView(source, R.id.tv_pay_ten, "field 'tv_pay_ten' and method 'payThis'");
    target.tv_pay_ten = Utils.castView(view, R.id.tv_pay_ten, "field 'tv_pay_ten'", TextView.class);
    payTenView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not
    // start payThis twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payThis();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuo_all, "field 'tv_jiesuo_all' and method 'payAll'");
    target.tv_jiesuo_all = Utils.castView(view, R.id.tv_jiesuo_all, "field 'tv_jiesuo_all'", TextView.class);
    jiesuoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payAll();
      }
    });
    target.text_pay_desc = Utils.findRequiredViewAsType(source, R.id.text_pay_desc, "field 'text_pay_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_sex_content = Utils.findRequiredViewAsType(source, R.id.tv_sex_content, "field 'tv_sex_content'", TextView.class);
    target.tv_example_desc = Utils.findRequiredViewAsType(source, R.id.tv_example_desc, "field 'tv_example_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_example_head, "field 'iv_example_head' and method 'expample'");
    target.iv_example_head = Utils.castView(view, R.id.iv_example_head, "field 'iv_example_head'", ImageView.class);
    exampleHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expample();
      }
    });
    target.tv_brithday_desc = Utils.findRequiredViewAsType(source, R.id.tv_brithday_desc, "field 'tv_brithday_desc'", TextView.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_yi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tv_yi'", TextView.class);
    target.tv_ji = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tv_ji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_member, "field 'tv_apply_member' and method 'applyMember'");
    target.tv_apply_member = Utils.castView(view, R.id.tv_apply_member, "field 'tv_apply_member'", TextView.class);
    applyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiQingDelegate target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the delegate from holding on to the destroyed views.
    target.linear_ai_qing = null;
    target.linear_pay = null;
    target.tv_pay_ten = null;
    target.tv_jiesuo_all = null;
    target.text_pay_desc = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_sex_content = null;
    target.tv_example_desc = null;
    target.iv_example_head = null;
    target.tv_brithday_desc = null;
    target.tv_suggest = null;
    target.tv_yi = null;
    target.tv_ji = null;
    target.tv_apply_member = null;

    // Listeners are removed from the kept views so those views no longer reference the delegate.
    payTenView.setOnClickListener(null);
    payTenView = null;
    jiesuoAllView.setOnClickListener(null);
    jiesuoAllView = null;
    exampleHeadView.setOnClickListener(null);
    exampleHeadView = null;
    applyMemberView.setOnClickListener(null);
    applyMemberView = null;
  }
}
