/*
 * Fills the 八字 tab from the reading that BaZiTabDelegate loads with the tag "bazi". It shows the
 * content text, then two titled lists built from the same getWuxing data: first the element
 * analysis, then the element proportions. Index 0 is the position that RefreshBaZiEvent matches
 * and that the pay button sends to the parent's unlock dialog.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.adapter.WuXingAdapter;
import com.seltador.bear.ec.main.index.bazi.adapter.WuXingProgressAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The 八字 tab: the pillars, the day master's strength and the share of each element.
 */
public class BaZiResultFragment extends BaZiTabDelegate {

    public BaZiResultFragment() {
        super("bazi", 0);
    }

    public static BaZiResultFragment newInstance(Bundle bundle) {
        BaZiResultFragment delegate = new BaZiResultFragment();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        text(result.getContent());
        list(false, "五行分析（生辰 / 今年）", new WuXingAdapter(result.getWuxing()));
        list(true, "五行比例", new WuXingProgressAdapter(result.getWuxing()));
    }
}
