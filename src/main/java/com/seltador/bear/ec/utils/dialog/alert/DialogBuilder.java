/*
 * Adds nothing to the support AlertDialog.Builder; every setter and show behave as in its parent.
 */
package com.seltador.bear.ec.utils.dialog.alert;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 提示对话框
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
