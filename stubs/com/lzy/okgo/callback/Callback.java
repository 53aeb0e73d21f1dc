// Stand-in for OkGo's callback interface (com.lzy.okgo.callback.Callback): the hooks Request.execute calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

@SuppressWarnings("rawtypes")
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the raw reply into the body; called on OkHttp's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
