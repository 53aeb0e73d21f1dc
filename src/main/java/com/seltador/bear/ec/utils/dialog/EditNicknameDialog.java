/*
 * A dialog with a title, one text field and two buttons. Both buttons report to the same listener
 * with the trimmed text, and the listener tells them apart by the clicked view's id.
 */
package com.seltador.bear.ec.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltador.bear.ec.R;

/**
 * 输入昵称的对话框，取消和确定都交给 OnEditListener，并带上输入的文字
 */
public class EditNicknameDialog extends Dialog implements View.OnClickListener {

    public interface OnEditListener {
        void onEdit(View v, String text);
    }

    private final TextView title;
    private final EditText input;
    /**
     * Null until setOnEditListener is called; until then clicks do nothing. onClick never
     * dismisses the dialog, so closing it is up to the listener.
     */
    private OnEditListener listener;

    public EditNicknameDialog(Context context) {
        super(context);
        // Must come before the findViewById calls, which look inside this layout.
        setContentView(R.layout.dialog_edit_nickname);
        title = findViewById(R.id.tv_title);
        input = findViewById(R.id.et_nickname);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_editdialog_ensure).setOnClickListener(this);
    }

    /**
     * A String argument picks this overload rather than Dialog.setTitle(CharSequence), so it
     * writes the layout's title view and not the window title.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Trimmed, so an input of only spaces arrives as an empty string.
            listener.onEdit(v, input.getText().toString().trim());
        }
    }
}
