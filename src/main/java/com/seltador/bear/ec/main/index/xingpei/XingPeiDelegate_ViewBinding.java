/*
 * Wires XingPeiDelegate to its inflated layout. The constructor looks up each annotated view in
 * source, assigns it to the delegate's field, and attaches click handlers that call help, back,
 * my, other and startCheck. The views carrying those handlers are kept in fields so unbind can
 * later detach them. unbind undoes the work in one call, clearing the target reference, every
 * bound field and each listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class XingPeiDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the already-cleared
     * marker.
     */
    private XingPeiDelegate target;
    /**
     * The click-bearing views are held only so unbind can remove their listeners.
     */
    private View helpView;
    private View myClickView;
    private View startView;
    private View backView;
    private View otherClickView;

    @UiThread
    public XingPeiDelegate_ViewBinding(final XingPeiDelegate target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type. The
        // quoted description names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTitleCalendar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title_calendar, "field 'tvTitleCalendar'", TextView.class);
        target.tvWen = Utils.findRequiredViewAsType(source,AppResources.IdRes2.tv_wen,"field 'tvWen'",TextView.class);
        target.tvMyWen = Utils.findRequiredViewAsType(source,AppResources.IdRes2.tv_my_wen,"field 'tvMyWen'",TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right, "field 'ivRight'", ImageView.class);
        target.llSubmitVow = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);
        target.ivRight1Icon = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
        // For a view that also carries a handler, one findRequiredView lookup serves both the
        // field (through castView) and the listener. Its description names both the field and the
        // method for the error text.
        view = Utils.findRequiredView(source, AppResources.IdRes2.iv_help, "field 'ivHelp' and method 'help'");
        target.ivHelp = Utils.castView(view, AppResources.IdRes2.iv_help, "field 'ivHelp'", ImageView.class);
        helpView = view;
        // DebouncingOnClickListener runs only the first of several clicks in quick succession, so
        // a rapid double tap calls help once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.help();
            }
        });
        target.tvFlower = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_flower, "field 'tvFlower'", TextView.class);
        target.llHelp = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_help, "field 'llHelp'", LinearLayoutCompat.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_finish, "field 'tvFinish'", AppCompatTextView.class);
        // The ll_back container, not the iv_left image, gets the back handler, so the whole
        // container is the tap area.
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "field 'llBack' and method 'back'");
        target.llBack = Utils.castView(view, AppResources.IdRes2.ll_back, "field 'llBack'", LinearLayoutCompat.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.rlTopContent = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
        target.goodsDetailToolbar = Utils.findRequiredViewAsType(source, AppResources.IdRes2.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_middle, "field 'ivMiddle'", AppCompatImageView.class);
        target.llMy = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_my, "field 'llMy'", LinearLayoutCompat.class);
        // The icon itself, not llMy, gets the click that opens the popup for the user's own sign.
        view = Utils.findRequiredView(source, AppResources.IdRes2.iv_my_click, "field 'ivMyClick' and method 'my'");
        target.ivMyClick = Utils.castView(view, AppResources.IdRes2.iv_my_click, "field 'ivMyClick'", AppCompatImageView.class);
        myClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my();
            }
        });
        target.llClick = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_click, "field 'llClick'", LinearLayoutCompat.class);
        target.llOther = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_other, "field 'llOther'", LinearLayoutCompat.class);
        target.ivOtherClick = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_other_click, "field 'ivOtherClick'", AppCompatImageView .class);
        // On the other side the click goes to ll_other_click, while ivOtherClick above is bound as
        // a plain field with no handler.
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_other_click, "field 'llOtherClick' and method 'other'");
        target.llOtherClick = Utils.castView(view, AppResources.IdRes2.ll_other_click, "field 'llOtherClick'", LinearLayoutCompat.class);
        otherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.other();
            }
        });
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_start, "field 'tvStart' and method 'startCheck'");
        target.tvStart = Utils.castView(view, AppResources.IdRes2.tv_start, "field 'tvStart'", TextView.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startCheck();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // IllegalStateException instead of touching the delegate again.
        XingPeiDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared, so the delegate keeps no views after
        // its layout goes away.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvTitleCalendar = null;
        target.tvWen = null;
        target.tvMyWen = null;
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
        target.ivMiddle = null;
        target.llMy = null;
        target.ivMyClick = null;
        target.llClick = null;
        target.llOther = null;
        target.ivOtherClick = null;
        target.llOtherClick = null;
        target.tvStart = null;

        // Listeners are detached before the view references are dropped. The constructor set all
        // of these fields, so they are non-null on the first call.
        helpView.setOnClickListener(null);
        helpView = null;
        backView.setOnClickListener(null);
        backView = null;
        myClickView.setOnClickListener(null);
        myClickView = null;
        otherClickView.setOnClickListener(null);
        otherClickView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
