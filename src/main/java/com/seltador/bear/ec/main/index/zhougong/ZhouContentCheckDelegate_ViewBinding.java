/*
 * Links the views of ZhouContentCheckDelegate's layout to its annotated fields, wires the back
 * row's click to back(), and clears all of them again in unbind. The constructor looks up every
 * view by id under the given source view and fails if one is missing or has the wrong type. unbind
 * may run only once, and after it the target is detached.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class ZhouContentCheckDelegate_ViewBinding implements Unbinder {
  private ZhouContentCheckDelegate target;

  /**
   * Kept so that unbind can remove the click listener set on the back row.
   */
  private View viewBack;

  @UiThread
  public ZhouContentCheckDelegate_ViewBinding(final ZhouContentCheckDelegate target, View source) {
    this.target = target;

    View view;
    target.editQuery = Utils.findRequiredViewAsType(source, AppResources.IdRes2.edit_query, "field 'editQuery'", AppCompatEditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.tvRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // One view serves both the llBack field and the back() click, so it is found once and then
    // cast to the field type.
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so rapid
    // repeated taps do not each call back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhouContentCheckDelegate target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuery = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.tvRight1Icon = null;
    target.ivRight1Icon = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.rvList = null;

    // Removing the listener drops the reference its inner class holds to the target fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
