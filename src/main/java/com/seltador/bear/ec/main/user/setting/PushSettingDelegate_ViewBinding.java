/*
 * Connects the push-settings screen's widgets and back button to a PushSettingDelegate after its
 * layout is inflated, and disconnects them again later. The constructor writes looked-up views
 * straight into the target's fields and routes taps on the back row to the target's ll_back.
 * unbind reverses this. It works only once, because the target reference is cleared on the first
 * call.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PushSettingDelegate_ViewBinding implements Unbinder {
  private PushSettingDelegate target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was attached to.
   */
  private View llBackView;

  @UiThread
  public PushSettingDelegate_ViewBinding(final PushSettingDelegate target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the inflated layout and to cast to the stated widget
    // type. The quoted description names the field in the error raised when it does not.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.sb_setting_huang_li = Utils.findRequiredViewAsType(source, R.id.sb_setting_huang_li, "field 'sb_setting_huang_li'", SwitchButton.class);
    target.sb_setting_qi_fu_dian = Utils.findRequiredViewAsType(source, R.id.sb_setting_qi_fu_dian, "field 'sb_setting_qi_fu_dian'", SwitchButton.class);
    target.sb_setting_xu_yuan_chi = Utils.findRequiredViewAsType(source, R.id.sb_setting_xu_yuan_chi, "field 'sb_setting_xu_yuan_chi'", SwitchButton.class);
    target.sb_setting_activity = Utils.findRequiredViewAsType(source, R.id.sb_setting_activity, "field 'sb_setting_activity'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_back'");
    llBackView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // does not pop the screen twice.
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
    PushSettingDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the field resets makes a second unbind call hit the check above and
    // throw.
    this.target = null;

    target.iv_help = null;
    target.tv_title = null;
    target.sb_setting_huang_li = null;
    target.sb_setting_qi_fu_dian = null;
    target.sb_setting_xu_yuan_chi = null;
    target.sb_setting_activity = null;

    // Detaching the listener stops a late tap from calling ll_back on a delegate whose view fields
    // are already null.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
