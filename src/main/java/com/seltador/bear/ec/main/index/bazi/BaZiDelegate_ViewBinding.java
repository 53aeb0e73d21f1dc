/*
 * Binds the views of a BaZiDelegate screen to that delegate's fields and routes taps on eight of
 * them to its handler methods, using ButterKnife's Unbinder contract. The constructor looks up
 * every view by id inside the given root view, stores it in the matching field of the delegate,
 * and attaches click listeners where a handler is wired. It also keeps its own reference to each
 * clickable view. unbind() uses those references to detach the listeners after the delegate's
 * fields are cleared, and it must be called at most once.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each instance serves exactly one delegate and one inflated view tree, so a new binding is needed
 * whenever the layout is inflated again.
 */
public class BaZiDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is what marks the bindings as already
   * cleared.
   */
  private BaZiDelegate target;

  /**
   * These eight view references exist only so unbind() can remove click listeners, since the
   * delegate's own fields are nulled before that step and one clickable view has no delegate field
   * at all.
   */
  private View ivHelpView;

  private View llBackView;

  private View llAddressView;

  private View tvTimeView;

  private View llTimeView;

  private View tvStartView;

  private View tvRenView;

  private View tvPaipanView;

  /**
   * Must run on the UI thread with a fully inflated source. Lookups happen in order, so a missing
   * id or a view of the wrong type throws partway through and leaves the delegate with only the
   * earlier fields set.
   */
  @UiThread
  public BaZiDelegate_ViewBinding(BaZiDelegate target, View source) {
    this.target = target;

    // Finds the child by id and casts it to the requested class in one step; the quoted
    // description names the field in the error raised when the view is absent or the cast fails.
    target.ivLeft = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field, so the same instance gets the listener and is kept for unbind().
    View view = Utils.findRequiredView(source,
      AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = Utils.castView(view,
      AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // The debouncing listener drops extra taps that arrive before the one being handled has
    // finished, so a quick double tap calls help() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor parameter rather than this.target, so this listener would keep
        // reaching the delegate after unbind() if unbind() did not remove it.
        target.help();
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.iv_del, "field 'ivDel'", ImageView.class);
    target.tvFlower = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // The local view variable is reused for each clickable view; its value is copied into a
    // dedicated field before it is overwritten.
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view,
      AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.et_name, "field 'etName'", AppCompatEditText.class);
    target.llName = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_name, "field 'llName'", LinearLayoutCompat.class);
    target.gongli = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.gongli, "field 'gongli'", RadioButton.class);
    target.nongli = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.nongli, "field 'nongli'", RadioButton.class);
    target.rgAll = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rg_all, "field 'rgAll'", RadioGroup.class);
    target.cbRun = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.cb_run, "field 'cbRun'", CheckBox.class);
    target.llYear = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_year, "field 'llYear'", LinearLayoutCompat.class);
    target.rbNotUse = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rb_not_use, "field 'rbNotUse'", RadioButton.class);
    target.rbUse = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rb_use, "field 'rbUse'", RadioButton.class);
    target.rgTai = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rg_tai, "field 'rgTai'", RadioGroup.class);
    target.llTai = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_tai, "field 'llTai'", LinearLayoutCompat.class);
    target.tvSheng = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_sheng, "field 'tvSheng'", AppCompatTextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.tv_shi, "field 'tvShi'", AppCompatTextView.class);
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.ll_address, "field 'llAddress' and method 'address'");
    target.llAddress = Utils.castView(view,
      AppResources.IdRes2.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.address();
      }
    });
    // tv_time and ll_time are bound separately to time() and lltime(), so each tap calls only the
    // handler wired to the view that was tapped.
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.tv_time, "field 'tvTime' and method 'time'");
    target.tvTime = Utils.castView(view,
      AppResources.IdRes2.tv_time, "field 'tvTime'", AppCompatTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.time();
      }
    });
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.ll_time, "field 'llTime' and method 'lltime'");
    target.llTime = Utils.castView(view,
      AppResources.IdRes2.ll_time, "field 'llTime'", LinearLayoutCompat.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lltime();
      }
    });
    target.rbMale = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.llSex = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.ll_sex, "field 'llSex'", LinearLayoutCompat.class);
    // The start button follows the same find, cast, store and listen sequence, routing taps to
    // start().
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.tv_start, "field 'tvStart' and method 'start'");
    target.tvStart = Utils.castView(view,
      AppResources.IdRes2.tv_start, "field 'tvStart'", AppCompatTextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
    target.rlInput = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.rlShengzi = Utils.findRequiredViewAsType(source,
      AppResources.IdRes2.rl_shengzi, "field 'rlShengzi'", RelativeLayout.class);
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.tv_ren, "field 'tvRen' and method 'ren'");
    target.tvRen = Utils.castView(view,
      AppResources.IdRes2.tv_ren, "field 'tvRen'", AppCompatTextView.class);
    tvRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ren();
      }
    });
    // This view is looked up only to attach the startSuanMing() listener; no delegate field
    // receives it, so tvPaipanView is the only reference to it.
    view = Utils.findRequiredView(source,
      AppResources.IdRes2.tv_paipan, "method 'startSuanMing'");
    tvPaipanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSuanMing();
      }
    });
  }

  /**
   * Subclasses that override this must call through, because this body both clears the delegate
   * and detaches every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaZiDelegate target = this.target;
    // A second call fails fast here instead of running into null view references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a failure later in this method still leaves the binding
    // marked as released.
    this.target = null;

    // Nulling the delegate's view fields lets the view tree be collected even while the delegate
    // object outlives it.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.ivDel = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.etName = null;
    target.llName = null;
    target.gongli = null;
    target.nongli = null;
    target.rgAll = null;
    target.cbRun = null;
    target.llYear = null;
    target.rbNotUse = null;
    target.rbUse = null;
    target.rgTai = null;
    target.llTai = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.llAddress = null;
    target.tvTime = null;
    target.llTime = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.llSex = null;
    target.tvStart = null;
    target.rlInput = null;
    target.rlShengzi = null;
    target.tvRen = null;

    // The anonymous listeners hold the delegate, so removing them breaks the link from the views
    // back to it. Each view field is nulled right after its listener is removed.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvRenView.setOnClickListener(null);
    tvRenView = null;
    tvPaipanView.setOnClickListener(null);
    tvPaipanView = null;
  }
}
