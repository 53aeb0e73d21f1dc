/*
 * Connects the layout's views to XingPeiContentDelegate's fields and its two click methods, and
 * undoes this in unbind. The constructor looks up each id in the source view, checks its type and
 * assigns it to the target. iv_help and ll_back also get debounced click listeners that call
 * help() and back(), and both views are kept so unbind can detach those listeners. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.seltador.bear.ec.main.index.xingpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class XingPeiContentDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate until unbind; null means the bindings have already been cleared.
   */
  private XingPeiContentDelegate target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View backView;
  private View helpView;

  @UiThread
  public XingPeiContentDelegate_ViewBinding(final XingPeiContentDelegate target, View source) {
    this.target = target;

    View view;
    target.llAllContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_all_content, "field 'llAllContent'", LinearLayoutCompat.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // iv_help is looked up once, for both the field and the method, and then cast for the field.
    // The same view object receives the click listener.
    view = Utils.findRequiredView(source, AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
    target.ivHelp = Utils.castView(view, AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
    helpView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap calls help() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    target.tvFlower = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // The same single lookup serves both the llBack field and the back() listener.
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.ivLeftXing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left_xing, "field 'ivLeftXing'", AppCompatImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_left, "field 'tvLeft'", AppCompatTextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_left, "field 'llLeft'", LinearLayoutCompat.class);
    target.ivVs = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_vs, "field 'ivVs'", AppCompatImageView.class);
    target.ivRightXing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right_xing, "field 'ivRightXing'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_right, "field 'tvRight'", AppCompatTextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_right, "field 'llRight'", LinearLayoutCompat.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_tag1, "field 'tvTag1'", AppCompatTextView.class);
    target.rbYouqing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rb_youqing, "field 'rbYouqing'", RatingBar.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_tag2, "field 'tvTag2'", AppCompatTextView.class);
    target.rbQinqing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rb_qinqing, "field 'rbQinqing'", RatingBar.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_tag3, "field 'tvTag3'", AppCompatTextView.class);
    target.rbAiqing = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rb_aiqing, "field 'rbAiqing'", RatingBar.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_tag4, "field 'tvTag4'", AppCompatTextView.class);
    target.rbHunyin = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rb_hunyin, "field 'rbHunyin'", RatingBar.class);
    target.llTop = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    target.tvXingTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_xing_title, "field 'tvXingTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_content, "field 'tvContent'", TextView.class);
    target.rlTextBg = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_text_bg, "field 'rlTextBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are released, so a repeated call hits the guard above
    // instead of nulling fields twice.
    XingPeiContentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllContent = null;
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
    target.ivLeftXing = null;
    target.tvLeft = null;
    target.llLeft = null;
    target.ivVs = null;
    target.ivRightXing = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvTag1 = null;
    target.rbYouqing = null;
    target.tvTag2 = null;
    target.rbQinqing = null;
    target.tvTag3 = null;
    target.rbAiqing = null;
    target.tvTag4 = null;
    target.rbHunyin = null;
    target.llTop = null;
    target.tvXingTitle = null;
    target.tvContent = null;
    target.rlTextBg = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // delegate reachable after unbinding.
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
