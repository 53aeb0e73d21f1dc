// Stand-in for OkGo's GET request (com.lzy.okgo.request.GetRequest): params go into the query string.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) { super(url); }

    @Override protected okhttp3.Request.Builder build(HttpUrl url) {
        HttpUrl.Builder u = url.newBuilder();
        for (String[] p : params) u.addQueryParameter(p[0], p[1]);
        return new okhttp3.Request.Builder().url(u.build()).get();
    }
}
