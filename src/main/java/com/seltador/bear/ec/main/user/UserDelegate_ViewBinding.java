/*
 * Binds a UserDelegate to its inflated layout: the constructor looks up each view by id in source,
 * casts it to the declared type and stores it in a field of the target, and for clickable views
 * attaches a debounced listener that calls the matching method on the target. Views that get a
 * listener are also kept in this object's own fields, because unbind needs them to detach the
 * listeners. The constructor and unbind share the target reference. unbind is meant to run once
 * after construction, and a second call throws IllegalStateException because the target has
 * already been cleared.
 */
package com.seltador.bear.ec.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled and whose methods receive the clicks; it is non-null from the
   * constructor until unbind, where null marks the binding as already cleared.
   */
  private UserDelegate target;

  /**
   * Each View field from here down holds a view that was given a click listener, so unbind can
   * remove it later; some of them, such as the one for rl_user_info, have no matching field on the
   * target and are referenced only here.
   */
  private View viewNickname;

  private View viewApplyVip;

  private View viewUserInfo;

  private View viewSet;

  private View viewPublish;

  private View viewFollow;

  private View viewFans;

  private View viewBalance;

  private View viewOrder;

  private View viewShengXiao;

  private View viewMyXingZuo;

  private View viewMyBuy;

  private View viewFav;

  private View viewShouyi;

  private View viewMyKehu;

  private View viewStarMaster;

  private View viewUpdateDetail;

  private View viewStatus;

  private View viewDashi;

  private View viewInvite;

  private View viewFeedBack;

  /**
   * Runs on the UI thread and binds in a fixed order; a required id missing from source makes
   * findRequiredView throw, and a view of the wrong class makes the cast throw, with the
   * description string in the message, so the layout must contain every id named here.
   */
  @UiThread
  public UserDelegate_ViewBinding(UserDelegate target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view is stored on the
    // target and is also wired to login.
    view = Utils.findRequiredView(source, AppResources.IdRes2.tv_nickname, "field 'tv_nickname' and method 'login'");
    target.tv_nickname = Utils.castView(view, AppResources.IdRes2.tv_nickname, "field 'tv_nickname'", AppCompatTextView.class);
    viewNickname = view;
    // A DebouncingOnClickListener drops a click that arrives before clicking is re-enabled on the
    // main thread, so a quick double tap calls login only once; the same holds for every listener
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // Views that only fill a field and need no handler use findRequiredViewAsType, which does the
    // lookup and the cast in one call and leaves nothing to clean up beyond nulling the field.
    target.tv_publish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_publish, "field 'tv_publish'", AppCompatTextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_follow, "field 'tv_follow'", AppCompatTextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_fans, "field 'tv_fans'", AppCompatTextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_vip_head = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_vip_head, "field 'iv_vip_head'", AppCompatImageView.class);
    // tv_apply_vip follows the same pattern as tv_nickname: it is stored on the target as a
    // TextView and also forwards clicks to applyMember.
    view = Utils.findRequiredView(source, AppResources.IdRes2.tv_apply_vip, "field 'tv_apply_vip' and method 'applyMember'");
    target.tv_apply_vip = Utils.castView(view, AppResources.IdRes2.tv_apply_vip, "field 'tv_apply_vip'", TextView.class);
    viewApplyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyMember();
      }
    });
    // iv_level is checked as a TextView, so the cast fails if the layout places another view class
    // at that id.
    target.iv_level = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_level, "field 'iv_level'", TextView.class);
    target.linear_desc = Utils.findRequiredViewAsType(source, AppResources.IdRes2.linear_desc, "field 'linear_desc'", LinearLayout.class);
    target.ic_gender = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ic_gender, "field 'ic_gender'", ImageView.class);
    target.tv_xing_zuo = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_xing_zuo, "field 'tv_xing_zuo'", TextView.class);
    target.iv_apply_vip_bg = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_apply_vip_bg, "field 'iv_apply_vip_bg'", ImageView.class);
    target.dashi_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.dashi_title, "field 'dashi_title'", TextView.class);
    target.dashi_card = Utils.findRequiredViewAsType(source, AppResources.IdRes2.dashi_card, "field 'dashi_card'", CardView.class);
    // From here on, each view only forwards clicks, so it is kept in a listener field of this
    // object and never assigned to the target.
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_user_info, "method 'userInfo'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userInfo();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_set, "method 'startSetting'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSetting();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_publish, "method 'publish'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publish();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_follow, "method 'viewFollow'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewFollow();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_fans, "method 'viewFans'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewFans();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.ll_balance, "method 'addMoney'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoney();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_order, "method 'order'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_sheng_xiao, "method 'rl_sheng_xiao'");
    viewShengXiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_sheng_xiao();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_my_xing_zuo, "method 'rl_my_xing_zuo'");
    viewMyXingZuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_my_xing_zuo();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_my_buy, "method 'bug'");
    viewMyBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bug();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_fav, "method 'll_fav'");
    viewFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_fav();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_shouyi, "method 'linear_shouyi'");
    viewShouyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linear_shouyi();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_my_kehu, "method 'kehu'");
    viewMyKehu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kehu();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_star_master, "method 'starMaster'");
    viewStarMaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.starMaster();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_update_detail, "method 'linear_update_detail'");
    viewUpdateDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linear_update_detail();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.rl_status, "method 'dashi_status'");
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dashi_status();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.linear_dashi, "method 'startDashi'");
    viewDashi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDashi();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.linear_invite, "method 'invite'");
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, AppResources.IdRes2.linear_feed_back, "method 'feedBack'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBack();
      }
    });
  }

  /**
   * Reads the target into a local, fails if it is already null, and clears the field before
   * anything else so that any repeat call fails at once; it then nulls each view field on the
   * target and removes every listener it attached. Subclasses overriding it must call this
   * version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree, so the views can be
    // collected while the delegate itself lives on.
    target.tv_nickname = null;
    target.tv_publish = null;
    target.tv_follow = null;
    target.tv_fans = null;
    target.iv_head = null;
    target.iv_vip_head = null;
    target.tv_apply_vip = null;
    target.iv_level = null;
    target.linear_desc = null;
    target.ic_gender = null;
    target.tv_xing_zuo = null;
    target.iv_apply_vip_bg = null;
    target.dashi_title = null;
    target.dashi_card = null;

    // Removing the listener before dropping the reference means the view no longer holds an
    // anonymous listener that captures the target, even if the view outlives this binding.
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewApplyVip.setOnClickListener(null);
    viewApplyVip = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewShengXiao.setOnClickListener(null);
    viewShengXiao = null;
    viewMyXingZuo.setOnClickListener(null);
    viewMyXingZuo = null;
    viewMyBuy.setOnClickListener(null);
    viewMyBuy = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewShouyi.setOnClickListener(null);
    viewShouyi = null;
    viewMyKehu.setOnClickListener(null);
    viewMyKehu = null;
    viewStarMaster.setOnClickListener(null);
    viewStarMaster = null;
    viewUpdateDetail.setOnClickListener(null);
    viewUpdateDetail = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewDashi.setOnClickListener(null);
    viewDashi = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
  }
}
