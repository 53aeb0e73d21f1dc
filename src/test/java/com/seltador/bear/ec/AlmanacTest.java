/*
 * Robolectric tests that drive the app from its home menu and assert on what each page shows. They
 * cover the almanac for a picked day, its hour table, the lucky-day calendar, the help image saved
 * to storage, today's fortune after sign-in and birthday, and the compass pages fed with shadow
 * sensor events. Navigation, taps, waiting and calls to a fake server come from AppTestSupport,
 * combined here with Robolectric's dialog, toast and sensor shadows. Every test calls launch();
 * users are created or signed in on the fake server before it. Sensors are added after launch but
 * before the compass page opens.
 */
package com.seltador.bear.ec;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.index.huangli.CheckDelegate;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.main.index.huangli.HuangliDelegate;
import com.seltador.bear.ec.main.index.huangli.YiJiDelegate;
import com.seltador.bear.ec.main.index.luopan.BaZaiDelegate;
import com.seltador.bear.ec.main.index.luopan.LuoPanDelegate;
import com.seltador.bear.ec.main.index.luopan.MyLuoPanDelegate;
import com.seltador.bear.ec.main.index.luopan.RecordDelegate;
import com.seltador.bear.ec.main.user.TodayYunDelegate;
import com.seltador.bear.ec.main.user.setting.UserInfoDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The almanac and today's fortune (issue 5, J11–J15) and the compass (issue 7, J23–J26). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTest extends AppTestSupport {

    /**
     * Treats the most recent dialog as the date picker, so it must follow the tap that opens one.
     * The month is 1-based here and converted to DatePicker's 0-based index: pickDate(2024, 5, 1)
     * sets month index 4. The positive button confirms, then settle lets the page react.
     */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Applies the format to the current date; %<t reuses the same argument, so "%tY年%<tm月%<td日"
     * gives a four-digit year, then a two-digit month and day, each followed by its character.
     */
    private static String today(String format) {
        return String.format(Locale.CHINA, format, new Date());
    }

    /**
     * Creates a user with a fixed phone number and password and returns signIn's result, which
     * later serves as the user argument of direct server calls.
     */
    private JSONObject signedIn() {
        return signIn(server.users.create("13700137000", "pw", null));
    }

    /** Opens the almanac from the home menu on 2024-05-01, chosen in its date picker. */
    private void openAlmanacOnMayDay() {
        // The almanac first shows today's date in the header; the picker then moves it to the
        // fixed day the j11 assertions expect.
        launch();
        clickText("老黄历");
        assertTrue(topPage() instanceof HuangliDelegate);
        assertEquals(today("%tY年%<tm月%<td日"), text(R.id.tv_date));
        tap(R.id.iv_date_popup);
        pickDate(2024, 5, 1);
    }

    @Test
    public void j11AlmanacShowsTheDayPicked() {
        openAlmanacOnMayDay();
        // The expected strings are fixed for the picked day, so they check the page's date, lunar
        // and activity text against known values.
        assertEquals("2024年05月01日", text(R.id.tv_date));
        assertEquals("星期三", text(R.id.tv_week));
        assertEquals("农历三月廿三  甲辰年【龙年】 戊辰月 乙丑日", text(R.id.tv_farming));
        assertEquals("劳动节", text(R.id.tv_festival_b1));
        assertEquals("嫁娶 入宅", text(R.id.tv_ji));
        assertEquals("子凶", text(R.id.tv_time1));
        assertEquals("乙木", text(R.id.tv_tian_gan));
        // Tapping the expand control flips its label to 收起 and raises the line limit of the
        // suitable-activities text to 20.
        tap(R.id.tv_total_event);
        assertEquals("收起", text(R.id.tv_total_event));
        assertEquals(20, ((TextView) view(R.id.tv_yi)).getMaxLines());
    }

    @Test
    public void j12HourTableOfTheDayMarksTheCurrentHour() {
        openAlmanacOnMayDay();
        clickText("时辰宜忌");
        assertTrue(topPage() instanceof YiJiDelegate);
        // Gives the page 300 ms so the list is filled before its adapter is read.
        later(300);
        RecyclerView list = (RecyclerView) view(R.id.rv_list);
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> first = texts(row(list, 0));
        // Row 0 is the 子 hour, 23:00 to 01:00; on failure the message shows that row's texts.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("子", "丙子时", "23:00-01:00", "凶")));
        // Maps the clock hour to its two-hour slot, with 23 wrapping to slot 0: hour 23 gives 24/2
        // = 12, and 12 % 12 = 0; hour 0 gives 1/2 = 0; hour 14 gives 15/2 = 7.
        int now = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
        // The current hour's row is drawn in white and the next one in black; (now + 1) % 12 wraps
        // from the last row to row 0.
        assertEquals(Color.WHITE, ((TextView) row(list, now).findViewById(R.id.tv_di)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) row(list, (now + 1) % 12).findViewById(R.id.tv_di)).getCurrentTextColor());
    }

    /** The current-month days of the lucky-day calendar, shown in the given colour (or any but red and grey when 0). */
    private List<TextView> days(int color) {
        // The calendar's first child is skipped; each later child is read as a row of exactly
        // seven TextViews.
        ViewGroup calendar = (ViewGroup) view(R.id.mc_calendar);
        List<TextView> days = new ArrayList<>();
        for (int r = 1; r < calendar.getChildCount(); r++) {
            for (int c = 0; c < 7; c++) {
                TextView day = (TextView) ((ViewGroup) calendar.getChildAt(r)).getChildAt(c);
                int shown = day.getCurrentTextColor();
                // Because 0 picks the not-red, not-grey filter, colour 0 can never be asked for as
                // an exact match.
                if (color == 0 ? shown != Color.RED && shown != Color.LTGRAY : shown == color) {
                    days.add(day);
                }
            }
        }
        return days;
    }

    private void openLuckyDays() {
        launch();
        clickText("老黄历");
        clickText("吉日查询");
        assertTrue(topPage() instanceof CheckDelegate);
    }

    @Test
    public void j13LuckyDayFinderMarksTheDaysOfTheEvent() {
        openLuckyDays();
        Calendar month = Calendar.getInstance();
        assertEquals(String.format(Locale.CHINA, "%tY年%<tm月", month), text(R.id.tv_title_calendar));
        tap(R.id.iv_right);
        // Expected title for the month after the current one; with the day set to 1, add(MONTH, 1)
        // moves exactly one calendar month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        assertEquals(String.format(Locale.CHINA, "%tY年%<tm月", month), text(R.id.tv_title_calendar));
        // No day is red until an event is picked from the list below the calendar.
        assertTrue(days(Color.RED).isEmpty());
        // Picking the first event marks its suitable days red, and at least one is expected in the
        // shown month.
        row((RecyclerView) view(R.id.rv_luck), 0).findViewById(R.id.iv_item).performClick();
        settle();
        List<TextView> lucky = days(Color.RED);
        assertFalse(lucky.isEmpty());
        lucky.get(0).performClick();
        settle();
        assertEquals("宜嫁娶", text(R.id.tv_ji_ri));
        assertTrue(text(R.id.tv_yi_detail).contains("嫁娶"));
        // The first day that is neither red nor grey must report the event as unsuitable, the
        // opposite of a red day.
        days(0).get(0).performClick();
        settle();
        assertEquals("不宜嫁娶", text(R.id.tv_ji_ri));
        // Stepping back one month returns the title to the current month.
        tap(R.id.iv_left);
        assertEquals(String.format(Locale.CHINA, "%tY年%<tm月", Calendar.getInstance()), text(R.id.tv_title_calendar));
    }

    /** Robolectric's legacy ImageDecoder cannot read a file, so the gallery entry is only recorded. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryShadow {
        /**
         * Written by insertImage so the test can compare it with the saved file's path.
         */
        static String inserted;

        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            return inserted = path;
        }
    }

    @Test
    @Config(shadows = GalleryShadow.class)
    public void j14HelpPageSavesItsImage() {
        // Opens the help page through the lucky-day finder's help icon.
        openLuckyDays();
        tap(R.id.iv_help);
        assertTrue(topPage() instanceof HelpDelegate);
        assertEquals("吉日查询", text(R.id.tv_title));
        assertTrue(text(R.id.tv_explain).startsWith("吉日查询依据黄历的宜忌"));
        ImageView image = (ImageView) view(R.id.iv_tu_di);
        // Polls up to 50 times, 100 ms apart, until the image has a drawable or about five seconds
        // pass.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            later(100);
        }
        image.performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performLongClick();
        // The long click on the enlarged image's view opens a menu whose first entry saves the
        // picture.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片到本地", menu.getListView().getAdapter().getItem(0));
        menu.getListView().performItemClick(null, 0, 0);
        settle();
        // Exactly one non-empty file in the liudao folder on external storage, with the same path
        // the shadow recorded, shows the image went both to disk and to the gallery call.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "liudao").listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), GalleryShadow.inserted);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void j15TodaysFortuneAsksForSignInAndBirthday() {
        server.users.create("13700137000", "secret", null);
        launch();
        // Choosing the fortune while signed out leads to the sign-in form, which is filled in and
        // submitted below.
        clickText("今日运势");
        ((TextView) view(R.id.et_num)).setText("13700137000");
        ((TextView) view(R.id.et_password)).setText("secret");
        tap(R.id.btn_login);
        // Back returns to the home menu. With no birthday set, the next try gives a toast and
        // opens the user-info page instead.
        activity.onBackPressed();
        settle();
        clickText("今日运势");
        assertEquals("请先设置您的生日", ShadowToast.getTextOfLatestToast());
        assertTrue(topPage() instanceof UserInfoDelegate);
        tap(R.id.rl_birthday);
        // Once the picker sets a birthday, the third try opens the fortune page.
        pickDate(1990, 5, 12);
        activity.onBackPressed();
        settle();
        clickText("今日运势");
        assertTrue(topPage() instanceof TodayYunDelegate);
        // The phone number stands as the name, followed by the day-master text for that birthday.
        assertEquals("13700137000  日主丁火", text(R.id.tv_name));
        assertTrue(text(R.id.tv_date).startsWith(today("%tY年%<tm月%<td日 星期")));
        // The score varies, so only its shape is checked; the actual text is the failure message.
        assertTrue(text(R.id.tv_score), text(R.id.tv_score).matches("综合运势 \\d+分"));
        assertTrue(text(R.id.tv_content).startsWith("今日"));
    }

    // ---------------------------------------------------------------- compass

    private final Map<Integer, Sensor> sensors = new HashMap<>();

    /** The activity's sensor manager with an accelerometer, a magnetometer and an orientation sensor. */
    private ShadowSensorManager addSensors() {
        // Keeps one shadow sensor per type in sensors, so feed can send events by type. They are
        // registered on the activity's sensor manager, which is why this must run after launch.
        ShadowSensorManager manager = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION}) {
            sensors.put(type, ShadowSensor.newInstance(type));
            manager.addSensor(sensors.get(type));
        }
        return manager;
    }

    /**
     * Sends the values to that sensor's listeners, then gives the page 300 ms to apply them. For
     * the orientation sensor the first value is the heading in degrees.
     */
    private void feed(ShadowSensorManager manager, int type, float... values) {
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.get(type), values).build());
        later(300);
    }

    @Test
    public void j23CompassTurnsWithTheHeadingAndLevels() {
        launch();
        ShadowSensorManager manager = addSensors();
        clickText("风水罗盘");
        assertTrue(topPage() instanceof MyLuoPanDelegate);
        // Dismissing the intro hides the ll_zao panel.
        clickText("我知道了");
        assertEquals(View.GONE, view(R.id.ll_zao).getVisibility());
        // A heading of 185°, just past south, is shown as 南, sitting on 子 and facing 午, with the
        // dial rotated by an animation.
        feed(manager, Sensor.TYPE_ORIENTATION, 185f, 0, 0);
        assertEquals("南 185°", text(R.id.tv_jiao));
        assertEquals("子", text(R.id.tv_zuo));
        assertEquals("午", text(R.id.tv_xiang));
        assertTrue(view(R.id.iv_pan).getAnimation() instanceof android.view.animation.RotateAnimation);
        View bubble = view(R.id.level_view);
        // A magnetic reading and a flat gravity reading set the level bubble's resting position;
        // the tilted reading must then move it by more than 1 on each axis.
        feed(manager, Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f);
        feed(manager, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
        float flatX = bubble.getTranslationX(), flatY = bubble.getTranslationY();
        feed(manager, Sensor.TYPE_ACCELEROMETER, 3f, 2f, 9f);
        assertNotEquals(flatX, bubble.getTranslationX(), 1f);
        assertNotEquals(flatY, bubble.getTranslationY(), 1f);
        // After leaving and reopening, the panel is still hidden, so the dismissal persists.
        activity.onBackPressed();
        clickText("风水罗盘");
        assertEquals(View.GONE, view(R.id.ll_zao).getVisibility());
    }

    @Test
    public void j23WithoutSensorsTheCompassSaysSo() {
        launch();
        // No sensors were added, so opening the compass only shows the unsupported toast.
        clickText("风水罗盘");
        assertEquals("该手机不支持罗盘功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j24SimpleCompassFollowsTheHeading() {
        launch();
        ShadowSensorManager manager = addSensors();
        clickText("风水罗盘");
        clickText("简易罗盘");
        assertTrue(topPage() instanceof LuoPanDelegate);
        // Each label pairs a direction with the degree: 90° reads east, 350° still reads north,
        // and 22.5° reads northeast, shown as 22.
        feed(manager, Sensor.TYPE_ORIENTATION, 90f, 0, 0);
        assertEquals("东 90°", text(R.id.tv_degree));
        feed(manager, Sensor.TYPE_ORIENTATION, 350f, 0, 0);
        assertEquals("北 350°", text(R.id.tv_degree));
        feed(manager, Sensor.TYPE_ORIENTATION, 22.5f, 0, 0);
        assertEquals("东北 22°", text(R.id.tv_degree));
    }

    @Test
    public void j25EightMansionsOfTheFacingIsSaved() {
        // The user is signed in before launch, so the saved record belongs to that account.
        JSONObject user = signedIn();
        launch();
        ShadowSensorManager manager = addSensors();
        clickText("风水罗盘");
        // 185° is fed on the compass page, so the eight-mansions page opens for that facing: 坎
        // house in the east group, sitting north at 伏位.
        feed(manager, Sensor.TYPE_ORIENTATION, 185f, 0, 0);
        clickText("八宅分析");
        assertTrue(topPage() instanceof BaZaiDelegate);
        assertEquals("坎宅", text(R.id.tv_gua_xiang));
        assertEquals("东四宅", text(R.id.tv_zhai));
        assertEquals("185°", text(R.id.tv_du));
        assertEquals("北 · 伏位", text(R.id.tv_wei));
        // Tapping the fourth trigram cell moves the description to southeast, 生气.
        tap(R.id.ll_gua4);
        assertEquals("东南 · 生气", text(R.id.tv_wei));
        clickText("保存记录");
        // After saving, the confirm control is hidden and the server holds exactly one record for
        // the user.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.tv_ensure).getVisibility());
        assertEquals(1, records(user).size());
    }

    private JSONArray records(JSONObject user) {
        // Asks for the first page of up to 100 records, enough to count every record these tests
        // make.
        return call(user, "Compass_List.aspx", "page", "1", "size", "100").getJSONArray("result");
    }

    @Test
    public void j26RecordsPageOpenAndDelete() {
        JSONObject user = signedIn();
        // Twelve records at 0°, 30°, ... 330° are made before launch, more than the first page of
        // the list holds.
        for (int degree = 0; degree < 12; degree++) {
            call(user, "Compass_Update.aspx", "tag", "add", "degree", String.valueOf(degree * 30));
        }
        launch();
        clickText("风水罗盘");
        clickText("罗盘记录");
        assertTrue(topPage() instanceof RecordDelegate);
        later(300);
        RecyclerView list = (RecyclerView) view(R.id.rv_list);
        assertEquals(10, list.getAdapter().getItemCount());
        // Asking for row 9, the last of the first 10, then waiting 1100 ms makes the list load the
        // remaining two.
        row(list, 9);
        later(1100);
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> last = texts(row(list, 11));
        // Row 11 holds the first record made, at 0°, which reads as sitting 午, facing 子.
        assertTrue(last.toString(), last.get(0).startsWith("坐午向子 0°"));
        // Opening a record shows its eight-mansions page with the confirm control hidden.
        row(list, 11).performClick();
        settle();
        assertTrue(topPage() instanceof BaZaiDelegate);
        assertEquals("离宅", text(R.id.tv_gua_xiang));
        assertEquals(View.GONE, view(R.id.tv_ensure).getVisibility());
        activity.onBackPressed();
        settle();
        // In multi-select, rows 0 and 1 are chosen; deleting them leaves 10 records both on the
        // server and in the list.
        clickText("多选");
        row(list, 0).performClick();
        row(list, 1).performClick();
        row(list, 0);
        clickText("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, records(user).size());
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
