/*
 * Life luck tab: requests tag "dayun" at index 5 and fills both lists of the shared layout with
 * LuckAdapter, the first from the dayun periods and the second from the liunian years. The content
 * text is not shown.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.adapter.LuckAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The life luck tab: the ten-year luck periods and the coming years.
 */
public class LifeLuckDelegate extends BaZiTabDelegate {

    public LifeLuckDelegate() {
        super("dayun", 5);
    }

    public static LifeLuckDelegate newInstance(Bundle bundle) {
        LifeLuckDelegate delegate = new LifeLuckDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        list(false, "大运", new LuckAdapter(result.getDayun()));
        list(true, "流年", new LuckAdapter(result.getLiunian()));
    }
}
