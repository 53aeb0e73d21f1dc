// Stand-in for OkGo's reply model (com.lzy.okgo.model.Response): body, HTTP code and failure.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() { return body; }

    /** The HTTP status, or -1 when no reply came. */
    public int code() { return code; }
}
