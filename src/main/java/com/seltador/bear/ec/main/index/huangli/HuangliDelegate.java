/*
 * Shows the full almanac of one day, starting with today; the date picker changes that date in
 * place and refetches. loadDay queries HuangLi.aspx and showDay spreads the JSON over the text
 * views: twenty single fields through two parallel arrays, and the nine palaces, four pillars, 彭祖
 * taboos and twelve hours through setTexts. The hour list is also kept in shiChen so that zhu can
 * open the hour-by-hour screen with it and the same date. Other actions open the lucky-day search
 * and fold or unfold the 宜/忌 text.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.view.blur.MyScrollView;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 黄历: the almanac of one day (today at first, another one from the date picker), with the day's
 * 宜/忌, gods' directions, nine palaces, hours and the rest, as HuangLi.aspx gives them.
 */
public class HuangliDelegate extends BaseDelegate2 {

    MyScrollView svAll;
    AppCompatTextView tvTitle, tvFinish;
    LinearLayoutCompat llSubmitVow, llHelp, llBack;
    LinearLayout llAllContent, llDay, llJiuGong, llShiZhu;
    RelativeLayout rlTopContent, activityLuckyDay;
    Toolbar goodsDetailToolbar;
    ImageView ivDatePopup, ivRight1Icon, ivDay, ivFestivalA, ivHelp;
    TextView tvDate, tv_detail, ivCheck, tvFestivalB1, tvFestivalB2, tvFarming, tvWeek, tvFestivalC, tvHuangColor,
            tvHuangDao, tvYiColor, tvYi1, tvYi, tvJiu1, tvJiu2, tvJiu3, tvJiu4, tvJiu5, tvJiu6, tvJiu7, tvJiu8, tvJiu9,
            tvHappyColor, tvHappy, tvMoneyColor, tvMoney, tvExpensiveColor, tvExpensive, tvLiveColor, tvLive, tvLeft,
            tvRight, tvRiChong, tvRiSha, tvJiColor, tvJi1, tvJi, tvWuColor, tvTianGan, tvDiZhi, tvNaYin, tvSuColor, tvSu,
            tvTime1, tvTime2, tvTime3, tvTime4, tvTime5, tvTime6, tvTime7, tvTime8, tvTime9, tvTime10, tvTime11,
            tvTime12, tvAvoidColor, tvAvoid1, tvAvoid2, tvTwentyColor, tvTwenty, tvEightColor, tvEight1, tvEight2,
            tvEight3, tvEight4, tvTaiColor, tvTotal, tvTotalEvent, tv_shi_chen;

    /**
     * A single Calendar that the picker changes in place and that loadDay and zhu both read.
     */
    private final Calendar date = Calendar.getInstance();
    /** The day's twelve hours with their luck ("子吉", "丑凶" …), for the hour table. */
    private ArrayList<String> shiChen;

    @Override
    public Object setLayout() {
        return R.layout.delegate_huangli;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        tvTitle.setText("黄历");
        // This screen has no help page, so the help icon is hidden.
        ivHelp.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load uses today's date, set when date was created.
        loadDay();
    }

    void back() {
        _mActivity.onBackPressed();
    }

    /** The hour-by-hour 宜/忌 of the day shown. */
    void zhu() {
        // shiChen stays null until the first reply arrives; %tF formats the date as yyyy-MM-dd.
        start(YiJiDelegate.newInstance(shiChen, String.format(Locale.CHINA, "%tF", date)));
    }

    void ivpop() {
        new DatePickerDialog(_mActivity, (view, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so it goes into set unchanged; the
            // dialog opens on the date currently shown.
            date.set(year, month, day);
            loadDay();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    void check() {
        start(new CheckDelegate());
    }

    /** Shows the whole 宜/忌 lists, or folds them back to two lines. */
    void text() {
        // Toggles on the current limit: 2 becomes 20 and any other value becomes 2. tvJi follows
        // tvYi, so the two lists fold and unfold together.
        int lines = tvYi.getMaxLines() == 2 ? 20 : 2;
        tvYi.setMaxLines(lines);
        tvJi.setMaxLines(lines);
        // The label offers to unfold when the text is folded to two lines and to fold when it is
        // open.
        tvTotalEvent.setText(lines == 2 ? "展开全部宜忌" : "收起");
    }

    private void loadDay() {
        // Each pick sends a new request for that date as yyyyMMdd; a reply without a result object
        // only toasts the server message and keeps the day already shown.
        OkGo.<String>get("https://api.example/Apis/HuangLi.aspx")
                .tag(this)
                .params("date", String.format(Locale.CHINA, "%tY%<tm%<td", date))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject day = ResponseHelper.getResultObject(response);
                        if (day == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        showDay(day);
                    }
                });
    }

    private void showDay(JSONObject day) {
        // views and keys are parallel arrays: views[i] shows keys[i], so index 8 puts XiShen into
        // tvHappy. Both arrays must keep the same length and order, because the loop runs over
        // keys.
        TextView[] views = {tvDate, tvWeek, tvFestivalB1, tvFestivalB2, tvFestivalC, tvHuangDao, tvYi, tvJi, tvHappy,
                tvMoney, tvExpensive, tvLive, tvRiChong, tvRiSha, tvTianGan, tvDiZhi, tvNaYin, tvSu, tvTwenty, tvTotal};
        String[] keys = {"Date", "Week", "Festival", "LunarFestival", "JieQi", "HuangDao", "Yi", "Ji", "XiShen",
                "CaiShen", "GuiShen", "FuShen", "Chong", "Sha", "TianGan", "DiZhi", "NaYin", "ZhiXing", "Xiu", "TaiShen"};
        for (int i = 0; i < keys.length; i++) {
            views[i].setText(day.getString(keys[i]));
            // An empty or missing field hides its view, so a day without a festival drops
            // tvFestivalB1; the view shows again when a later day has a value.
            views[i].setVisibility(TextUtils.isEmpty(views[i].getText()) ? View.GONE : View.VISIBLE);
        }
        // The farming line joins NongLi and GanZhi with two spaces.
        tvFarming.setText(day.getString("NongLi") + "  " + day.getString("GanZhi"));
        // Each array is read by position, so JiuGong needs at least nine items, BaZi four, PengZu
        // two and ShiChen twelve.
        setTexts(day.getJSONArray("JiuGong"), tvJiu1, tvJiu2, tvJiu3, tvJiu4, tvJiu5, tvJiu6, tvJiu7, tvJiu8, tvJiu9);
        setTexts(day.getJSONArray("BaZi"), tvEight1, tvEight2, tvEight3, tvEight4);
        setTexts(day.getJSONArray("PengZu"), tvAvoid1, tvAvoid2);
        setTexts(day.getJSONArray("ShiChen"), tvTime1, tvTime2, tvTime3, tvTime4, tvTime5, tvTime6, tvTime7, tvTime8,
                tvTime9, tvTime10, tvTime11, tvTime12);
        // The same ShiChen array, kept as a list for zhu to pass on.
        shiChen = new ArrayList<>(day.getJSONArray("ShiChen").toJavaList(String.class));
    }

    /**
     * Writes texts[i] into views[i] for every view; items beyond the number of views are ignored.
     */
    private static void setTexts(JSONArray texts, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText(texts.getString(i));
        }
    }
}
