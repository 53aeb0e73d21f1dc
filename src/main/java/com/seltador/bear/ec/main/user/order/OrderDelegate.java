/*
 * Shows an order screen made of a tab strip above a pager with two OrderFragment pages, one per
 * title. onBindView calls initView, which hides the help icon, sets the screen title, builds one
 * fragment per title with its index as the tag text, and links the TabLayout to the pager through
 * FragmentAdapter. onStart posts setTabMargins so it runs after the tab strip has created its tab
 * views. setTabMargins reads the strip's private tab container by reflection and gives each tab
 * equal width and side margins. A click on the back view, wired by the binding class, goes to the
 * activity's back handling.
 */
package com.seltador.bear.ec.main.user.order;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.FragmentAdapter;
import com.seltador.bear.ec.utils.view.FixBugViewpager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OrderDelegate extends BaseDelegate2 {

    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;

    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R2.id.tab_title)
    TabLayout tab_title;

    @BindView(R2.id.view_pager)
    FixBugViewpager view_pager;

    private FragmentAdapter pagerAdapter;
    /**
     * Kept parallel to titles: fragment i is the page for title i and was created with tag "i".
     */
    private ArrayList<Fragment> fragments;
    private List<String> titles;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_order;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting queues the call behind the pending layout, so the tab views that
        // setupWithViewPager creates exist when margins are applied.
        tab_title.post(new Runnable() {
            @Override
            public void run() {
                // Both values are in dp and are converted to pixels inside setTabMargins.
                setTabMargins(tab_title, 20, 20);
            }
        });
    }

    @Override
    public int getMainView() {
        // Returns 0 rather than a view id, unlike OrderFragment, which returns its refresh
        // layout's id.
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(AppResources.StringRes.my_order);
        titles = new ArrayList<>();
        titles.add("未付款");
        titles.add("已完成");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // The tag is the page index as text, "0" for the first title and "1" for the second,
            // and OrderFragment sends it as the "tag" request parameter.
            fragments.add(OrderFragment.newInstance(String.valueOf(i)));
        }
        // The array is sized from the list, so toArray fills it and returns it unchanged.
        String[] mTitle = titles.toArray(new String[titles.size()]);
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, mTitle);
        view_pager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, labelled with the adapter's titles.
        tab_title.setupWithViewPager(view_pager);

        // A tab selected at position p moves the pager to page p; unselect and reselect do
        // nothing.
        tab_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 动态设置TabLayout的tabMargins
     *
     * @param tabLayout   tabLayout
     * @param leftMargin  左边距
     * @param rightMargin 右边距
     */
    public void setTabMargins(TabLayout tabLayout, int leftMargin, int rightMargin) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only the runtime class itself and not its superclasses, so
            // the field must be declared on tabLayout's exact class.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The field is private, so access is turned on before reading it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics; for example 20 dp at density 2.0
        // gives 40 px, and the int cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMargin, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so each tab's content uses its whole share of the width.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among the tabs, so with two
            // tabs each gets half, less its own margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
