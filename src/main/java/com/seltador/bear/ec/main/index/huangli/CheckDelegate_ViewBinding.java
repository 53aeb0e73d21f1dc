/*
 * Binds a CheckDelegate's views to its fields and connects four clickable views to its handler
 * methods, then reverses all of it in unbind. The constructor looks up each view by id under the
 * source view and casts it to the field's type; a missing or wrongly typed view makes
 * ButterKnife's lookup throw, with the quoted description in the message. The binding keeps the
 * target and the four clicked views so that unbind can null every bound field, detach those
 * listeners and drop its own references. Construct it once per inflated source and unbind it once;
 * a second unbind throws.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;
import com.necer.ncalendar.calendar.MonthCalendar;

public class CheckDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so unbind also uses it as the flag that tells whether
   * it has already run.
   */
  private CheckDelegate target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; the other three view
   * fields do the same for their own clickable views.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewIvHelp;

  private View viewLlBack;

  @UiThread
  public CheckDelegate_ViewBinding(final CheckDelegate target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, so the listener
    // goes on the same instance that was stored in the field.
    View view;
    // The description names both the field and the handler method, so a lookup failure reports
    // everything that depends on this id.
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_left, "field 'ivLeft' and method 'left'");
    target.ivLeft = Utils.castView(view, AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // dispatched, so a quick double tap calls left() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
    // Views that need only a field use the combined lookup-and-cast helper and keep no extra
    // reference, because they get no listener to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_right, "field 'ivRight' and method 'right'");
    target.ivRight = Utils.castView(view, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.right();
      }
    });
    target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = Utils.castView(view, AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    viewIvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    target.tvFlower = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // The back row is a layout container rather than an image, but it gets its field and handler
    // in the same way as the three icons.
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    // The month calendar widget is found and cast like the platform views; only its class differs.
    target.mcCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.mc_calendar, "field 'mcCalendar'", MonthCalendar.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    // This and the text fields below hold the lists and labels that the target fills; the binding
    // only locates them.
    target.rvLuck = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rv_luck, "field 'rvLuck'", RecyclerView.class);
    target.tvGong = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_gong, "field 'tvGong'", TextView.class);
    target.tvNong = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_nong, "field 'tvNong'", TextView.class);
    target.tvJiRi = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ji_ri, "field 'tvJiRi'", TextView.class);
    target.tvBaZi = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ba_zi, "field 'tvBaZi'", TextView.class);
    target.tvRiChong = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ri_chong, "field 'tvRiChong'", TextView.class);
    target.tvJiTime = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ji_time, "field 'tvJiTime'", TextView.class);
    target.rlJiTime = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_ji_time, "field 'rlJiTime'", RelativeLayout.class);
    target.tvYi = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_yi, "field 'tvYi'", TextView.class);
    target.tvYiDetail = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_yi_detail, "field 'tvYiDetail'", TextView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ji, "field 'tvJi'", TextView.class);
    target.tvJiDetail = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_ji_detail, "field 'tvJiDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDelegate target = this.target;
    // A repeated call fails here, before it would reach the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work is done, so even an unbind that fails partway still
    // counts as done.
    this.target = null;

    // Nulling every bound field lets the target stop holding the destroyed view hierarchy.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.mcCalendar = null;
    target.llCalendar = null;
    target.rvLuck = null;
    target.tvGong = null;
    target.tvNong = null;
    target.tvJiRi = null;
    target.tvBaZi = null;
    target.tvRiChong = null;
    target.tvJiTime = null;
    target.rlJiTime = null;
    target.tvYi = null;
    target.tvYiDetail = null;
    target.tvJi = null;
    target.tvJiDetail = null;

    // Removing the listeners breaks the link from each view to an anonymous listener that holds
    // the target, and then the binding drops the view itself.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
