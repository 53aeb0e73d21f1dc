package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.adapter.HealthAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The health tab: the body parts of each element, by how much of it the chart has.
 */
public class HealthDelegate extends BaZiTabDelegate {

    public HealthDelegate() {
        super("jiankang", 6);
    }

    public static HealthDelegate newInstance(Bundle bundle) {
        HealthDelegate delegate = new HealthDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        list(false, "健康分析", new HealthAdapter(result.getJiankang()));
    }
}
