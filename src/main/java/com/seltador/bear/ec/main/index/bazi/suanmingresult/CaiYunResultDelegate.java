/*
 * Wealth tab: requests the reading with tag "caiyun" at tab index 2 and shows it only as the
 * content text, leaving both titled lists of the shared layout untouched.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The wealth tab: the chart's wealth stars and this year's wealth luck.
 */
public class CaiYunResultDelegate extends BaZiTabDelegate {

    public CaiYunResultDelegate() {
        super("caiyun", 2);
    }

    public static CaiYunResultDelegate newInstance(Bundle bundle) {
        CaiYunResultDelegate delegate = new CaiYunResultDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        text(result.getContent());
    }
}
