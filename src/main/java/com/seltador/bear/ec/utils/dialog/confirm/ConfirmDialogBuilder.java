/*
 * Inherits everything from the support AlertDialog.Builder, whose setters supply the title,
 * message and buttons.
 */
package com.seltador.bear.ec.utils.dialog.confirm;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 确认对话框：标题、内容、确定和取消
 */
public class ConfirmDialogBuilder extends AlertDialog.Builder {

    public ConfirmDialogBuilder(Context context) {
        super(context);
    }
}
