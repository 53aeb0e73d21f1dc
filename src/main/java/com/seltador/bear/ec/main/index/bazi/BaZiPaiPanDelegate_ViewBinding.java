/*
 * Binds the views of a BaZiPaiPanDelegate layout to that fragment's fields, attaches click
 * handlers, and undoes all of it on unbind. The constructor looks up each view in source by
 * resource id and assigns it to the matching field of target. For the right icon, help and back
 * views it also installs a debouncing listener that calls target.icon(), share() or back(). Those
 * three views are kept in this object so unbind can detach their listeners later. The constructor
 * runs once after the layout exists, and unbind must be called exactly once when the view is torn
 * down, because a second call throws.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.seltador.bear.ec.AppResources.IdRes2;

public class BaZiPaiPanDelegate_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private BaZiPaiPanDelegate target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; the matching
   * fields on target are nulled separately.
   */
  private View rightIconView;

  private View helpView;

  private View backView;

  /**
   * Runs on the UI thread because it reads the view hierarchy. Every lookup is required: if an id
   * is absent from source, Utils throws an IllegalStateException whose message includes the quoted
   * description. A view of the wrong class fails the cast the same way, so a layout lacking any of
   * these ids cannot be bound at all.
   */
  @UiThread
  public BaZiPaiPanDelegate_ViewBinding(final BaZiPaiPanDelegate target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // Clickable views are fetched as a plain View first and cast afterwards, because the listener
    // needs the View while the field needs the typed subclass. The description names both the
    // field and the method, so a missing-view error points at both.
    View view = Utils.findRequiredView(source, IdRes2.tv_right1_icon, "field 'tvRight2_icon' and method 'icon'");
    target.tvRight2_icon = Utils.castView(view, IdRes2.tv_right1_icon, "field 'tvRight2_icon'", AppCompatTextView.class);
    rightIconView=view;
    // The listener captures target directly, so this view keeps the fragment reachable until
    // unbind clears it. DebouncingOnClickListener ignores further clicks on any debouncing
    // listener until the main thread re-enables them, so a fast double tap calls icon() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.icon();
      }
    });
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // Same pattern as the right icon: a click on the help icon is routed to target.share(), and
    // the view is saved for listener removal.
    view = Utils.findRequiredView(source, IdRes2.iv_help, "field 'ivHelp' and method 'share'");
    target.ivHelp = Utils.castView(view, IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    helpView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.tvFlower = Utils.findRequiredViewAsType(source, IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, IdRes2.ll_all_content, "field 'llAllContent'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // A click on the back container goes to target.back(); this is the last of the three views
    // that unbind must detach.
    view = Utils.findRequiredView(source, IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The remaining lookups only fill fields and carry no listeners. Their order has no effect
    // because each lookup is independent, but each is still required and throws if missing.
    target.rlTopContent = Utils.findRequiredViewAsType(source, IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.tvGongli = Utils.findRequiredViewAsType(source, IdRes2.tv_gongli, "field 'tvGongli'", AppCompatTextView.class);
    target.tvNongli = Utils.findRequiredViewAsType(source, IdRes2.tv_nongli, "field 'tvNongli'", AppCompatTextView.class);
    target.llShishen = Utils.findRequiredViewAsType(source, IdRes2.ll_shishen, "field 'llShishen'", LinearLayoutCompat.class);
    target.llQi1 = Utils.findRequiredViewAsType(source, IdRes2.ll_qi1, "field 'llQi1'", LinearLayoutCompat.class);
    target.llQi2 = Utils.findRequiredViewAsType(source, IdRes2.ll_qi2, "field 'llQi2'", LinearLayoutCompat.class);
    target.llZangGan = Utils.findRequiredViewAsType(source, IdRes2.ll_zang_gan, "field 'llZangGan'", LinearLayoutCompat.class);
    target.llShiShen2 = Utils.findRequiredViewAsType(source, IdRes2.ll_shi_shen2, "field 'llShiShen2'", LinearLayoutCompat.class);
    target.llRisheng = Utils.findRequiredViewAsType(source, IdRes2.ll_risheng, "field 'llRisheng'", LinearLayoutCompat.class);
    target.llNiansheng = Utils.findRequiredViewAsType(source, IdRes2.ll_niansheng, "field 'llNiansheng'", LinearLayoutCompat.class);
    target.llYuesheng = Utils.findRequiredViewAsType(source, IdRes2.ll_yuesheng, "field 'llYuesheng'", LinearLayoutCompat.class);
    target.llShisheng = Utils.findRequiredViewAsType(source, IdRes2.ll_shisheng, "field 'llShisheng'", LinearLayoutCompat.class);
    target.llKongmang = Utils.findRequiredViewAsType(source, IdRes2.ll_kongmang, "field 'llKongmang'", LinearLayoutCompat.class);
    target.llNayin = Utils.findRequiredViewAsType(source, IdRes2.ll_nayin, "field 'llNayin'", LinearLayoutCompat.class);
    target.llLiuShishen = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_shishen, "field 'llLiuShishen'", LinearLayoutCompat.class);
    target.llLiuTianGan = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_tian_gan, "field 'llLiuTianGan'", LinearLayoutCompat.class);
    target.llLiuDizhi = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_dizhi, "field 'llLiuDizhi'", LinearLayoutCompat.class);
    target.llLiuZangGan = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_zang_gan, "field 'llLiuZangGan'", LinearLayoutCompat.class);
    target.llLiuShishen2 = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_shishen2, "field 'llLiuShishen2'", LinearLayoutCompat.class);
    target.tvWuxing = Utils.findRequiredViewAsType(source, IdRes2.tv_wuxing, "field 'tvWuxing'", AppCompatTextView.class);
    target.tvTianGanXia = Utils.findRequiredViewAsType(source, IdRes2.tv_tian_gan_xia, "field 'tvTianGanXia'", AppCompatTextView.class);
    target.tvDiZhiXia = Utils.findRequiredViewAsType(source, IdRes2.tv_di_zhi_xia, "field 'tvDiZhiXia'", AppCompatTextView.class);
    target.llGuanxi = Utils.findRequiredViewAsType(source, IdRes2.ll_guanxi, "field 'llGuanxi'", LinearLayoutCompat.class);
    target.tvMing = Utils.findRequiredViewAsType(source, IdRes2.tv_ming, "field 'tvMing'", AppCompatTextView.class);
    target.tvJiaoTuo = Utils.findRequiredViewAsType(source, IdRes2.tv_jiao_tuo, "field 'tvJiaoTuo'", AppCompatTextView.class);
    target.tvChuSheng = Utils.findRequiredViewAsType(source, IdRes2.tv_chu_sheng, "field 'tvChuSheng'", AppCompatTextView.class);
    target.tvNextJie = Utils.findRequiredViewAsType(source, IdRes2.tv_next_jie, "field 'tvNextJie'", AppCompatTextView.class);
    target.tvRiZhu = Utils.findRequiredViewAsType(source, IdRes2.tv_ri_zhu, "field 'tvRiZhu'", AppCompatTextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, IdRes2.tv_current, "field 'tvCurrent'", AppCompatTextView.class);
    target.llShenSha = Utils.findRequiredViewAsType(source, IdRes2.ll_shen_sha, "field 'llShenSha'", LinearLayoutCompat.class);
    target.llDaYun = Utils.findRequiredViewAsType(source, IdRes2.ll_da_yun, "field 'llDaYun'", LinearLayoutCompat.class);
    target.rvLiuNian = Utils.findRequiredViewAsType(source, IdRes2.rv_liu_nian, "field 'rvLiuNian'", RecyclerView.class);
    target.llLiuNian = Utils.findRequiredViewAsType(source, IdRes2.ll_liu_nian, "field 'llLiuNian'", LinearLayoutCompat.class);
    target.tvQuge = Utils.findRequiredViewAsType(source, IdRes2.tv_quge, "field 'tvQuge'", AppCompatTextView.class);
    target.tvBaNei = Utils.findRequiredViewAsType(source, IdRes2.tv_ba_nei, "field 'tvBaNei'", AppCompatTextView.class);
    target.llPoGe = Utils.findRequiredViewAsType(source, IdRes2.ll_po_ge, "field 'llPoGe'", LinearLayoutCompat.class);
    target.ivDel = Utils.findRequiredViewAsType(source, IdRes2.iv_del, "field 'ivDel'", ImageView.class);
    target.svAll = Utils.findRequiredViewAsType(source, IdRes2.sv_all, "field 'svAll'", ScrollView.class);
    target.tvDiZhiLiuNian = Utils.findRequiredViewAsType(source, IdRes2.tv_di_zhi_liu_nian, "field 'tvDiZhiLiuNian'", AppCompatTextView.class);
    target.llDiZhiXia = Utils.findRequiredViewAsType(source, IdRes2.ll_di_zhi_xia, "field 'llDiZhiXia'", LinearLayoutCompat.class);
    target.llTianGanXia = Utils.findRequiredViewAsType(source, IdRes2.ll_tian_gan_xia, "field 'llTianGanXia'", LinearLayoutCompat.class);
    target.tvQiZao = Utils.findRequiredViewAsType(source, IdRes2.tv_qi_zao, "field 'tvQiZao'", AppCompatTextView.class);
    target.llDiZhiXiangPo = Utils.findRequiredViewAsType(source, IdRes2.ll_di_zhi_xiang_po, "field 'llDiZhiXiangPo'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaZiPaiPanDelegate target = this.target;
    // Reading and clearing this.target before the field work makes a second call fail at once
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without holding the old
    // hierarchy. Fragment code that touches these fields after unbind sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight2_icon = null;
    target.tvTitleCalendar = null;
    target.ivRight = null;
    target.llSubmitVow = null;
    target.ivRight1Icon = null;
    target.ivHelp = null;
    target.tvFlower = null;
    target.llHelp = null;
    target.llAllContent = null;
    target.tvFinish = null;
    target.llBack = null;
    target.rlTopContent = null;
    target.goodsDetailToolbar = null;
    target.tvGongli = null;
    target.tvNongli = null;
    target.llShishen = null;
    target.llQi1 = null;
    target.llQi2 = null;
    target.llZangGan = null;
    target.llShiShen2 = null;
    target.llRisheng = null;
    target.llNiansheng = null;
    target.llYuesheng = null;
    target.llShisheng = null;
    target.llKongmang = null;
    target.llNayin = null;
    target.llLiuShishen = null;
    target.llLiuTianGan = null;
    target.llLiuDizhi = null;
    target.llLiuZangGan = null;
    target.llLiuShishen2 = null;
    target.tvWuxing = null;
    target.tvTianGanXia = null;
    target.tvDiZhiXia = null;
    target.llGuanxi = null;
    target.tvMing = null;
    target.tvJiaoTuo = null;
    target.tvChuSheng = null;
    target.tvNextJie = null;
    target.tvRiZhu = null;
    target.tvCurrent = null;
    target.llShenSha = null;
    target.llDaYun = null;
    target.rvLiuNian = null;
    target.llLiuNian = null;
    target.tvQuge = null;
    target.tvBaNei = null;
    target.llPoGe = null;
    target.ivDel = null;
    target.svAll = null;
    target.tvDiZhiLiuNian = null;
    target.llDiZhiXia = null;
    target.llTianGanXia = null;
    target.tvQiZao = null;
    target.llDiZhiXiangPo = null;

    // Listeners are removed because each one holds target. The three saved views are never null
    // here, since the constructor sets all of them before returning.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
