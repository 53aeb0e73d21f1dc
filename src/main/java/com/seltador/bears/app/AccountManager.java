package com.seltador.bears.app;

import android.content.Context;

/**
 * Keeps whether the account is signed in.
 */
public final class AccountManager {

    public static void setSignState(boolean state) {
        AppContext.getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE)
                .edit().putBoolean("sign_state", state).apply();
    }
}
