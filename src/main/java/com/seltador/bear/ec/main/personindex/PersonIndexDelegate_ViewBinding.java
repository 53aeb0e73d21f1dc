/*
 * Binds four views from PersonIndexDelegate's inflated layout to its fields by id with
 * Butterknife's Utils, and unbind clears those fields again. The constructor needs the already
 * inflated source view, and unbind may be called only once.
 */
package com.seltador.bear.ec.main.personindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class PersonIndexDelegate_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private PersonIndexDelegate target;

  @UiThread
  public PersonIndexDelegate_ViewBinding(PersonIndexDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name appears in that error.
    target.recycler = Utils.findRequiredViewAsType(source, AppResources.IdRes2.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, AppResources.IdRes2.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.linear_top = Utils.findRequiredViewAsType(source, AppResources.IdRes2.linear_top, "field 'linear_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonIndexDelegate target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tv_title = null;
    target.scrollview = null;
    target.linear_top = null;
  }
}
