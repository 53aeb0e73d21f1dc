/*
 * Two constants naming the sign-in and sign-up modes, carrying no data.
 */
package com.seltador.bear.ec.sign;

public enum SignTypeTag {
    SIGN_IN,
    SIGN_UP
}
