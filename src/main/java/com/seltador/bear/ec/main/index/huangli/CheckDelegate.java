/*
 * Shows a month calendar with the almanac of a chosen day and can mark the days of the month that
 * favour one of three events. A calendar change or an event tap updates date or event, then calls
 * loadDay and loadMonth. loadDay fetches the day's almanac and fills the detail texts; loadMonth
 * runs only once an event is chosen and hands the matching days to the calendar as points. Each
 * loader numbers its requests with its own counter and drops any reply that is not the latest.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.necer.ncalendar.calendar.MonthCalendar;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 吉日查询: a month calendar (previous/next month in the title bar) with the chosen day's almanac.
 * Choosing an event icon marks the month's days that favour that event and tells whether the
 * chosen day does.
 */
public class CheckDelegate extends BaseDelegate2 {

    ImageView ivLeft, ivRight, ivRight1Icon, ivHelp;
    AppCompatTextView tvTitle, tvFinish;
    TextView tvTitleCalendar, tvFlower, tvGong, tvNong, tvJiRi, tvBaZi, tvRiChong, tvJiTime, tvYi, tvYiDetail, tvJi,
            tvJiDetail;
    LinearLayoutCompat llSubmitVow, llHelp, llBack;
    RelativeLayout rlTopContent, rlJiTime;
    Toolbar goodsDetailToolbar;
    MonthCalendar mcCalendar;
    LinearLayout llCalendar;
    RecyclerView rvLuck;

    /** The events of the icons, in the order of AppConstants' icon lists. */
    private static final String[] EVENTS = {"嫁娶", "入宅", "开市"};
    /**
     * Supplies the event icons in the horizontal list; the selected position is also the index
     * into EVENTS.
     */
    private final CheckImageAdapter adapter = new CheckImageAdapter();
    /**
     * Starts at today and is replaced by each calendar change; it drives both the day query and
     * the month query.
     */
    private Calendar date = Calendar.getInstance();
    /**
     * -1 until an icon is tapped; while negative, loadMonth returns at once and loadDay shows the
     * 黄道 text.
     */
    private int event = -1;
    /**
     * Number of the latest month request; a reply whose captured number differs is ignored.
     */
    private int monthRequest;
    /**
     * Number of the latest day request, used the same way for day replies.
     */
    private int dayRequest;

    @Override
    public Object setLayout() {
        return R.layout.delegate_check;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Swaps the plain title for the calendar's month title with previous and next arrows.
        tvTitle.setVisibility(View.GONE);
        tvTitleCalendar.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        rvLuck.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvLuck.setAdapter(adapter);
        // A new ArrayList is built so the adapter works on its own list rather than on
        // AppConstants' shared one.
        adapter.setNewData(new ArrayList<>(AppConstants.NORMAL_ICON_IDS));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // The tapped position becomes the event, so the day text switches to 宜/不宜 for that
            // event and the month's points are refetched.
            event = position;
            adapter.setSelectedPosition(position);
            loadDay();
            loadMonth();
        });
        // Any calendar change takes the new day as date and refetches both the day and, if an
        // event is set, the month.
        mcCalendar.setOnMonthCalendarChangedListener(day -> {
            date = day;
            loadDay();
            loadMonth();
        });
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only the day loads at first, because no event is chosen yet.
        loadDay();
    }

    void left() {
        mcCalendar.toLastPager();
    }

    void right() {
        mcCalendar.toNextPager();
    }

    void help() {
        start(HelpDelegate.newInstance("吉日查询"));
    }

    void back() {
        _mActivity.onBackPressed();
    }

    private void loadDay() {
        // %tY and %<tm reuse the same date argument to give the four-digit year and two-digit
        // month.
        tvTitleCalendar.setText(String.format(Locale.CHINA, "%tY年%<tm月", date));
        // Captured before sending; onSuccess compares it with dayRequest so only the newest day
        // reply fills the views.
        final int request = ++dayRequest;
        OkGo.<String>get("https://api.example/Apis/HuangLi.aspx")
                .tag(this)
                .params("date", String.format(Locale.CHINA, "%tY%<tm%<td", date))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (request != dayRequest) {
                            return;
                        }
                        JSONObject day = ResponseHelper.getResultObject(response);
                        if (day == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        String yi = day.getString("Yi");
                        tvGong.setText("公历 " + day.getString("Date") + " " + day.getString("Week"));
                        tvNong.setText(day.getString("NongLi"));
                        // With no event the 黄道 text shows; otherwise the day's Yi text is searched
                        // for the event name, so event 1 with a Yi containing 入宅 gives 宜入宅, and
                        // one without it gives 不宜入宅.
                        tvJiRi.setText(event < 0 ? day.getString("HuangDao")
                                : (yi.contains(EVENTS[event]) ? "宜" : "不宜") + EVENTS[event]);
                        tvBaZi.setText(day.getString("GanZhi"));
                        tvRiChong.setText(day.getString("Chong") + " " + day.getString("Sha"));
                        tvJiTime.setText(day.getString("JiShi"));
                        tvYiDetail.setText(yi);
                        tvJiDetail.setText(day.getString("Ji"));
                    }
                });
    }

    /** Marks the days of the shown month that favour the chosen event. */
    private void loadMonth() {
        // Without a chosen event there is nothing to mark, so no request is sent.
        if (event < 0) {
            return;
        }
        final int request = ++monthRequest;
        OkGo.<String>get("https://api.example/Apis/JiRi.aspx")
                .tag(this)
                .params("date", String.format(Locale.CHINA, "%tY%<tm", date))
                .params("tag", EVENTS[event])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONArray days = ResponseHelper.getResultArray(response);
                        // A missing array or an outdated reply leaves the calendar's points as
                        // they were, with no toast.
                        if (days != null && request == monthRequest) {
                            mcCalendar.setPointList(days.toJavaList(String.class));
                        }
                    }
                });
    }
}
