// Stand-in for the AMap SDK's dynamic-code loader (obfuscated fw): builds the named class, or the fallback when it is absent.
package com.amap.api.mapcore.util;

import android.content.Context;

public class fw {
    public static Object a(Context context, eq config, String className, Class<?> fallback, Class<?>[] types, Object[] args) throws Exception {
        Class<?> k;
        try { k = Class.forName(className); } catch (ClassNotFoundException e) { k = fallback; }
        return k.getConstructor(types).newInstance(args);
    }
}
