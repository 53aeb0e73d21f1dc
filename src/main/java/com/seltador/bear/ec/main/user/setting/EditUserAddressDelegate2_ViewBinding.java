/*
 * Binds EditUserAddressDelegate2's view fields and click handlers to an inflated layout, and
 * undoes that binding through ButterKnife's Unbinder. The constructor looks up each required view
 * by its IdRes2 id and assigns it to the target. For four views it also installs a debouncing
 * click listener that calls the matching handler, keeping those views here so unbind can detach
 * them. unbind clears the target's fields and listeners and may run once.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources.IdRes2;

public class EditUserAddressDelegate2_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private EditUserAddressDelegate2 delegate;

  /**
   * Clicked views are held only so unbind can remove their listeners.
   */
  private View isdefaultView;
  private View submitView;
  private View backView;
  private View selectLocationView;

  @UiThread
  public EditUserAddressDelegate2_ViewBinding(final EditUserAddressDelegate2 target, View source) {
    delegate = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, IdRes2.tv_finish, "field 'tv_finish'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, IdRes2.tv_location, "field 'tv_location'", TextView.class);
    target.et_full_text = Utils.findRequiredViewAsType(source, IdRes2.et_full_text, "field 'et_full_text'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, IdRes2.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, IdRes2.et_phone, "field 'et_phone'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, IdRes2.isdefault, "field 'isdefault_check' and method 'setIsdefault'");
    target.isdefault_check = Utils.castView(view, IdRes2.isdefault, "field 'isdefault_check'", AppCompatTextView.class);
    isdefaultView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has moved
    // past the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIsdefault();
      }
    });
    view = Utils.findRequiredView(source, IdRes2.btn_submit, "field 'btn_submit' and method 'addOrUpDate'");
    target.btn_submit = Utils.castView(view, IdRes2.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrUpDate();
      }
    });
    // The back and location views are wired for clicks only; no target field receives them.
    view = Utils.findRequiredView(source, IdRes2.ll_back, "method 'll_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_back();
      }
    });
    view = Utils.findRequiredView(source, IdRes2.rl_select_location, "method 'selAddress'");
    selectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserAddressDelegate2 target = delegate;
    // A second call finds delegate already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    delegate = null;

    target.tv_title = null;
    target.iv_help = null;
    target.tv_finish = null;
    target.tv_location = null;
    target.et_full_text = null;
    target.et_name = null;
    target.et_phone = null;
    target.isdefault_check = null;
    target.btn_submit = null;

    // Removing the listeners drops the views' references to the target, which each anonymous
    // listener captures.
    isdefaultView.setOnClickListener(null);
    isdefaultView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
  }
}
