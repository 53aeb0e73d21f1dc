/*
 * Keeps app settings in one private SharedPreferences file, and every typed getter and setter goes
 * through put and get. Those two pick the SharedPreferences method from the value's runtime type.
 * Other values, such as the money and goods entities and the push-tag set, are stored as strings
 * made by ZodiacUtils.objectToString and read back with stringToObject. The store and its single
 * editor are created once, from the application context, when the class loads.
 */
package com.seltador.bear.ec.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltador.bear.ec.main.user.pay.MoneyEntity;
import com.seltador.bear.ec.main.vow.publish.lianhua.LianHuaGoodsEntity;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.app.AppContext;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class PrefsStore {


    private static final String FILE_NAME = "bear_liu_dao_data";
    private static final SharedPreferences prefs = AppContext.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    /**
     * One editor is shared by every write, and apply commits its pending changes asynchronously
     * after each call.
     */
    private static final SharedPreferences.Editor editor = prefs.edit();

    public static void setVersionName(String versionName) {
        put(SPUtilKeys.VERSION_NAME.name(), versionName);
    }

    public static String getVersionName() {
        return (String) get(SPUtilKeys.VERSION_NAME.name(), "");
    }

    public static void setLuoPan(String pageData) {
        put(SPUtilKeys.LUO_PAN.name(), pageData);
    }

    public static String getLuoPan() {
        return (String) get(SPUtilKeys.LUO_PAN.name(), "");
    }

    public static void setBaziHint(String hint) {
        put(SPUtilKeys.BAZI_HINT.name(), hint);
    }

    public static String getBaziHint() {
        return (String) get(SPUtilKeys.BAZI_HINT.name(), "");
    }

    public static void setXuyuanHint(String hint) {
        put(SPUtilKeys.XUYUAN_HINT.name(), hint);
    }

    public static String getXuyuanHint() {
        return (String) get(SPUtilKeys.XUYUAN_HINT.name(), "");
    }

    public static void setQifuHint(String hint) {
        put(SPUtilKeys.QIFU_HINT.name(), hint);
    }

    public static String getQifuHint() {
        return (String) get(SPUtilKeys.QIFU_HINT.name(), "");
    }

    public static void setLocalData() {
        // Only true is ever written here; the flag returns to false only through remove or clear.
        put(SPUtilKeys.LOCAL_DATA.name(), true);
    }

    public static boolean isLocalData() {
        return (boolean) get(SPUtilKeys.LOCAL_DATA.name(), false);
    }

    public static void setSelMoney(MoneyEntity money) {
        put(SPUtilKeys.SEL_MONEY.name(), money);
    }

    public static MoneyEntity getSelMoney() {
        // The null default sends get down the object path, so the stored string is deserialized.
        return (MoneyEntity) get(SPUtilKeys.SEL_MONEY.name(), null);
    }

    public static void setLianHuaPriceSel(LianHuaGoodsEntity goods) {
        put(SPUtilKeys.LIAN_HUA_PRICE_SEL.name(), goods);
    }

    public static LianHuaGoodsEntity getLianHuaPriceSel() {
        return (LianHuaGoodsEntity) get(SPUtilKeys.LIAN_HUA_PRICE_SEL.name(), null);
    }

    public static void setPushTags(Set<String> pushTags) {
        // A Set is not one of the typed cases in put, so it is serialized into one string rather
        // than stored as a string set.
        put(SPUtilKeys.PUSH_TAGS.name(), pushTags);
    }

    public static Set<String> getPushTags() {
        return (Set<String>) get(SPUtilKeys.PUSH_TAGS.name(), null);
    }

    public static String getPushTag() {
        return (String) get(SPUtilKeys.PUSH_TAG.name(), "");
    }

    public static void setPushTag(String tag) {
        put(SPUtilKeys.PUSH_TAG.name(), tag);
    }

    //存取方法
    public static void put(String key, Object object) {
        // The branch taken fixes how the value is stored, so get must later receive a default of
        // the same type. Reading a key with a getter of the wrong type makes SharedPreferences
        // throw a ClassCastException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            String objectStr = null;
            try {
                objectStr = ZodiacUtils.objectToString(object);
                editor.putString(key, objectStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        editor.apply();
    }


    public static Object get(String key, Object defaultObject) {
        Object object = null;
        // The default's type picks the reader. A default of 0 reads an int, while null or any
        // other object reads the stored string and deserializes it; an absent key passes an empty
        // string to stringToObject.
        if (defaultObject instanceof String) {
            object = prefs.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            object = prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            object = prefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            object = prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            object = prefs.getLong(key, (Long) defaultObject);
        } else {
            try {
                object = ZodiacUtils.stringToObject(prefs.getString(key, ""));
            } catch (IOException e) {
                e.printStackTrace();
                // If deserializing fails, the raw stored string is returned instead, or null when
                // the key is absent.
                object = prefs.getString(key, null);
            }
        }
        return object;
    }

    public static void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    public static void clear() {
        editor.clear();
        editor.apply();
    }

    public static boolean contains(String key) {
        return prefs.contains(key);
    }

    public static Map<String, ?> getAll() {
        return prefs.getAll();
    }
}
