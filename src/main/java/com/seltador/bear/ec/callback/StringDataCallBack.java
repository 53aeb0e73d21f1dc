/*
 * Wraps an OkGo string callback. The body is parsed as a JSON object, its status and msg fields
 * are read, and the whole object is also mapped to T. Three result hooks then receive these values
 * in turn. Setting PAGE_LOAD drives the owner's page states through its view helper.
 */
package com.seltador.bear.ec.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.main.base.BaseDelegate2;

/**
 * Parses a reply into T and hands the top-level status and msg with it to the result hook. With
 * PAGE_LOAD the owner's main view shows loading, then the content, or an error that retries.
 */
public class StringDataCallBack<T> extends StringCallback {

    public enum ResultType {
        PAGE_LOAD, NO_LOAD
    }

    private final BaseDelegate2 owner;
    private final Class<T> clazz;
    private ResultType resultType = ResultType.NO_LOAD;

    public StringDataCallBack(BaseDelegate2 owner, Class<T> clazz) {
        this.owner = owner;
        this.clazz = clazz;
    }

    /**
     * With PAGE_LOAD the loading view shows at once, so call this just before the request starts;
     * the callback itself is returned for chaining.
     */
    public StringDataCallBack<T> setResultType(ResultType resultType) {
        this.resultType = resultType;
        if (resultType == ResultType.PAGE_LOAD) {
            owner.getViewHeleper().showLoading();
        }
        return this;
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        JSONObject json;
        try {
            // A null body, an HTML page, or text that fails to parse all end in onError, so a
            // PAGE_LOAD page shows its error state instead of empty content.
            json = body == null || body.contains("<html") ? null : JSON.parseObject(body);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            onError(response);
            return;
        }
        if (resultType == ResultType.PAGE_LOAD) {
            owner.getViewHeleper().showContent();
        }
        String status = json.getString("status");
        String msg = json.getString("msg");
        // T is mapped from the whole top-level object, not from a nested field.
        T data = json.toJavaObject(clazz);
        onResult(status, msg, data);
        onDataSuccess(status, msg, data);
        onSuccess(status, msg, data);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (resultType == ResultType.PAGE_LOAD) {
            owner.getViewHeleper().showError();
        }
    }

    public void onResult(String code, String msg, T data) {
    }

    public void onDataSuccess(String code, String msg, T data) {
    }

    public void onSuccess(String status, String tip, T data) {
    }
}
