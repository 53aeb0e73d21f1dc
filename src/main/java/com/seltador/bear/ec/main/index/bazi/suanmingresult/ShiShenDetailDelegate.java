package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.adapter.ShiShenAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The 十神 tab: each 十神 of the chart, where it stands and what it means.
 */
public class ShiShenDetailDelegate extends BaZiTabDelegate {

    public ShiShenDetailDelegate() {
        super("shishen", 1);
    }

    public static ShiShenDetailDelegate newInstance(Bundle bundle) {
        ShiShenDetailDelegate delegate = new ShiShenDetailDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        list(false, "十神详解", new ShiShenAdapter(result.getShishen()));
    }
}
