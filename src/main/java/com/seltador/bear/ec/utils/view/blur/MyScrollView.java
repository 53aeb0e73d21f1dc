package com.seltador.bear.ec.utils.view.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling root of a long page (the almanac), kept as its own class so the page can be
 * captured or watched as one view.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
