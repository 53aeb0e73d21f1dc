/*
 * Holds one process-wide SignListener and forwards sign-in and sign-up successes to it;
 * setSignListener must run before either notify call.
 */
package com.seltador.bear.ec.sign;

public class SignCallbackHolder {
    private static SignListener signListener = null;

    public static void setSignListener(SignListener signListener) {
        SignCallbackHolder.signListener = signListener;
    }

    public static void notifySignIn(){
        signListener.onSignInSuccess();
    }

    public static void notifySignUp(){
        signListener.onSignUpSuccess();
    }
}
