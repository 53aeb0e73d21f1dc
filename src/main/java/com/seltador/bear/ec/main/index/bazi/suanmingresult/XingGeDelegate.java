/*
 * Character tab, tag "xingge" at index 4: shows the content text, then the 命宫神煞 list from the
 * reading's xingge part and a second list from its 八字神煞 messages. The reply must carry xingge and
 * its 八字神煞 part, because both are dereferenced directly.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.os.Bundle;

import com.seltador.bear.ec.main.index.bazi.adapter.MingGongShenShaAdapter;
import com.seltador.bear.ec.main.index.bazi.adapter.ShenShaAdapter;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;

/**
 * The character tab: the day master's nature, the 命宫 and the chart's 神煞.
 */
public class XingGeDelegate extends BaZiTabDelegate {

    public XingGeDelegate() {
        super("xingge", 4);
    }

    public static XingGeDelegate newInstance(Bundle bundle) {
        XingGeDelegate delegate = new XingGeDelegate();
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    void show(BaZiAuto.ResultBean result) {
        text(result.getContent());
        list(false, "命宫神煞", new MingGongShenShaAdapter(result.getXingge().getMingGongShenSha()));
        list(true, "八字神煞", new ShenShaAdapter(result.getXingge().getBaZiShenSha().getShenShaBaziMsg()));
    }
}
