/*
 * Hosts five tab pages in one container and switches between them by hiding the current page and
 * showing the chosen one, with the bottom bar's text colours marking the selection. On first
 * creation all pages are loaded at once with the first one shown. After a restore the page objects
 * are taken back from the child fragment manager, and the visible one becomes current. The current
 * index is the state that selectTab and markTab share.
 */
package com.seltador.bear.ec.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.NewIndexDelegate;
import com.seltador.bear.ec.main.personindex.PersonIndexDelegate;
import com.seltador.bear.ec.main.qifu.QiFuDelegate;
import com.seltador.bear.ec.main.vow.VowDelegate;
import com.seltador.bear.ec.main.user.UserDelegate;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The tab host: the bottom bar switches between the tab pages; tab pages open their screens
 * through this page.
 */
public class MainDelegate extends BaseDelegate2 {

    /**
     * Order here is tab order: bar child i selects tabs[i].
     */
    private final SupportFragment[] tabs = {new NewIndexDelegate(), new QiFuDelegate(), new VowDelegate(), new UserDelegate(), new PersonIndexDelegate()};
    private int current;
    private ViewGroup bar;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        setSwipeBackEnable(false);
        bar = rootView.findViewById(AppResources.IdRes.ll_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            final int index = i;
            // Bar children past the number of tabs are hidden but still get a listener.
            bar.getChildAt(i).setVisibility(i < tabs.length ? View.VISIBLE : View.GONE);
            bar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        if (savedInstanceState == null) {
            loadMultipleRootFragment(AppResources.IdRes.fl_tab_container, 0, tabs);
        } else {
            // Restored: the tab pages are the fragments that the manager brought back, in order
            for (int i = 0; i < tabs.length; i++) {
                // Assumes the child fragment manager lists the tab pages first and in load order;
                // current ends as the last page that is not hidden, or stays 0 if every page is
                // hidden.
                tabs[i] = (SupportFragment) getChildFragmentManager().getFragments().get(i);
                current = tabs[i].isHidden() ? current : i;
            }
        }
        markTab(current);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    public void selectTab(int index) {
        // Tapping the selected tab does nothing.
        if (index != current) {
            showHideFragment(tabs[index], tabs[current]);
            current = index;
            markTab(index);
        }
    }

    private void markTab(int index) {
        // Every bar child is cast to TextView, so the bar may hold only text views.
        for (int i = 0; i < bar.getChildCount(); i++) {
            ((TextView) bar.getChildAt(i)).setTextColor(getResources().getColor(i == index
                    ? AppResources.Color2.text_select_color : AppResources.Color2.text_color_999));
        }
    }
}
