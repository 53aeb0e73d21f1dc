/*
 * Draws a stick for one kind of shrine and hands it to the reading screen. The kind index comes
 * from newInstance and picks the title. startQiu hides the instructions, btnQiuQian asks the
 * server for a stick and keeps it with its price and pay sign, and tv_result opens JieQianDelegate
 * with all three.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

/**
 * 求签: after reading how to draw, the user starts, taps the stick tube and the server draws a
 * stick; the three cups confirm it and its reading opens in JieQianDelegate. The kind of stick is
 * the hall's grid index (观音, 关帝, 月老, 黄大仙 in R.array.qiu_qian_types).
 */
public class QiuQianDelegate extends BaseDelegate2 {

    AppCompatTextView tv_title, tv_qiu_info, tv_sub, tv_yao_info, tv_qian_num, tv_qian_num_alert, tv_result,
            tv_cup_name_1, tv_cup_name_2, tv_cup_name_3;
    AppCompatImageView iv_oil_left_fire, iv_oil_right_fire, iv_left_la_top, iv_right_la_top, iv_xiang_smoke,
            iv_god_light_left, iv_god_light_right, iv_god_light_center, iv_god_light_right_2, iv_qian,
            iv_cup_1, iv_cup_2, iv_cup_3, iv_play_music, iv_add_fo;
    NestedScrollView view_qiu_alert;
    RelativeLayout rl_qiu_content_bg, rl_qiu_success;
    LinearLayoutCompat ll_cup, ll_cup_1, ll_cup_2, ll_cup_3;

    private int type;
    private QiuQianEntity entity;
    private String price;
    private String paySign;

    public static QiuQianDelegate newInstance(int type) {
        QiuQianDelegate delegate = new QiuQianDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_qiu_qian;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        // The index must lie within R.array.qiu_qian_types, or this lookup throws.
        tv_title.setText(getResources().getStringArray(R.array.qiu_qian_types)[type]);
        rootView.findViewById(R.id.ll_help).setVisibility(View.GONE);
    }

    void startQiu() {
        view_qiu_alert.setVisibility(View.GONE);
        tv_yao_info.setVisibility(View.VISIBLE);
    }

    /** Shakes the tube: the server draws a stick of this kind. */
    void btnQiuQian() {
        OkGo.<String>get("https://app.fortune.example/Apis/QiuQian.aspx")
                .params("token", getAccessToken())
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply that does not convert sets entity to null, so tv_result does
                        // nothing until a later draw succeeds; the server's message is shown
                        // instead.
                        entity = QiuQianEntity.convert(response);
                        if (entity == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        // The title is carried into the reading screen, where it heads the page
                        // and the shared picture.
                        entity.setResultTitle(tv_title.getText().toString());
                        // The kind index, as text, becomes the pay tag; in JieQianDelegate "0"
                        // also selects the Guanyin story block.
                        entity.setPayTag(String.valueOf(type));
                        // The price and the pay sign are read from the raw body, alongside the
                        // fields the entity was built from.
                        price = ResponseHelper.getValue(response.body(), "Pay");
                        paySign = ResponseHelper.getValue(response.body(), "PaySign");
                        // Both the instructions and the shake hint are hidden, so a draw still
                        // works if startQiu was skipped.
                        view_qiu_alert.setVisibility(View.GONE);
                        tv_yao_info.setVisibility(View.GONE);
                        rl_qiu_success.setVisibility(View.VISIBLE);
                        tv_qian_num.setText(entity.getQianId());
                        tv_qian_num_alert.setText(entity.getQianMing() + "  " + entity.getJiXiong());
                    }
                });
    }

    void tv_result() {
        // Before a successful draw there is nothing to read, so the tap is ignored.
        if (entity != null) {
            start(JieQianDelegate.newInstance(entity, price, paySign));
        }
    }

    void playMusic() {
        // Toggles only the icon's selected state.
        iv_play_music.setSelected(!iv_play_music.isSelected());
    }

    void back() {
        pop();
    }
}
