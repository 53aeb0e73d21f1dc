/*
 * Looks up views by id under a root view, stores them in the HuangliDelegate's view fields, and
 * wires six clickable views to the delegate's click handlers. The constructor does all lookups and
 * listener setup in one pass, so the delegate's fields are usable as soon as it returns. unbind()
 * reverses this: it nulls every field it set, then detaches the listeners through references this
 * class kept for itself. The two methods share the target reference and the six saved views.
 * unbind() is meant to run once after the constructor; a second call throws.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.view.blur.MyScrollView;

/**
 * Implements the ButterKnife Unbinder contract, so the delegate can hold it and call unbind() when
 * its views go away.
 */
public class HuangliDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value is how a repeated
   * unbind() is detected.
   */
  private HuangliDelegate target;

  /**
   * These six hold the views that got click listeners. unbind() nulls the delegate's own fields
   * first, so it needs these separate references to reach the views again and remove their
   * listeners.
   */
  private View llBackView;
  private View tvDetailView;
  private View ivDatePopupView;
  private View ivCheckView;
  private View llShiZhuView;
  private View tvTotalEventView;

  /**
   * Must run on the main thread, because it reads the view tree and sets listeners. source is the
   * root searched for every id. The listeners capture the final target parameter, not the field,
   * so they still reach the delegate after unbind() has nulled this.target.
   */
  @UiThread
  public HuangliDelegate_ViewBinding(final HuangliDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted description is only used in that error message.
    // Lookups run top to bottom, so a failure leaves earlier fields already assigned.
    target.svAll = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'svAll'", MyScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);

    // Reused for each clickable view so the same found instance is cast into the field, saved for
    // unbind(), and given a listener.
    View view;
    // The lookup and the cast are split here because the untyped view is also kept in llBackView
    // and given a listener. castView throws if it is not a LinearLayoutCompat.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap calls back() once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);

    // This view and ll_shi_zhu both call zhu(). The delegate's zhu() therefore runs for taps on
    // either view and gets no hint of which one was tapped, since doClick discards v.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'zhu'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhu();
      }
    });

    // Tapping this image calls ivpop() on the delegate, with the same debouncing as the other
    // handlers.
    view = Utils.findRequiredView(source, R.id.iv_date_popup, "field 'ivDatePopup' and method 'ivpop'");
    target.ivDatePopup = Utils.castView(view, R.id.iv_date_popup, "field 'ivDatePopup'", ImageView.class);
    ivDatePopupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivpop();
      }
    });

    target.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);

    // Bound as a TextView, so the delegate's ivCheck field must be declared with a type that a
    // TextView can be assigned to.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'check'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", TextView.class);
    ivCheckView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });

    // From here to tvTime12, every view is a plain required lookup with no listener. Each id must
    // exist in the inflated layout, or the constructor stops with an exception at that line.
    target.tvFestivalB1 = Utils.findRequiredViewAsType(source, R.id.tv_festival_b1, "field 'tvFestivalB1'", TextView.class);
    target.tvFestivalB2 = Utils.findRequiredViewAsType(source, R.id.tv_festival_b2, "field 'tvFestivalB2'", TextView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivFestivalA = Utils.findRequiredViewAsType(source, R.id.iv_festival_a, "field 'ivFestivalA'", ImageView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.tvFarming = Utils.findRequiredViewAsType(source, R.id.tv_farming, "field 'tvFarming'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvFestivalC = Utils.findRequiredViewAsType(source, R.id.tv_festival_c, "field 'tvFestivalC'", TextView.class);
    target.tvHuangColor = Utils.findRequiredViewAsType(source, R.id.tv_huang_color, "field 'tvHuangColor'", TextView.class);
    target.tvHuangDao = Utils.findRequiredViewAsType(source, R.id.tv_huang_dao, "field 'tvHuangDao'", TextView.class);
    target.tvYiColor = Utils.findRequiredViewAsType(source, R.id.tv_yi_color, "field 'tvYiColor'", TextView.class);
    target.tvYi1 = Utils.findRequiredViewAsType(source, R.id.tv_yi1, "field 'tvYi1'", TextView.class);
    target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
    target.tvJiu1 = Utils.findRequiredViewAsType(source, R.id.tv_jiu1, "field 'tvJiu1'", TextView.class);
    target.tvJiu2 = Utils.findRequiredViewAsType(source, R.id.tv_jiu2, "field 'tvJiu2'", TextView.class);
    target.tvJiu3 = Utils.findRequiredViewAsType(source, R.id.tv_jiu3, "field 'tvJiu3'", TextView.class);
    target.tvJiu4 = Utils.findRequiredViewAsType(source, R.id.tv_jiu4, "field 'tvJiu4'", TextView.class);
    target.tvJiu5 = Utils.findRequiredViewAsType(source, R.id.tv_jiu5, "field 'tvJiu5'", TextView.class);
    target.tvJiu6 = Utils.findRequiredViewAsType(source, R.id.tv_jiu6, "field 'tvJiu6'", TextView.class);
    target.tvJiu7 = Utils.findRequiredViewAsType(source, R.id.tv_jiu7, "field 'tvJiu7'", TextView.class);
    target.tvJiu8 = Utils.findRequiredViewAsType(source, R.id.tv_jiu8, "field 'tvJiu8'", TextView.class);
    target.tvJiu9 = Utils.findRequiredViewAsType(source, R.id.tv_jiu9, "field 'tvJiu9'", TextView.class);
    target.llJiuGong = Utils.findRequiredViewAsType(source, R.id.ll_jiu_gong, "field 'llJiuGong'", LinearLayout.class);
    target.tvHappyColor = Utils.findRequiredViewAsType(source, R.id.tv_happy_color, "field 'tvHappyColor'", TextView.class);
    target.tvHappy = Utils.findRequiredViewAsType(source, R.id.tv_happy, "field 'tvHappy'", TextView.class);
    target.tvMoneyColor = Utils.findRequiredViewAsType(source, R.id.tv_money_color, "field 'tvMoneyColor'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvExpensiveColor = Utils.findRequiredViewAsType(source, R.id.tv_expensive_color, "field 'tvExpensiveColor'", TextView.class);
    target.tvExpensive = Utils.findRequiredViewAsType(source, R.id.tv_expensive, "field 'tvExpensive'", TextView.class);
    target.tvLiveColor = Utils.findRequiredViewAsType(source, R.id.tv_live_color, "field 'tvLiveColor'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRiChong = Utils.findRequiredViewAsType(source, R.id.tv_ri_chong, "field 'tvRiChong'", TextView.class);
    target.tvRiSha = Utils.findRequiredViewAsType(source, R.id.tv_ri_sha, "field 'tvRiSha'", TextView.class);
    target.tvJiColor = Utils.findRequiredViewAsType(source, R.id.tv_ji_color, "field 'tvJiColor'", TextView.class);
    target.tvJi1 = Utils.findRequiredViewAsType(source, R.id.tv_ji1, "field 'tvJi1'", TextView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target.tvWuColor = Utils.findRequiredViewAsType(source, R.id.tv_wu_color, "field 'tvWuColor'", TextView.class);
    target.tvTianGan = Utils.findRequiredViewAsType(source, R.id.tv_tian_gan, "field 'tvTianGan'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tvDiZhi'", TextView.class);
    target.tvNaYin = Utils.findRequiredViewAsType(source, R.id.tv_na_yin, "field 'tvNaYin'", TextView.class);
    target.tvSuColor = Utils.findRequiredViewAsType(source, R.id.tv_su_color, "field 'tvSuColor'", TextView.class);
    target.tvSu = Utils.findRequiredViewAsType(source, R.id.tv_su, "field 'tvSu'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
    target.tvTime6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tvTime6'", TextView.class);
    target.tvTime7 = Utils.findRequiredViewAsType(source, R.id.tv_time7, "field 'tvTime7'", TextView.class);
    target.tvTime8 = Utils.findRequiredViewAsType(source, R.id.tv_time8, "field 'tvTime8'", TextView.class);
    target.tvTime9 = Utils.findRequiredViewAsType(source, R.id.tv_time9, "field 'tvTime9'", TextView.class);
    target.tvTime10 = Utils.findRequiredViewAsType(source, R.id.tv_time10, "field 'tvTime10'", TextView.class);
    target.tvTime11 = Utils.findRequiredViewAsType(source, R.id.tv_time11, "field 'tvTime11'", TextView.class);
    target.tvTime12 = Utils.findRequiredViewAsType(source, R.id.tv_time12, "field 'tvTime12'", TextView.class);

    // Second view routed to zhu(). It has its own saved reference so that unbind() can detach its
    // listener separately from tvDetailView's.
    view = Utils.findRequiredView(source, R.id.ll_shi_zhu, "field 'llShiZhu' and method 'zhu'");
    target.llShiZhu = Utils.castView(view, R.id.ll_shi_zhu, "field 'llShiZhu'", LinearLayout.class);
    llShiZhuView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhu();
      }
    });

    target.tvAvoidColor = Utils.findRequiredViewAsType(source, R.id.tv_avoid_color, "field 'tvAvoidColor'", TextView.class);
    target.tvAvoid1 = Utils.findRequiredViewAsType(source, R.id.tv_avoid1, "field 'tvAvoid1'", TextView.class);
    target.tvAvoid2 = Utils.findRequiredViewAsType(source, R.id.tv_avoid2, "field 'tvAvoid2'", TextView.class);
    target.tvTwentyColor = Utils.findRequiredViewAsType(source, R.id.tv_twenty_color, "field 'tvTwentyColor'", TextView.class);
    target.tvTwenty = Utils.findRequiredViewAsType(source, R.id.tv_twenty, "field 'tvTwenty'", TextView.class);
    target.tvEightColor = Utils.findRequiredViewAsType(source, R.id.tv_eight_color, "field 'tvEightColor'", TextView.class);
    target.tvEight1 = Utils.findRequiredViewAsType(source, R.id.tv_eight1, "field 'tvEight1'", TextView.class);
    target.tvEight2 = Utils.findRequiredViewAsType(source, R.id.tv_eight2, "field 'tvEight2'", TextView.class);
    target.tvEight3 = Utils.findRequiredViewAsType(source, R.id.tv_eight3, "field 'tvEight3'", TextView.class);
    target.tvEight4 = Utils.findRequiredViewAsType(source, R.id.tv_eight4, "field 'tvEight4'", TextView.class);
    target.tvTaiColor = Utils.findRequiredViewAsType(source, R.id.tv_tai_color, "field 'tvTaiColor'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);

    // The last listener set up. Its view is the final entry in the release sequence that closes
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_total_event, "field 'tvTotalEvent' and method 'text'");
    target.tvTotalEvent = Utils.castView(view, R.id.tv_total_event, "field 'tvTotalEvent'", TextView.class);
    tvTotalEventView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.text();
      }
    });

    // The last two lookups have no listener. activityLuckyDay is bound as a RelativeLayout, so its
    // id must refer to that class in the layout.
    target.activityLuckyDay = Utils.findRequiredViewAsType(source, R.id.activity_lucky_day, "field 'activityLuckyDay'", RelativeLayout.class);
    target.tv_shi_chen = Utils.findRequiredViewAsType(source, R.id.tv_shi_chen, "field 'tv_shi_chen'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, because this is where the delegate's fields and
   * the listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuangliDelegate target = this.target;
    // A second call, or a call after a failed release, finds target already null and throws rather
    // than touching views that may be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so even if a later step throws, the next call is
    // still rejected by the check above.
    this.target = null;

    // Every field the constructor assigned is reset to null. The delegate then holds no views from
    // the released layout, and any use of them afterwards fails with a NullPointerException.
    target.svAll = null;
    target.tvTitle = null;
    target.llSubmitVow = null;
    target.llAllContent = null;
    target.llHelp = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.tvDate = null;
    target.tv_detail = null;
    target.ivDatePopup = null;
    target.ivRight1Icon = null;
    target.ivCheck = null;
    target.tvFestivalB1 = null;
    target.tvFestivalB2 = null;
    target.ivDay = null;
    target.ivFestivalA = null;
    target.llDay = null;
    target.tvFarming = null;
    target.tvWeek = null;
    target.tvFestivalC = null;
    target.tvHuangColor = null;
    target.tvHuangDao = null;
    target.tvYiColor = null;
    target.tvYi1 = null;
    target.tvYi = null;
    target.tvJiu1 = null;
    target.tvJiu2 = null;
    target.tvJiu3 = null;
    target.tvJiu4 = null;
    target.tvJiu5 = null;
    target.tvJiu6 = null;
    target.tvJiu7 = null;
    target.tvJiu8 = null;
    target.tvJiu9 = null;
    target.llJiuGong = null;
    target.tvHappyColor = null;
    target.tvHappy = null;
    target.tvMoneyColor = null;
    target.tvMoney = null;
    target.tvExpensiveColor = null;
    target.tvExpensive = null;
    target.tvLiveColor = null;
    target.tvLive = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvRiChong = null;
    target.tvRiSha = null;
    target.tvJiColor = null;
    target.tvJi1 = null;
    target.tvJi = null;
    target.tvWuColor = null;
    target.tvTianGan = null;
    target.tvDiZhi = null;
    target.tvNaYin = null;
    target.tvSuColor = null;
    target.tvSu = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.tvTime5 = null;
    target.tvTime6 = null;
    target.tvTime7 = null;
    target.tvTime8 = null;
    target.tvTime9 = null;
    target.tvTime10 = null;
    target.tvTime11 = null;
    target.tvTime12 = null;
    target.llShiZhu = null;
    target.tvAvoidColor = null;
    target.tvAvoid1 = null;
    target.tvAvoid2 = null;
    target.tvTwentyColor = null;
    target.tvTwenty = null;
    target.tvEightColor = null;
    target.tvEight1 = null;
    target.tvEight2 = null;
    target.tvEight3 = null;
    target.tvEight4 = null;
    target.tvTaiColor = null;
    target.tvTotal = null;
    target.ivHelp = null;
    target.tvTotalEvent = null;
    target.activityLuckyDay = null;
    target.tv_shi_chen = null;

    // Removing each listener matters because it captures the delegate. While a view keeps its
    // listener, it keeps the delegate reachable. Each saved reference is then dropped so this
    // binding holds no views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivDatePopupView.setOnClickListener(null);
    ivDatePopupView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    llShiZhuView.setOnClickListener(null);
    llShiZhuView = null;
    // Last pair of the release sequence. After it, this object holds no target and no views, and
    // only the exception path remains reachable.
    tvTotalEventView.setOnClickListener(null);
    tvTotalEventView = null;
  }
}
