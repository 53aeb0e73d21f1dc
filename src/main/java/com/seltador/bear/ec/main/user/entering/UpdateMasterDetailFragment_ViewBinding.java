/*
 * Connects UpdateMasterDetailFragment to its layout. The constructor assigns twelve required views
 * to the fragment's fields, then puts debounced click listeners on the edit and back views that
 * call edit and ll_back. unbind reverses this by nulling each field and removing both listeners,
 * and it throws if called a second time.
 */
package com.seltador.bear.ec.main.user.entering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class UpdateMasterDetailFragment_ViewBinding implements Unbinder {
  private UpdateMasterDetailFragment target;

  /**
   * editView and llBackView keep the two clicked views so unbind can detach their listeners.
   */
  private View editView;

  private View llBackView;

  @UiThread
  public UpdateMasterDetailFragment_ViewBinding(final UpdateMasterDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that message.
    target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tv_finish'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.cb_bazi = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_bazi, "field 'cb_bazi'", CheckBox.class);
    target.cb_fengshui = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_fengshui, "field 'cb_fengshui'", CheckBox.class);
    target.cb_liuyao = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_liuyao, "field 'cb_liuyao'", CheckBox.class);
    target.cb_jinkoujue = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_jinkoujue, "field 'cb_jinkoujue'", CheckBox.class);
    target.cb_ziwei = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_ziwei, "field 'cb_ziwei'", CheckBox.class);
    target.cb_qimen = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_qimen, "field 'cb_qimen'", CheckBox.class);
    target.cb_meihua = Utils.findRequiredViewAsType(source, AppResources.IdRes2.cb_meihua, "field 'cb_meihua'", CheckBox.class);
    target.detail = Utils.findRequiredViewAsType(source, AppResources.IdRes2.detail, "field 'detail'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, AppResources.IdRes2.price, "field 'price'", AppCompatTextView.class);
    // One local is reused for both click targets, and each view is saved to its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, AppResources.IdRes2.edit, "method 'edit'");
    editView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so rapid taps call edit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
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
    // target is copied to a local and the field is cleared first, so a second unbind sees null and
    // throws.
    UpdateMasterDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views of the old layout.
    target.iv_help = null;
    target.tv_finish = null;
    target.tv_title = null;
    target.cb_bazi = null;
    target.cb_fengshui = null;
    target.cb_liuyao = null;
    target.cb_jinkoujue = null;
    target.cb_ziwei = null;
    target.cb_qimen = null;
    target.cb_meihua = null;
    target.detail = null;
    target.price = null;

    // The listeners are removed as well, because each anonymous listener reaches the fragment
    // through target.
    editView.setOnClickListener(null);
    editView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
