/*
 * Wires NewIndexDelegate's @BindView fields for ButterKnife. The constructor finds each id in the
 * source view and assigns it, cast to the field's type, and unbind sets the same fields back to
 * null.
 */
package com.seltador.bear.ec.main.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.seltador.bear.ec.AppResources;

public class NewIndexDelegate_ViewBinding implements Unbinder {
  private NewIndexDelegate target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or has the wrong view
   * type, and names the field in the message. All seven lookups must succeed before any field can
   * be used.
   */
  @UiThread
  public NewIndexDelegate_ViewBinding(NewIndexDelegate target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, AppResources.IdRes.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_sub_list = Utils.findRequiredViewAsType(source, AppResources.IdRes.rv_sub_list, "field 'rv_sub_list'", RecyclerView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, AppResources.IdRes.banner_recycle_item, "field 'convenientBanner'", ConvenientBanner.class);
    target.ll_back = Utils.findRequiredViewAsType(source, AppResources.IdRes.ll_back, "field 'll_back'", LinearLayoutCompat.class);
    target.ll_help = Utils.findRequiredViewAsType(source, AppResources.IdRes.ll_help, "field 'll_help'", LinearLayoutCompat.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_notice, "field 'tv_notice'", TextSwitcher.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. Setting the fields to
   * null lets the views be released after the view hierarchy is gone, and subclasses that override
   * this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewIndexDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rv_sub_list = null;
    target.convenientBanner = null;
    target.ll_back = null;
    target.ll_help = null;
    target.tv_title = null;
    target.tv_notice = null;
  }
}
