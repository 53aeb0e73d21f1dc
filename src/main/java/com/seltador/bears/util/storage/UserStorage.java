package com.seltador.bears.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.map.UserLocationEntity;

/**
 * Keeps the signed-in user (with its token) and the user's place in the preferences.
 */
public final class UserStorage {

    private static final String PREFS = "user_storage";
    private static final String KEY_USER = "user";
    private static final String KEY_LOCATION = "location";

    private static SharedPreferences prefs() {
        return AppContext.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(Context context, SignInEntity.ResultBean user) {
        save(context, user);
    }

    /** Stores the user; null signs out. */
    public static void save(Context context, SignInEntity.ResultBean user) {
        if (user == null) {
            loginOut();
        } else {
            prefs().edit().putString(KEY_USER, JSON.toJSONString(user)).commit();
        }
    }

    /** The signed-in user, or null when signed out. */
    public static SignInEntity.ResultBean getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : JSON.parseObject(json, SignInEntity.ResultBean.class);
    }

    public static SignInEntity.ResultBean getLoggedInUser() {
        return getUserInfo();
    }

    public static void loginOut() {
        prefs().edit().remove(KEY_USER).commit();
    }

    /** The signed-in user's token, or null when signed out. */
    public static String getAccessToken() {
        SignInEntity.ResultBean user = getUserInfo();
        return user == null ? null : user.getToKen();
    }

    public static void saveLocation(UserLocationEntity location) {
        prefs().edit().putString(KEY_LOCATION, JSON.toJSONString(location)).commit();
    }

    /** The stored place, or null when none is stored. */
    public static UserLocationEntity getLocation() {
        String json = prefs().getString(KEY_LOCATION, null);
        return json == null ? null : JSON.parseObject(json, UserLocationEntity.class);
    }

    public static UserLocationEntity getUserLocation() {
        return getLocation();
    }

    /** The stored place, empty when none is stored. */
    public static UserLocationEntity getInstance() {
        UserLocationEntity location = getLocation();
        return location == null ? new UserLocationEntity() : location;
    }
}
