// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback): the reply body as a String.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

@SuppressWarnings("rawtypes")
public abstract class StringCallback implements Callback<String> {
    @Override public void onStart(Request<String, ? extends Request> request) {}

    /**
     * Does nothing here; OkGo's version prints the failure's stack trace.
     */
    @Override public void onError(Response<String> response) {}

    @Override public void onFinish() {}

    @Override public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
