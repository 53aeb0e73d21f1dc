/*
 * Looks up each view of a HelpDelegate screen in a source view by its resource id and stores it in
 * the matching target field. It also routes clicks on the back row to the target's back method
 * through a debouncing listener. The constructor runs on the UI thread once the layout exists.
 * unbind then clears every field it set and removes the back listener, so a second unbind call
 * throws.
 */
package com.seltador.bear.ec.main.index.huangli;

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

import com.seltador.bear.ec.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private HelpDelegate target;

    /**
     * Kept apart from target.llBack so unbind can still remove the click listener after the
     * target's fields are nulled.
     */
    private View backView;

    @UiThread
    public HelpDelegate_ViewBinding(final HelpDelegate target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type, so a layout mismatch shows up at bind time rather than as a later
        // null.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);

        target.llSubmitVow = Utils.findRequiredViewAsType(source,
                R.id.ll_submit_vow, "field 'llSubmitVow'", LinearLayoutCompat.class);

        target.ivRight1Icon = Utils.findRequiredViewAsType(source,
                R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);

        target.ivHelp = Utils.findRequiredViewAsType(source,
                R.id.iv_help, "field 'ivHelp'", ImageView.class);

        target.llHelp = Utils.findRequiredViewAsType(source,
                R.id.ll_help, "field 'llHelp'", LinearLayoutCompat.class);

        target.tvFinish = Utils.findRequiredViewAsType(source,
                R.id.tv_finish, "field 'tvFinish'", AppCompatTextView.class);

        // The back row is found once as a plain View and then cast, because one instance serves
        // both the field and the click binding; the description names both uses for the error
        // message.
        View llBackView = Utils.findRequiredView(source,
                R.id.ll_back, "field 'llBack' and method 'back'");
        target.llBack = Utils.castView(llBackView,
                R.id.ll_back, "field 'llBack'", LinearLayoutCompat.class);
        backView = llBackView;
        // The debouncing listener ignores taps that arrive too soon after an accepted one, so back
        // is not called repeatedly by a quick double tap.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        target.rlTopContent = Utils.findRequiredViewAsType(source,
                R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);

        target.goodsDetailToolbar = Utils.findRequiredViewAsType(source,
                R.id.goods_detail_toolbar, "field 'goodsDetailToolbar'", Toolbar.class);

        target.tvExplainTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);

        target.tvExplain = Utils.findRequiredViewAsType(source,
                R.id.tv_explain, "field 'tvExplain'", TextView.class);

        target.llTop = Utils.findRequiredViewAsType(source,
                R.id.ll_top, "field 'llTop'", RelativeLayout.class);

        target.rlLine = Utils.findRequiredViewAsType(source,
                R.id.rl_line, "field 'rlLine'", RelativeLayout.class);

        target.tvStateTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);

        target.tvState = Utils.findRequiredViewAsType(source,
                R.id.tv_state, "field 'tvState'", TextView.class);

        target.tvFlower = Utils.findRequiredViewAsType(source,
                R.id.tv_flower, "field 'tvFlower'", TextView.class);

        target.ivTu = Utils.findRequiredViewAsType(source,
                R.id.iv_tu, "field 'ivTu'", AppCompatImageView.class);

        target.ivTuDi = Utils.findRequiredViewAsType(source,
                R.id.iv_tu_di, "field 'ivTuDi'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means any repeat call fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.llSubmitVow = null;
        target.ivRight1Icon = null;
        target.ivHelp = null;
        target.llHelp = null;
        target.tvFinish = null;
        target.llBack = null;
        target.rlTopContent = null;
        target.goodsDetailToolbar = null;
        target.tvExplainTitle = null;
        target.tvExplain = null;
        target.llTop = null;
        target.rlLine = null;
        target.tvStateTitle = null;
        target.tvState = null;
        target.tvFlower = null;
        target.ivTu = null;
        target.ivTuDi = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
