/*
 * Connects an EntryFromFragment to its inflated layout: the constructor looks up each required
 * view under the source root, stores the typed ones in the fragment's fields and attaches
 * debounced click listeners that forward to the fragment's handler methods. The clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor must run before the fragment touches any bound field. unbind may be called only
 * once, and afterwards the fragment's view fields are null again.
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

import com.seltador.bear.ec.R;

public class EntryFromFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated while the bindings are live; unbind sets it to null, and that null is
   * how a second unbind call is detected and rejected.
   */
  private EntryFromFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; of them, only
   * isdefault is also stored in a fragment field.
   */
  private View viewIsdefault;

  private View view2131493633;

  private View viewSubmit;

  private View viewPositive;

  private View viewObverse;

  /**
   * Must be called on the UI thread with the root view of the fragment's layout. Each required
   * lookup throws if its id is not found under source or the view cannot be cast to the requested
   * class, so a layout change that drops or retypes one of these views fails here instead of
   * later.
   */
  @UiThread
  public EntryFromFragment_ViewBinding(final EntryFromFragment target, View source) {
    this.target = target;

    View view;
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.positive_photo = Utils.findRequiredViewAsType(source, R.id.positive_photo, "field 'positive_photo'", AppCompatImageView.class);
    target.obverse_photo = Utils.findRequiredViewAsType(source, R.id.obverse_photo, "field 'obverse_photo'", AppCompatImageView.class);
    target.cb_bazi = Utils.findRequiredViewAsType(source, R.id.cb_bazi, "field 'cb_bazi'", CheckBox.class);
    target.cb_fengshui = Utils.findRequiredViewAsType(source, R.id.cb_fengshui, "field 'cb_fengshui'", CheckBox.class);
    target.cb_liuyao = Utils.findRequiredViewAsType(source, R.id.cb_liuyao, "field 'cb_liuyao'", CheckBox.class);
    target.cb_jinkoujue = Utils.findRequiredViewAsType(source, R.id.cb_jinkoujue, "field 'cb_jinkoujue'", CheckBox.class);
    target.cb_ziwei = Utils.findRequiredViewAsType(source, R.id.cb_ziwei, "field 'cb_ziwei'", CheckBox.class);
    target.cb_qimen = Utils.findRequiredViewAsType(source, R.id.cb_qimen, "field 'cb_qimen'", CheckBox.class);
    target.cb_meihua = Utils.findRequiredViewAsType(source, R.id.cb_meihua, "field 'cb_meihua'", CheckBox.class);
    // The detail and more views are EditText instances stored in fields named tv_detail and
    // tv_more, so these field names do not match their ids.
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tv_detail'", EditText.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.more, "field 'tv_more'", EditText.class);
    // isdefault is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.isdefault, "field 'isdefault_check' and method 'setIsdefault'");
    target.isdefault_check = Utils.castView(view, R.id.isdefault, "field 'isdefault_check'", AppCompatTextView.class);
    viewIsdefault = view;
    // DebouncingOnClickListener delivers a burst of rapid taps once instead of repeatedly, so
    // setIsdefault is not run several times for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIsdefault();
      }
    });
    // ll_back, submit, positive and obverse are only click targets; their listeners forward to
    // ll_back, submit, getPositivePhoto and getObversePhoto on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    view2131493633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.positive, "method 'getPositivePhoto'");
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPositivePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.obverse, "method 'getObversePhoto'");
    viewObverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getObversePhoto();
      }
    });
  }

  /**
   * Reverses the constructor. It clears this.target first so a repeated call throws
   * IllegalStateException, then nulls every view field on the fragment, then removes the
   * listeners, whose anonymous classes capture the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntryFromFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.et_nickname = null;
    target.tv_code = null;
    target.tv_phone = null;
    target.positive_photo = null;
    target.obverse_photo = null;
    target.cb_bazi = null;
    target.cb_fengshui = null;
    target.cb_liuyao = null;
    target.cb_jinkoujue = null;
    target.cb_ziwei = null;
    target.cb_qimen = null;
    target.cb_meihua = null;
    target.tv_detail = null;
    target.tv_more = null;
    target.isdefault_check = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the view's listener still pointing at the fragment.
    viewIsdefault.setOnClickListener(null);
    viewIsdefault = null;
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewObverse.setOnClickListener(null);
    viewObverse = null;
  }
}
