package com.eightbear.daozhang.ui.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list inside a scrolling page: the page scrolls, the list doesn't.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
