/*
 * String constants "0", "1" and "2" used as sign tags.
 */
package com.seltador.bear.ec.sign;

public class SignTags {
    public static final String TAG_DEFAULT = "0";
    public static final String TAG_FIRST = "1";
    public static final String TAG_SECOND = "2";
}
