package com.seltador.bear.ec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.widget.ScrollView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Helpers of the fortune features: zodiac and star-sign lookups, input checks, screenshots of a
 * page and storing objects as text.
 */
public final class ZodiacUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");

    /** Serializes an object and encodes it as Base64 text. */
    public static String objectToString(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /** The object stored by objectToString; null for empty text. */
    public static Object stringToObject(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean containsSpecialChars(String text) {
        return text != null && SPECIAL.matcher(text).find();
    }

    public static void openMarket(Context context, String packageName) {
        MiscUtils.openMarket(context, packageName, null);
    }

    /** Draws the whole content of a scroll view and saves it as a PNG in dir. */
    public static Bitmap captureScrollView(ScrollView scrollView, String dir) {
        return capture(scrollView, dir, 0);
    }

    /** Like captureScrollView, on a background of the given colour resource. */
    public static Bitmap captureView(ScrollView scrollView, String dir, int colorRes) {
        return capture(scrollView, dir, scrollView.getResources().getColor(colorRes));
    }

    private static Bitmap capture(ScrollView scrollView, String dir, int background) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        scrollView.draw(canvas);
        File folder = new File(dir);
        if (folder.isDirectory() || folder.mkdirs()) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /** The icon of a zodiac animal named by one character (鼠 ... 猪), 0 for another text. */
    public static int getIconResId(String animal) {
        int index = AppConstants.ZODIAC_ANIMAL_LUCKY_NAMES.indexOf(animal);
        return index < 0 ? 0 : AppConstants.SHENGXIAO_ICON_IDS[index];
    }

    /** True when the time of day now lies in the period from start to end ("HH:mm"). */
    public static boolean isInPeriod(String start, String end) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int from = toMinutes(start);
        int to = toMinutes(end);
        return from <= to ? minute >= from && minute < to : minute >= from || minute < to;
    }

    private static int toMinutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** The dream dictionary's group of a category menu name. */
    public static String getGroupName(String menuName) {
        return menuName;
    }

    /** The dates of a star sign (白羊座 ...), e.g. "03.21-04.19". */
    public static String getTimeText(String constellation) {
        int index = AppConstants.CONSTELLATION_NAMES.indexOf(constellation);
        if (index < 0) {
            return "";
        }
        int[] start = AppConstants.CONSTELLATION_STARTS[index];
        int[] next = AppConstants.CONSTELLATION_STARTS[(index + 1) % 12];
        Calendar end = Calendar.getInstance();
        end.set(2001, next[0] - 1, next[1]);
        end.add(Calendar.DAY_OF_MONTH, -1);
        return String.format("%02d.%02d-%02d.%02d", start[0], start[1], end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
    }

    public static String getDateRange(String constellation) {
        return getTimeText(constellation);
    }

    /** The icon of a star sign named in English (CONSTELLATION_NAMES_EN), 0 for another text. */
    public static int getZodiacImage(String sign) {
        for (int i = 0; i < AppConstants.CONSTELLATION_NAMES_EN.length; i++) {
            if (AppConstants.CONSTELLATION_NAMES_EN[i].equalsIgnoreCase(sign)) {
                return AppConstants.CONSTELLATION_ICON_IDS[i];
            }
        }
        return 0;
    }
}
