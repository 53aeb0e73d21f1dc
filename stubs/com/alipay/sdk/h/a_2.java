// Stand-in for the Alipay SDK's dialog host (obfuscated a_2): holds the dialog that its task c dismisses.
package com.alipay.sdk.h;

import android.app.Dialog;

public class a_2 {
    Dialog qi;
}
