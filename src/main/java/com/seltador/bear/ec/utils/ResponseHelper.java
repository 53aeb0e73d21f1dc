/*
 * Reads the app's JSON API responses. parseResponse is the common entry: it yields a JSONObject,
 * or null for a null response, a body containing "<html" or a body that is not JSON. isSuccess and
 * getStatus read "status", the string getters read one top-level field, and the object and array
 * getters return a named field only after isSuccess, parsing the body a second time.
 */
package com.seltador.bear.ec.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;

public class ResponseHelper {

    public static boolean isSuccess(Response<String> response) {

        JSONObject jsonObject = parseResponse(response);
        if (jsonObject == null) {
            return false;
        }
        // A parsed body without "status" throws NullPointerException here, as the Integer is
        // unboxed into int.
        int code = jsonObject.getInteger("status");
        boolean isSuccess;
        isSuccess = code == 0;

        return isSuccess;
    }

    /**
     * Returns the server's "status", or -1 when parseResponse yields null.
     */
    public static int getStatus(Response<String> response) {

        JSONObject jsonObject = parseResponse(response);
        int code;
        if(jsonObject != null){
            code = jsonObject.getInteger("status");
        }else{
            code = -1;
        }
        return code;
    }

    public static JSONObject parseResponse(Response<String> response) {
        if(response != null){
            // A body containing "<html" is treated as a failure page, not data.
            if(response.body().contains("<html")){
                return null;
            }
        }else{
            return null;
        }
        // Malformed JSON is caught and turned into null, so callers get no JSONException from
        // here.
        try {
            return JSON.parseObject(response.body());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * "EndCount" equal to 0 means another page follows. A null response, an HTML or non-JSON body
     * or a missing "EndCount" gives false.
     */
    public static boolean hasMore(Response<String> response) {
        JSONObject jsonObject = parseResponse(response);
        if (jsonObject == null) {
            return false;
        }
        Integer code = jsonObject.getInteger("EndCount");
        return code != null && code == 0;
    }

    public static String getAddExp(Response<String> response){
        JSONObject jsonObject = parseResponse(response);
        String addExp;
        if(jsonObject != null){
            // Missing or empty "addexp" becomes "", and the string getters below do the same, so
            // none returns null.
            addExp = jsonObject.getString("addexp");
            if(TextUtils.isEmpty(addExp)){
                addExp = "";
            }
        }else{
            addExp = "";
        }
        return addExp;
    }

    public static String getMsg(Response<String> response){
        JSONObject jsonObject = parseResponse(response);
        String msg;
        if(jsonObject != null){
            msg = jsonObject.getString("msg");
            if(TextUtils.isEmpty(msg)){
                msg = "";
            }
        }else{
            msg = "";
        }
        return msg;
    }

    public static String getIsBuy(Response<String> response){
        JSONObject jsonObject = parseResponse(response);
        String isBuy;
        if(jsonObject != null){
            // Lower-case "isbuy", unlike the "isBuy" key inside a sign-in result.
            isBuy = jsonObject.getString("isbuy");
            if(TextUtils.isEmpty(isBuy)){
                isBuy = "";
            }
        }else{
            isBuy = "";
        }

        return isBuy;
    }

    public static String getVipFree(Response<String> response){
        JSONObject jsonObject = parseResponse(response);
        String isBuy;
        if(jsonObject != null){
            isBuy = jsonObject.getString("vipfree");
            if(TextUtils.isEmpty(isBuy)){
                isBuy = "";
            }
        }else{
            isBuy = "";
        }

        return isBuy;
    }

    /**
     * Null when isSuccess is false or "result" is absent: {"status":0,"result":[1,2]} gives [1,2],
     * while status 2 gives null.
     */
    public static JSONArray getResultArray(Response<String> response) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONArray result = jsonObject.getJSONArray("result");
        return result;
    }

    /**
     * Same gate as getResultArray, but returns the "userinfo" object.
     */
    public static JSONObject getUserInfo(Response<String> response) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONObject result = jsonObject.getJSONObject("userinfo");
        return result;
    }

    public static JSONArray getShopArray(Response<String> response) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONArray result = jsonObject.getJSONArray("shop");
        return result;
    }

    /**
     * Used by SignInParser: {"status":0,"result":{...}} yields the inner object, while any
     * non-zero status yields null even if "result" is present.
     */
    public static JSONObject getResultObject(Response<String> response) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONObject result = jsonObject.getJSONObject("result");
        return result;
    }

    /**
     * Generalizes getResultObject to any field name; getJsonArray below does the same for arrays.
     */
    public static JSONObject getJsonObject(Response<String> response, String fieldName) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONObject resultFieldObj = jsonObject.getJSONObject(fieldName);
        return resultFieldObj;
    }

    public static JSONArray getJsonArray(Response<String> response, String fieldName) {
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject jsonObject = parseResponse(response);
        JSONArray resultFieldObj = jsonObject.getJSONArray(fieldName);
        return resultFieldObj;
    }

    /**
     * Unlike the getters above, does not check status, and turns an empty or missing value into
     * null rather than "".
     */
    public static String getStringField(Response<String> response, String key) {
        JSONObject jsonObject = parseResponse(response);
        if (jsonObject == null) {
            return null;
        }

        String fieldValue = jsonObject.getString(key);
        if (!TextUtils.isEmpty(fieldValue)) {
            return fieldValue;
        }

        return null;
    }

    /**
     * Parses a raw string instead of a Response; unlike parseResponse it does not catch
     * JSONException, so malformed text throws. Empty or missing values give null.
     */
    public static String getValue(String data, String key) {
        JSONObject jsonObj = JSONObject.parseObject(data);
        if(jsonObj == null){
            return null;
        }
        String fieldValue = jsonObj.getString(key);
        if (!TextUtils.isEmpty(fieldValue)) {
            return fieldValue;
        }

        return null;
    }
}
