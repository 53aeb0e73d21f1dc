package com.seltador.bear.ec.utils.view.blur;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text block of a story (典故) set beside its picture.
 */
public class MixtureTextView extends AppCompatTextView {

    public MixtureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
