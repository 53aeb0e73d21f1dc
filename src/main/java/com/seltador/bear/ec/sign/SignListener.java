/*
 * Callback notified when sign-in or sign-up has succeeded.
 */
package com.seltador.bear.ec.sign;

public interface SignListener {
    void onSignInSuccess();
    void onSignUpSuccess();
}
