// Stand-in for NCalendar (com.necer.ncalendar): a month grid that selects a day on tap, pages to the previous or next month and marks given days.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthCalendar extends LinearLayout {

    public interface OnMonthCalendarChangedListener {
        void onMonthCalendarChanged(Calendar date);
    }

    private final Calendar date = Calendar.getInstance();
    private OnMonthCalendarChangedListener listener;
    /** Marked days, "yyyy-MM-dd". */
    private List<String> points = new ArrayList<>();

    public MonthCalendar(Context context, AttributeSet attrs) {
        // XML attributes are ignored here, while NCalendar reads its colours and sizes from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        draw();
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void setPointList(List<String> points) {
        this.points = points;
        draw();
    }

    public Calendar getSelectedDate() {
        return (Calendar) date.clone();
    }

    /** The same day (or the month's last) of the previous month. */
    public void toLastPager() {
        date.add(Calendar.MONTH, -1);
        select();
    }

    public void toNextPager() {
        date.add(Calendar.MONTH, 1);
        select();
    }

    private void select() {
        draw();
        if (listener != null) {
            listener.onMonthCalendarChanged(getSelectedDate());
        }
    }

    /** A week-day header and six weeks from the Sunday before the 1st; other months' days grey. */
    private void draw() {
        // The grid is rebuilt from new TextViews on each change, with no swipe paging between
        // months as in NCalendar's view pager.
        removeAllViews();
        Calendar day = getSelectedDate();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        LinearLayout row = null;
        for (int i = -7; i < 42; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (i < 0) {
                cell.setText("日一二三四五六".substring(i + 7, i + 8));
                continue;
            }
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            if (day.get(Calendar.MONTH) != date.get(Calendar.MONTH)) {
                cell.setTextColor(Color.LTGRAY);
            } else if (points.contains(String.format(Locale.CHINA, "%tF", day))) {
                cell.setTextColor(Color.RED);
            }
            if (day.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR) && day.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                cell.setBackgroundColor(0xFFFFE0B2);
            }
            final long time = day.getTimeInMillis();
            cell.setOnClickListener(v -> {
                date.setTimeInMillis(time);
                select();
            });
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
