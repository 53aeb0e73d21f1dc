/*
 * Shows a birth chart that the server computes from eight birth values passed in as arguments:
 * newInstance stores them under KEYS, onLazyInitView sends them with the token and tag paipan, and
 * show spreads the reply over the layout. A reply without a result object shows the error state
 * and the server's message, and netError reruns the same request. The icon action reopens the same
 * arguments as a paid reading after a login check, and share sends some of the filled texts as
 * plain text.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The free birth chart (排盘) for the birth data given, computed by the server (BaZiAuto.aspx,
 * tag paipan): the pillars with their 十神, 藏干, 长生, 空亡 and 纳音, the current luck period and
 * year, relations, 神煞, the luck periods and the 流年 list.
 */
public class BaZiPaiPanDelegate extends BaseDelegate2 {

    /** The argument keys, in the order of newInstance and of the request parameters below. */
    private static final String[] KEYS = {"name", "checkrili", "leapmonth", "province", "city", "time", "sex", "checkztys"};

    /**
     * Arguments must come in KEYS order, since values are paired with keys by index.
     */
    public static BaZiPaiPanDelegate newInstance(String name, String checkRili, String leapMonth, String province, String city,
                                                 String birthday, String sex, String checkZtys) {
        BaZiPaiPanDelegate fragment = new BaZiPaiPanDelegate();
        Bundle bundle = new Bundle();
        String[] values = {name, checkRili, leapMonth, province, city, birthday, sex, checkZtys};
        for (int i = 0; i < KEYS.length; i++) {
            bundle.putString(KEYS[i], values[i]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    // Bound by BaZiPaiPanDelegate_ViewBinding.
    ImageView ivLeft, ivRight, ivRight1Icon, ivHelp, ivDel;
    AppCompatTextView tvTitle, tvRight2_icon, tvFinish, tvGongli, tvNongli, tvWuxing, tvTianGanXia, tvDiZhiXia, tvMing,
            tvJiaoTuo, tvChuSheng, tvNextJie, tvRiZhu, tvCurrent, tvQuge, tvBaNei, tvDiZhiLiuNian, tvQiZao;
    TextView tvTitleCalendar, tvFlower;
    LinearLayoutCompat llSubmitVow, llHelp, llAllContent, llBack, llShishen, llQi1, llQi2, llZangGan, llShiShen2, llRisheng,
            llNiansheng, llYuesheng, llShisheng, llKongmang, llNayin, llLiuShishen, llLiuTianGan, llLiuDizhi, llLiuZangGan,
            llLiuShishen2, llGuanxi, llShenSha, llDaYun, llLiuNian, llPoGe, llDiZhiXia, llTianGanXia, llDiZhiXiangPo;
    RelativeLayout rlTopContent;
    Toolbar goodsDetailToolbar;
    RecyclerView rvLiuNian;
    ScrollView svAll;

    /**
     * One adapter for the fragment's whole life; each reply replaces its data in show.
     */
    private final BaZiLiuAdapter liuAdapter = new BaZiLiuAdapter();

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_ba_zi_pai_pan;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        tvTitle.setText("八字排盘");
        llSubmitVow.setVisibility(View.VISIBLE);
        tvRight2_icon.setText("详批");
        // The yearly list scrolls sideways.
        rvLiuNian.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvLiuNian.setAdapter(liuAdapter);
    }

    @Override
    public int getMainView() {
        // The scroll view is the main view that ViewHelper hides behind loading and error text.
        return AppResources.IdRes2.sv_all;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getViewHeleper().showLoading();
        // Tagged with this fragment, so its requests can be cancelled by tag through OkGo.
        GetRequest<String> request = OkGo.<String>get("https://api.fortune.example/Apis/BaZiAuto.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("tag", "paipan");
        // Each argument is sent under the same name it is stored under.
        for (String key : KEYS) {
            request.params(key, getArguments().getString(key));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // When the helper finds no result object, the page shows the error state and
                // toasts the reply's message.
                JSONObject result = ResponseHelper.getResultObject(response);
                if (result == null) {
                    getViewHeleper().showError();
                    ToastUtil.show(ResponseHelper.getMsg(response));
                } else {
                    getViewHeleper().showContent();
                    show(result);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show the tappable error state, whose tap calls netError.
                super.onError(response);
                getViewHeleper().showError();
            }
        });
    }

    @Override
    public void netError() {
        // Retry reruns the whole lazy init: loading state first, then the same request with the
        // stored arguments.
        onLazyInitView(null);
    }

    private void show(JSONObject result) {
        // rows holds the per-pillar arrays and texts the single strings.
        JSONObject rows = result.getJSONObject("rows"), texts = result.getJSONObject("texts");
        String[] rowKeys = {"shishen", "tiangan", "dizhi", "zanggan", "zhishishen", "changsheng0", "changsheng1", "changsheng2",
                "changsheng3", "kongwang", "nayin", "liu_shishen", "liu_tiangan", "liu_dizhi", "liu_zanggan", "liu_zhishishen"};
        LinearLayoutCompat[] rowViews = {llShishen, llQi1, llQi2, llZangGan, llShiShen2, llRisheng, llNiansheng, llYuesheng,
                llShisheng, llKongmang, llNayin, llLiuShishen, llLiuTianGan, llLiuDizhi, llLiuZangGan, llLiuShishen2};
        // rowKeys and rowViews are parallel; each key's array fills the row at the same index, so
        // adding a row means changing both arrays together.
        for (int i = 0; i < rowKeys.length; i++) {
            cells(rowViews[i], rows.getJSONArray(rowKeys[i]));
        }
        String[] textKeys = {"gongli", "nongli", "wuxing", "tiangan_rel", "dizhi_rel", "dizhi_liunian", "minggong", "taiyuan",
                "chusheng", "nextjie", "rizhu", "current", "geju", "banei", "qiyun"};
        TextView[] textViews = {tvGongli, tvNongli, tvWuxing, tvTianGanXia, tvDiZhiXia, tvDiZhiLiuNian, tvMing, tvJiaoTuo,
                tvChuSheng, tvNextJie, tvRiZhu, tvCurrent, tvQuge, tvBaNei, tvQiZao};
        // Likewise textKeys pairs by index with textViews, e.g. qiyun fills tvQiZao.
        for (int i = 0; i < textKeys.length; i++) {
            textViews[i].setText(texts.getString(textKeys[i]));
        }
        cells(llShenSha, result.getJSONArray("shensha"));
        cells(llDaYun, result.getJSONArray("dayun"));
        // The items and the highlighted entry are set before setNewData, which hands over the
        // years and refreshes the list, so the redraw already sees them.
        liuAdapter.setItems(result.getJSONArray("liunian").toJavaList(String.class));
        liuAdapter.setHighlighted(result.getString("current"));
        liuAdapter.setNewData(result.getJSONArray("years").toJavaList(String.class));
    }

    /** Fills a row with one centred cell a value (a column each when horizontal, a line each when vertical). */
    private void cells(LinearLayoutCompat row, JSONArray values) {
        // Cleared first, so a retry does not append to the cells of an earlier reply.
        row.removeAllViews();
        boolean horizontal = row.getOrientation() == LinearLayoutCompat.HORIZONTAL;
        for (Object value : values) {
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(value));
            cell.setGravity(horizontal ? Gravity.CENTER : Gravity.START);
            cell.setPadding(4, 8, 4, 8);
            // Horizontal rows give each cell width 0 and weight 1, so n values split the row into
            // n equal columns; vertical rows stack full-width lines. -2 is wrap_content and -1
            // match_parent.
            row.addView(cell, horizontal ? new LinearLayoutCompat.LayoutParams(0, -2, 1) : new LinearLayoutCompat.LayoutParams(-1, -2));
        }
    }

    /** Opens the paid reading of this chart. */
    void icon() {
        Bundle a = getArguments();
        if (checkUserLogin2Login()) {
            start(StartBaZiSuanMingDelegate.newInstance(a.getString("name"), a.getString("checkrili"), a.getString("checkztys"),
                    a.getString("province"), a.getString("city"), a.getString("time"), a.getString("sex"),
                    a.getString("leapmonth"), ("gongli".equals(a.getString("checkrili")) ? tvGongli : tvNongli).getText().toString().replaceFirst(".历：", ""), false));
        }
    }

    /** Shares the chart as text. */
    void share() {
        List<String> lines = new ArrayList<>();
        // Shares these five texts in this order, one per line, after a heading built from the
        // name.
        for (TextView view : new TextView[]{tvGongli, tvNongli, tvWuxing, tvQuge, tvBaNei}) {
            lines.add(view.getText().toString());
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getArguments().getString("name") + "的八字排盘\n" + TextUtils.join("\n", lines));
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    void back() {
        pop();
    }
}
