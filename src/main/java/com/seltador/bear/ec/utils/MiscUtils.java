/*
 * Static helpers for validation, price and date formatting, unit conversion, logging, text styling
 * and opening an app store page. They share no state except that logMessage and logWithTag write
 * only while debugEnabled is true.
 */
package com.seltador.bear.ec.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MiscUtils {
    public static final String TAG = "myLogMsg:";
    /**
     * Gates every log call in this class; set to false to silence logMessage and logWithTag.
     */
    public static boolean debugEnabled = true;

    /**
     * Six digits with a non-zero first digit: "100080" matches, "012345" and "12345" do not; the
     * whole string must match.
     */
    public static boolean isValidPostCode(String code){
        return Pattern.matches("[1-9]\\d{5}", code);
    }

    public static void setStrikeThrough(TextView priceTv){
        // setFlags replaces the paint's whole flag set, so flags such as anti-aliasing set earlier
        // are cleared as strike-through is added.
        priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static String formatPrice(String price){
        if(!TextUtils.isEmpty(price)){
            // Gives two decimals: "12.5" becomes "12.50" and "3.456" becomes "3.46". The pattern
            // has no required integer digit, so "0.5" formats as ".50" and gets a "0" prefix
            // below.
            DecimalFormat myformat = new DecimalFormat("####.00");
            try {
                double price1 = Double.parseDouble(price);
                String price0 = myformat.format(price1);
                if(price0.substring(0, 1).equals(".")){
                    price = "0" + price0;
                }else{
                    price = price0;
                }
            } catch (NumberFormatException e) {
            }
        }
        // Empty, null or non-numeric input is returned unchanged.
        return price;
    }

    /**
     * True only for a yyyy-MM-dd date strictly before today; today, later dates and unparseable
     * text give false.
     */
    public static boolean isBeforeToday(String targetStr){
        final Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        final Date now = today.getTime();
        // Date-only text parses to midnight, so it is compared with the start of today.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date targetDate = null;
        try {
            targetDate = myFormat.parse(targetStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetDate != null && targetDate.before(now);
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating: 10 at density
     * 2.75 gives (int) 28.0 = 28; dp2px below is identical.
     */
    public static int dip2px(Context context, float px) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (px * density + 0.5f);
    }

    public static int dp2px(Context context, float dip) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font-size setting, so the result tracks sp
     * rather than dp.
     */
    public static int dp2spx(Context context, float sp){
        final float scaleDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaleDensity + 0.5f);
    }

    public static void logMessage(String msg) {
        if(debugEnabled){
            Log.e(TAG, msg);
        }
    }

    /**
     * The TAG parameter hides the class field, so the caller's tag is used.
     */
    public static void logWithTag(String TAG, String msg){
        if(debugEnabled){
            Log.e(TAG, msg);
        }
    }

    public static List<String> toList(String[] strs){
        List<String> list = new ArrayList<>();
        if(strs.length > 0){
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        return list;
    }
    public static void setColorSpan(TextView target, int color, int start, int end){
        // Rebuilding from the plain string drops any spans already on the text, so only the new
        // color remains.
        final SpannableStringBuilder builder = new SpannableStringBuilder(target.getText().toString());
        final ForegroundColorSpan span = new ForegroundColorSpan(color);
        final int flags = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
        builder.setSpan(span, start, end, flags);
        target.setText(builder);
    }

    public static String maskPhone(String phone){
        // Keeps the first three characters and everything from index 7: "12345678901" becomes
        // "123****8901". Input shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    /**
     * Whole years between the yyyy-MM-dd birthday and now: empty input gives "", unparseable input
     * gives "0", a future date throws IllegalArgumentException and an age above 200 gives "".
     */
    public static String getAgeFromBirthday(String birthday) {
        String age = "";
        if(TextUtils.isEmpty(birthday)){
            return age;
        }
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateOfBirth = null;
        try {
            dateOfBirth = myFormat.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar dateNow = Calendar.getInstance();
        Calendar age1 = Calendar.getInstance();

        int age0 = 0;
        if(dateOfBirth != null){
            dateNow.setTime(new Date());
            age1.setTime(dateOfBirth);

            if (age1.after(dateNow)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }
            age0 = dateNow.get(Calendar.YEAR) - age1.get(Calendar.YEAR);
            // Subtracts one when today's month and day are earlier than the birth month and day,
            // meaning the birthday has not come yet this year.
            if (dateNow.get(Calendar.MONTH) < age1.get(Calendar.MONTH)
                    || (dateNow.get(Calendar.MONTH) == age1.get(Calendar.MONTH)
                    && dateNow.get(Calendar.DAY_OF_MONTH) < age1.get(Calendar.DAY_OF_MONTH))) {
                age0 -= 1;
            }
        }else{
            age0 = 0;
        }
        if(age0 > 200){
            age = "";
        }else{
            age = age0 + "";
        }

        return age;
    }

    public static String getWeekday(long recordTime){
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The time is formatted in the default time zone and split back into year, month and day,
        // which are set on a Calendar for the current moment, so only the date part decides the
        // weekday.
        String time = mFormat.format(recordTime);

        String weekDay = "";
        String year = time.substring(0, 4);
        String month = time.substring(4, 6);
        String day = time.substring(6, 8);
        Calendar calendar = Calendar.getInstance();
        // 注意，月份需要减一，因为calendar月份是从0月份开始计算的
        int nowYear = Integer.parseInt(year);
        int nowMonth = Integer.parseInt(month);
        int nowDay = Integer.parseInt(day);

        calendar.set(Calendar.YEAR, nowYear);
        calendar.set(Calendar.MONTH, nowMonth - 1);
        calendar.set(Calendar.DATE, nowDay);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); each maps to its Chinese weekday name.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                weekDay = "星期日";
                break;
            case Calendar.MONDAY:
                weekDay = "星期一";
                break;
            case Calendar.TUESDAY:
                weekDay = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "星期三";
                break;
            case Calendar.THURSDAY:
                weekDay = "星期四";
                break;
            case Calendar.FRIDAY:
                weekDay = "星期五";
                break;
            case Calendar.SATURDAY:
                weekDay = "星期六";
                break;
        }
        return weekDay;
    }

    /**
     * @param appPackageName 本整个包名
     * @param pkg 接着跳转应用市场的包名
     */
    public static void openMarket(Context context, String appPackageName, String pkg ) {
        try {
            // Nothing happens when appPackageName is empty; a non-empty pkg restricts the view
            // intent to that one store app.
            if(!TextUtils.isEmpty(appPackageName)){
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!TextUtils.isEmpty(pkg)) {
                    intent.setPackage(pkg);
                }
                // NEW_TASK lets a non-Activity context start the page; failures such as no app
                // handling market URIs are printed and swallowed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The angle equal to to modulo 360 that lies within 180 degrees of from, so a rotation from
     * from to it takes the short way round (350 to 10 turns 20 degrees, not 340).
     */
    public static float nearestAngle(float from, float to) {
        // Example: from 0 and to 370 gives 10; from 0 and to -350 also gives 10.
        while (to - from > 180) {
            to -= 360;
        }
        while (to - from < -180) {
            to += 360;
        }
        return to;
    }
}
