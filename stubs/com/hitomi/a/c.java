// Stand-in for the Transferee Glide image loader (obfuscated c); the stand-in viewer loads with Glide itself.
package com.hitomi.a;

import android.content.Context;

public class c {
    /** with */
    public static c bN(Context context) { return new c(); }
}
