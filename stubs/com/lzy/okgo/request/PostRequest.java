// Stand-in for OkGo's POST request (com.lzy.okgo.request.PostRequest): params go into a UTF-8 form body.
package com.lzy.okgo.request;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) { super(url); }

    @Override protected okhttp3.Request.Builder build(HttpUrl url) {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] p : params) form.add(p[0], p[1]);
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
