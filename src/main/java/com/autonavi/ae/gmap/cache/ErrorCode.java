/*
 * Integer status codes kept as plain constants: zero means no error, and each failure kind has its
 * own value from 1001 to 1007.
 */
package com.autonavi.ae.gmap.cache;

public class ErrorCode {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_INVALID_KEY = 1001;
    public static final int ERROR_INVALID_DATA = 1002;
    public static final int ERROR_NETWORK = 1003;
    public static final int ERROR_SERVER = 1004;
    public static final int ERROR_PARSE = 1005;
    public static final int ERROR_CANCELLED = 1006;
    public static final int ERROR_UNKNOWN = 1007;
}
