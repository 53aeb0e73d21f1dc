// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): params, tag, async execute.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import okhttp3.Call;
import okhttp3.HttpUrl;

/** Params keep their order; a repeated key replaces the earlier value unless isReplace is false. */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    private final String url;
    private Object tag;
    protected final List<String[]> params = new ArrayList<>();

    protected Request(String url) { this.url = url; }

    /** Builds the OkHttp request for the url (base already applied) from {@link #params}. */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    public R tag(Object tag) { this.tag = tag; return (R) this; }

    public String getUrl() { return url; }

    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this; // e.g. a missing token is left out
        if (isReplace.length == 0 || isReplace[0]) {
            for (Iterator<String[]> it = params.iterator(); it.hasNext(); ) if (it.next()[0].equals(key)) it.remove();
        }
        params.add(new String[]{key, value});
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) { return params(key, String.valueOf(value), isReplace); }

    /** With the system property okgo.baseUrl set, its scheme, host and port replace the url's. */
    static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String base = System.getProperty("okgo.baseUrl");
        if (base == null || base.isEmpty()) return u;
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }

    /** Runs the call on OkHttp; onStart, onSuccess (2xx) or onError, then onFinish come on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        onMain(main, () -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = build(target(url)).tag(tag).build();
        } catch (RuntimeException e) {
            deliver(main, callback, new Response<T>(null, -1, e), false);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) { deliver(main, callback, new Response<T>(null, -1, e), false); }

            @Override public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    T body = callback.convertResponse(raw);
                    deliver(main, callback, new Response<>(body, raw.code(), raw.isSuccessful() ? null
                            : new IOException("HTTP " + raw.code() + " " + raw.message())), raw.isSuccessful());
                } catch (Throwable t) {
                    deliver(main, callback, new Response<T>(null, raw.code(), t), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler main, final Callback<T> cb, final Response<T> r, final boolean ok) {
        onMain(main, () -> {
            try {
                if (ok) cb.onSuccess(r); else cb.onError(r);
            } finally {
                cb.onFinish();
            }
        });
    }

    private static void onMain(Handler main, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }
}
