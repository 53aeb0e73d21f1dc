/*
 * Writes a float into a TextView, rounded to two decimals.
 */
package com.seltador.bear.ec.utils.view;

import android.widget.TextView;

import java.util.Locale;

/**
 * Shows amounts of money with two decimals.
 */
public final class ViewUtil {

    public static void showAmount(TextView view, float amount) {
        // Locale.US keeps the dot separator; 3.456f shows as "3.46".
        view.setText(String.format(Locale.US, "%.2f", amount));
    }

    /**
     * Same as showAmount.
     */
    public static void setMoneyText(TextView view, float amount) {
        showAmount(view, amount);
    }
}
