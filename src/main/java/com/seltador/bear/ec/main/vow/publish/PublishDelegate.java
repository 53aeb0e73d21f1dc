/*
 * Publishing host with two child pages, wish and lotus lamp, and one tab for each. Both pages are
 * loaded at bind with the first shown, and the tabs swap between them. It listens on the
 * activity-scoped bus and pops itself when a child posts PayLianHuaDelegate.SUCCESS_BACK, keeping
 * its registration from bind until the view is destroyed.
 */
package com.seltador.bear.ec.main.vow.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.vow.publish.lianhua.PayLianHuaDelegate;
import com.seltador.bear.ec.main.vow.publish.lianhua.PublishLianHuaDelegate;
import com.seltador.bear.ec.main.vow.publish.qiyuan.PublishQiYuanDelegate;
import com.seltador.bears.app.AppContext;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Publishing in the wish pool: a wish (许愿) or a lotus lamp (莲花灯) as two pages; it closes once one is published.
 */
public class PublishDelegate extends BaseDelegate2 {

    /**
     * The page order must match the tab order: index 0 is the wish page and index 1 the lotus
     * page.
     */
    private final SupportFragment[] pages = {new PublishQiYuanDelegate(), new PublishLianHuaDelegate()};
    private TextView[] tabs;
    /**
     * Starts at 0, which is the page loadMultipleRootFragment shows first, so the tab colours and
     * the visible page agree.
     */
    private int current;

    @Override
    public Object setLayout() {
        return R.layout.delegate_publish;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        EventBusActivityScope.getDefault(_mActivity).register(this);
        tabs = new TextView[]{rootView.findViewById(R.id.tv_qi_yuan), rootView.findViewById(R.id.tv_lian_hua)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectPage(index));
        }
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        // Both pages are added at once and only index 0 is shown; switching later only shows and
        // hides, without rebuilding.
        loadMultipleRootFragment(R.id.fl_publish_container, 0, pages);
        markTab();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void selectPage(int index) {
        if (index != current) {
            // The keyboard of the page being left is closed so it does not cover the page being
            // shown.
            hideSoftInput();
            showHideFragment(pages[index], pages[current]);
            current = index;
            markTab();
        }
    }

    private void markTab() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == current ? R.color.text_select_color : R.color.text_color_999));
        }
    }

    /** Closes after the page that published has finished (the lotus pay page pops itself first). */
    @Subscribe
    public void onPublishEvent(String msg) {
        // The bus also carries other strings, such as "publishSuccess", which arrive here and are
        // ignored.
        if (PayLianHuaDelegate.SUCCESS_BACK.equals(msg)) {
            // Posting to the handler runs pop after the current event delivery has returned, not
            // in the middle of it.
            AppContext.getHandler().post(this::pop);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onBindView, so a destroyed view no longer receives publish
        // events.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
