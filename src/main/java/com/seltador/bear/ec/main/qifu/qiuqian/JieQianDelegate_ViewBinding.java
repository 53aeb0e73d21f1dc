/*
 * Looks up the views of a JieQianDelegate screen, stores them in the delegate's fields and
 * attaches click handlers to four of them, then undoes all of that in unbind. The constructor
 * resolves each view by resource id under the given source view, using ButterKnife's required
 * lookups, which throw if the id is missing or the view has the wrong type. The four clickable
 * views are also kept in this class's own fields so that unbind can detach their listeners. The
 * delegate's view fields are set only between construction and unbind, and unbind may run once.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.view.blur.MixtureTextView;

public class JieQianDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private JieQianDelegate target;

  /**
   * Each of these four fields keeps the raw clickable view so unbind can remove its listener even
   * after the target's typed field has been nulled.
   */
  private View ivHelpView;

  private View llBackView;

  private View tvJieSuoView;

  private View tvVipView;

  /**
   * Must run on the UI thread. All lookups run against source, so a layout lacking any listed id
   * fails here rather than later in the delegate.
   */
  @UiThread
  public JieQianDelegate_ViewBinding(final JieQianDelegate target, View source) {
    this.target = target;

    // Reused for each of the four clickable views: it holds the found view across the cast, the
    // field store and the listener setup.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, R.id.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.tvRight1Icon = Utils.findRequiredViewAsType(source, R.id.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // The description names both the field and the handler method, so an exception from a missing
    // view points at both. The lookup and the cast are split so the uncast View can also be kept
    // in ivHelpView.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'sharedContent'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // The listener is ButterKnife's debouncing kind, which filters rapid repeated taps before
    // calling doClick. Its anonymous class captures target, so the view keeps the delegate
    // reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharedContent();
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvFlower = Utils.findRequiredViewAsType(source, R.id.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // Same pattern as ivHelp: clicks on ll_back call back() on the delegate.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.tvTiangeName = Utils.findRequiredViewAsType(source, R.id.tv_tiange_name, "field 'tvTiangeName'", TextView.class);
    target.tvQianId = Utils.findRequiredViewAsType(source, R.id.tv_qian_id, "field 'tvQianId'", AppCompatTextView.class);
    target.tvQianMing = Utils.findRequiredViewAsType(source, R.id.tv_qian_ming, "field 'tvQianMing'", AppCompatTextView.class);
    target.tvJiXiong = Utils.findRequiredViewAsType(source, R.id.tv_ji_xiong, "field 'tvJiXiong'", AppCompatTextView.class);
    target.mtDiangu = Utils.findRequiredViewAsType(source, R.id.mt_diangu, "field 'mtDiangu'", MixtureTextView.class);
    target.mtGuanDiangu = Utils.findRequiredViewAsType(source, R.id.mt_guan_diangu, "field 'mtGuanDiangu'", MixtureTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rlDianGu = Utils.findRequiredViewAsType(source, R.id.rl_dian_gu, "field 'rlDianGu'", RelativeLayout.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayoutCompat.class);
    // Cast to TextView, so the element with id ll_wen in the layout must be a TextView or a
    // subclass, or this lookup throws.
    target.llWen = Utils.findRequiredViewAsType(source, R.id.ll_wen, "field 'llWen'", TextView.class);
    target.llGuanYin = Utils.findRequiredViewAsType(source, R.id.ll_guan_yin, "field 'llGuanYin'", LinearLayoutCompat.class);
    target.svAll = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'svAll'", ScrollView.class);
    // Clicks on tv_jiesuo call jiesuo() on the delegate.
    view = Utils.findRequiredView(source, R.id.tv_jiesuo, "field 'tvJieSuo' and method 'jiesuo'");
    target.tvJieSuo = Utils.castView(view, R.id.tv_jiesuo, "field 'tvJieSuo'", AppCompatTextView.class);
    tvJieSuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jiesuo();
      }
    });
    // The only ConstraintLayout binding. If the layout element for cl_pay changes type, this cast
    // fails.
    target.cl_pay = Utils.findRequiredViewAsType(source, R.id.cl_pay, "field 'cl_pay'", ConstraintLayout.class);
    // Clicks on tv_vip call applyMember(), through the same debouncing listener as the other
    // three.
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'applyMember'");
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyMember();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    JieQianDelegate target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so the binding no longer refers to the delegate once this
    // method starts releasing views.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTitleCalendar = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.tvRight1Icon = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.ivDel = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.tvTiangeName = null;
    target.tvQianId = null;
    target.tvQianMing = null;
    target.tvJiXiong = null;
    target.mtDiangu = null;
    target.mtGuanDiangu = null;
    target.rvContent = null;
    target.rlDianGu = null;
    target.llAllContent = null;
    target.llWen = null;
    target.llGuanYin = null;
    target.svAll = null;
    target.tvJieSuo = null;
    target.cl_pay = null;
    target.tv_vip = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer keep the delegate reachable. The view fields are then nulled so this binding holds no
    // views either.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvJieSuoView.setOnClickListener(null);
    tvJieSuoView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
  }
}
