/*
 * Connects a QiuQianDelegate to its inflated layout. The constructor finds each required view by
 * id, casts it to the declared widget type and stores it in the delegate's field. It also attaches
 * debounced click listeners that forward to startQiu, btnQiuQian, tv_result, playMusic and back.
 * The five clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind runs once: afterwards the delegate's view fields are null, and a second call
 * throws.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.seltador.bear.ec.AppResources;

public class QiuQianDelegate_ViewBinding implements Unbinder {
    /**
     * The bound delegate; it is set to null by unbind, which is how a repeated unbind is detected.
     */
    private QiuQianDelegate target;

    /**
     * Must run on the UI thread. Every lookup is "required": a missing id or a view of the wrong
     * class makes ButterKnife throw, and the quoted description names the field or method in that
     * error.
     */
    @UiThread
    public QiuQianDelegate_ViewBinding(QiuQianDelegate target, View source) {
        this.target = target;

        // Temporary holder for the views that also get a click handler, reused for each of them in
        // turn.
        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_oil_left_fire = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_oil_left_fire, "field 'iv_oil_left_fire'", AppCompatImageView.class);
        target.iv_oil_right_fire = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_oil_right_fire, "field 'iv_oil_right_fire'", AppCompatImageView.class);
        target.iv_left_la_top = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_left_la_top, "field 'iv_left_la_top'", AppCompatImageView.class);
        target.iv_right_la_top = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_right_la_top, "field 'iv_right_la_top'", AppCompatImageView.class);
        target.iv_xiang_smoke = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_xiang_smoke, "field 'iv_xiang_smoke'", AppCompatImageView.class);
        target.iv_god_light_left = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_god_light_left, "field 'iv_god_light_left'", AppCompatImageView.class);
        target.iv_god_light_right = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_god_light_right, "field 'iv_god_light_right'", AppCompatImageView.class);
        target.iv_god_light_center = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_god_light_center, "field 'iv_god_light_center'", AppCompatImageView.class);
        target.iv_god_light_right_2 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_god_light_right_2, "field 'iv_god_light_right_2'", AppCompatImageView.class);
        target.tv_qiu_info = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_qiu_info, "field 'tv_qiu_info'", AppCompatTextView.class);
        // Uses findRequiredView followed by castView instead of a single typed lookup because the
        // untyped View is also needed to attach the listener and is kept in startQiuView.
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_sub, "field 'tv_sub' and method 'startQiu'");
        target.tv_sub = Utils.castView(view, AppResources.IdRes2.tv_sub, "field 'tv_sub'", AppCompatTextView.class);
        startQiuView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap starts
        // startQiu only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startQiu();
            }
        });
        target.tv_yao_info = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_yao_info, "field 'tv_yao_info'", AppCompatTextView.class);
        target.view_qiu_alert = Utils.findRequiredViewAsType(source, AppResources.IdRes2.view_qiu_alert, "field 'view_qiu_alert'", NestedScrollView.class);
        target.rl_qiu_content_bg = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_qiu_content_bg, "field 'rl_qiu_content_bg'", RelativeLayout.class);
        // The same view is stored as iv_qian on the delegate and as qianView here, so the listener
        // can still be cleared after the field is nulled.
        view = Utils.findRequiredView(source, AppResources.IdRes2.iv_qian, "field 'iv_qian' and method 'btnQiuQian'");
        target.iv_qian = Utils.castView(view, AppResources.IdRes2.iv_qian, "field 'iv_qian'", AppCompatImageView.class);
        qianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnQiuQian();
            }
        });
        target.rl_qiu_success = Utils.findRequiredViewAsType(source, AppResources.IdRes2.rl_qiu_success, "field 'rl_qiu_success'", RelativeLayout.class);
        target.tv_qian_num = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_qian_num, "field 'tv_qian_num'", AppCompatTextView.class);
        target.tv_qian_num_alert = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_qian_num_alert, "field 'tv_qian_num_alert'", AppCompatTextView.class);
        // The field and the click method are both called tv_result; the listener calls the method.
        view = Utils.findRequiredView(source, AppResources.IdRes2.tv_result, "field 'tv_result' and method 'tv_result'");
        target.tv_result = Utils.castView(view, AppResources.IdRes2.tv_result, "field 'tv_result'", AppCompatTextView.class);
        resultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_result();
            }
        });
        target.ll_cup = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_cup, "field 'll_cup'", LinearLayoutCompat.class);
        target.ll_cup_1 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_cup_1, "field 'll_cup_1'", LinearLayoutCompat.class);
        target.ll_cup_2 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_cup_2, "field 'll_cup_2'", LinearLayoutCompat.class);
        target.ll_cup_3 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.ll_cup_3, "field 'll_cup_3'", LinearLayoutCompat.class);
        target.iv_cup_1 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_cup_1, "field 'iv_cup_1'", AppCompatImageView.class);
        target.iv_cup_2 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_cup_2, "field 'iv_cup_2'", AppCompatImageView.class);
        target.iv_cup_3 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_cup_3, "field 'iv_cup_3'", AppCompatImageView.class);
        target.tv_cup_name_1 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_cup_name_1, "field 'tv_cup_name_1'", AppCompatTextView.class);
        target.tv_cup_name_2 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_cup_name_2, "field 'tv_cup_name_2'", AppCompatTextView.class);
        target.tv_cup_name_3 = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_cup_name_3, "field 'tv_cup_name_3'", AppCompatTextView.class);
        // iv_play_music is both a delegate field and the trigger for playMusic, so it follows the
        // same find, cast and listener pattern.
        view = Utils.findRequiredView(source, AppResources.IdRes2.iv_play_music, "field 'iv_play_music' and method 'playMusic'");
        target.iv_play_music = Utils.castView(view, AppResources.IdRes2.iv_play_music, "field 'iv_play_music'", AppCompatImageView.class);
        musicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playMusic();
            }
        });
        target.iv_add_fo = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_add_fo, "field 'iv_add_fo'", AppCompatImageView.class);
        // ll_back has no field on the delegate; only its click handler is bound, so backView is
        // the only reference to it.
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QiuQianDelegate target = this.target;
        // A second call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as cleared before the fields are released, so any later unbind is
        // rejected.
        this.target = null;

        // Nulling every bound field releases the delegate's references to views of a layout that
        // may already be gone.
        target.tv_title = null;
        target.iv_oil_left_fire = null;
        target.iv_oil_right_fire = null;
        target.iv_left_la_top = null;
        target.iv_right_la_top = null;
        target.iv_xiang_smoke = null;
        target.iv_god_light_left = null;
        target.iv_god_light_right = null;
        target.iv_god_light_center = null;
        target.iv_god_light_right_2 = null;
        target.tv_qiu_info = null;
        target.tv_sub = null;
        target.tv_yao_info = null;
        target.view_qiu_alert = null;
        target.rl_qiu_content_bg = null;
        target.iv_qian = null;
        target.rl_qiu_success = null;
        target.tv_qian_num = null;
        target.tv_qian_num_alert = null;
        target.tv_result = null;
        target.ll_cup = null;
        target.ll_cup_1 = null;
        target.ll_cup_2 = null;
        target.ll_cup_3 = null;
        target.iv_cup_1 = null;
        target.iv_cup_2 = null;
        target.iv_cup_3 = null;
        target.tv_cup_name_1 = null;
        target.tv_cup_name_2 = null;
        target.tv_cup_name_3 = null;
        target.iv_play_music = null;
        target.iv_add_fo = null;

        // Removes each listener before dropping the view reference, so the views no longer hold
        // anonymous listeners that point back to the delegate.
        startQiuView.setOnClickListener(null);
        startQiuView = null;
        qianView.setOnClickListener(null);
        qianView = null;
        resultView.setOnClickListener(null);
        resultView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * These five fields exist only so unbind can reach the clickable views; each is null once
     * unbind has run.
     */
    private View startQiuView;
    private View qianView;
    private View resultView;
    private View musicView;
    private View backView;
}
