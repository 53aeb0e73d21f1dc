/*
 * Binds the views of a BaZaiDelegate's inflated layout into the delegate's fields and attaches
 * click listeners that call the delegate's handler methods. It also undoes all of this on request.
 * The constructor looks up every view by resource id in the given root view and assigns it to a
 * field of target. It keeps the views that carry listeners in private fields of its own. unbind
 * can run only once after the constructor: it nulls the delegate's view fields, removes each
 * stored listener and drops target, so a second call throws.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.R;

/**
 * Holds one target delegate between construction and unbind; the target field doubles as the
 * still-bound flag that unbind checks.
 */
public class BaZaiDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private BaZaiDelegate target;

  /**
   * Runs on the UI thread because it reads views and sets their listeners. Each lookup throws as
   * soon as an id is absent from source or the view has another type, and the description string
   * names the field or method involved. So a layout lacking any one of these ids cannot be bound
   * at all.
   */
  @UiThread
  public BaZaiDelegate_ViewBinding(BaZaiDelegate target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the same view
    // object goes to castView, to the stored listener field and to setOnClickListener.
    View view;
    // The eight tvWei views are bound one by one, in id order from tv_wei1 to tv_wei8. Adding a
    // ninth needs a new field on the delegate, a line here and a matching null in unbind.
    target.tvWei1 = Utils.findRequiredViewAsType(source, R.id.tv_wei1, "field 'tvWei1'", TextView.class);
    target.tvWei2 = Utils.findRequiredViewAsType(source, R.id.tv_wei2, "field 'tvWei2'", TextView.class);
    target.tvWei3 = Utils.findRequiredViewAsType(source, R.id.tv_wei3, "field 'tvWei3'", TextView.class);
    target.tvWei4 = Utils.findRequiredViewAsType(source, R.id.tv_wei4, "field 'tvWei4'", TextView.class);
    target.tvWei5 = Utils.findRequiredViewAsType(source, R.id.tv_wei5, "field 'tvWei5'", TextView.class);
    target.tvWei6 = Utils.findRequiredViewAsType(source, R.id.tv_wei6, "field 'tvWei6'", TextView.class);
    target.tvWei7 = Utils.findRequiredViewAsType(source, R.id.tv_wei7, "field 'tvWei7'", TextView.class);
    target.tvWei8 = Utils.findRequiredViewAsType(source, R.id.tv_wei8, "field 'tvWei8'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleCalendar = Utils.findRequiredViewAsType(source, R.id.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llSubmitVow = Utils.findRequiredViewAsType(source, R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
    target.tvRight1Icon = Utils.findRequiredViewAsType(source, R.id.tv_right1_icon, "field 'tvRight1Icon'", AppCompatTextView.class);
    target.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    // Looked up untyped first because the same view serves both as the ivHelp field and as the
    // click source; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'share'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    // Kept so that unbind can remove the listener; the delegate's ivHelp field is nulled
    // separately.
    helpView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A click on the iv_help view calls share on the delegate, not a method named after help.
        target.share();
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvFlower = Utils.findRequiredViewAsType(source, R.id.tv_flower, "field 'tvFlower'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
    // This follows the same pattern as ivHelp: the ll_back view becomes both the llBack field and
    // the trigger for back.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
    target.tvGuaXiang = Utils.findRequiredViewAsType(source, R.id.tv_gua_xiang, "field 'tvGuaXiang'", AppCompatTextView.class);
    target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei, "field 'tvWei'", AppCompatTextView.class);
    target.tvGua1 = Utils.findRequiredViewAsType(source, R.id.tv_gua1, "field 'tvGua1'", TextView.class);
    target.tvGua2 = Utils.findRequiredViewAsType(source, R.id.tv_gua2, "field 'tvGua2'", TextView.class);
    target.tvGua3 = Utils.findRequiredViewAsType(source, R.id.tv_gua3, "field 'tvGua3'", TextView.class);
    target.tvGua4 = Utils.findRequiredViewAsType(source, R.id.tv_gua4, "field 'tvGua4'", TextView.class);
    target.tvGua5 = Utils.findRequiredViewAsType(source, R.id.tv_gua5, "field 'tvGua5'", TextView.class);
    target.tvGua6 = Utils.findRequiredViewAsType(source, R.id.tv_gua6, "field 'tvGua6'", TextView.class);
    target.tvGua7 = Utils.findRequiredViewAsType(source, R.id.tv_gua7, "field 'tvGua7'", TextView.class);
    target.tvGua8 = Utils.findRequiredViewAsType(source, R.id.tv_gua8, "field 'tvGua8'", TextView.class);
    target.ivJx1 = Utils.findRequiredViewAsType(source, R.id.iv_jx1, "field 'ivJx1'", AppCompatImageView.class);
    target.ivJx2 = Utils.findRequiredViewAsType(source, R.id.iv_jx2, "field 'ivJx2'", AppCompatImageView.class);
    target.ivJx3 = Utils.findRequiredViewAsType(source, R.id.iv_jx3, "field 'ivJx3'", AppCompatImageView.class);
    target.ivJx4 = Utils.findRequiredViewAsType(source, R.id.iv_jx4, "field 'ivJx4'", AppCompatImageView.class);
    target.ivJx5 = Utils.findRequiredViewAsType(source, R.id.iv_jx5, "field 'ivJx5'", AppCompatImageView.class);
    target.ivJx6 = Utils.findRequiredViewAsType(source, R.id.iv_jx6, "field 'ivJx6'", AppCompatImageView.class);
    target.ivJx7 = Utils.findRequiredViewAsType(source, R.id.iv_jx7, "field 'ivJx7'", AppCompatImageView.class);
    target.ivJx8 = Utils.findRequiredViewAsType(source, R.id.iv_jx8, "field 'ivJx8'", AppCompatImageView.class);
    target.tvDu = Utils.findRequiredViewAsType(source, R.id.tv_du, "field 'tvDu'", AppCompatTextView.class);
    // tv_ensure is bound as the tvEnsure field and also calls ensure when clicked.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'ensure'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", AppCompatTextView.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ensure();
      }
    });
    target.tvZuo = Utils.findRequiredViewAsType(source, R.id.tv_zuo, "field 'tvZuo'", AppCompatTextView.class);
    target.tvZhai = Utils.findRequiredViewAsType(source, R.id.tv_zhai, "field 'tvZhai'", AppCompatTextView.class);
    // The ll_gua1 to ll_gua8 containers have no delegate field, only a click method, so gua1View
    // to gua8View are the only references kept to them. Without these references unbind could not
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_gua1, "method 'gua1'");
    gua1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each container calls its own handler: ll_gua1 calls gua1, ll_gua2 calls gua2, and so on
        // up to ll_gua8 calling gua8.
        target.gua1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua2, "method 'gua2'");
    gua2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua3, "method 'gua3'");
    gua3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua4, "method 'gua4'");
    gua4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua4();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua5, "method 'gua5'");
    gua5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua5();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua6, "method 'gua6'");
    gua6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua6();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua7, "method 'gua7'");
    gua7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua7();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gua8, "method 'gua8'");
    gua8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gua8();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaZaiDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the delegate from holding the old view hierarchy. Each field
    // assigned in the constructor has a matching line here.
    target.tvWei1 = null;
    target.tvWei2 = null;
    target.tvWei3 = null;
    target.tvWei4 = null;
    target.tvWei5 = null;
    target.tvWei6 = null;
    target.tvWei7 = null;
    target.tvWei8 = null;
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
    target.tvGuaXiang = null;
    target.tvWei = null;
    target.tvGua1 = null;
    target.tvGua2 = null;
    target.tvGua3 = null;
    target.tvGua4 = null;
    target.tvGua5 = null;
    target.tvGua6 = null;
    target.tvGua7 = null;
    target.tvGua8 = null;
    target.ivJx1 = null;
    target.ivJx2 = null;
    target.ivJx3 = null;
    target.ivJx4 = null;
    target.ivJx5 = null;
    target.ivJx6 = null;
    target.ivJx7 = null;
    target.ivJx8 = null;
    target.tvDu = null;
    target.tvEnsure = null;
    target.tvZuo = null;
    target.tvZhai = null;

    // The anonymous listeners capture target, so a view still holding its listener would keep the
    // delegate reachable. Removing each listener and then dropping the stored view breaks that
    // link.
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    gua1View.setOnClickListener(null);
    gua1View = null;
    gua2View.setOnClickListener(null);
    gua2View = null;
    gua3View.setOnClickListener(null);
    gua3View = null;
    gua4View.setOnClickListener(null);
    gua4View = null;
    gua5View.setOnClickListener(null);
    gua5View = null;
    gua6View.setOnClickListener(null);
    gua6View = null;
    gua7View.setOnClickListener(null);
    gua7View = null;
    gua8View.setOnClickListener(null);
    gua8View = null;
  }

  /**
   * helpView through gua8View exist only so that unbind can reach the views that carry listeners.
   * All eleven are set in the constructor and nulled in unbind.
   */
  private View helpView;

  private View backView;

  private View ensureView;

  private View gua1View;

  private View gua2View;

  private View gua3View;

  private View gua4View;

  private View gua5View;

  private View gua6View;

  private View gua7View;

  private View gua8View;
}
